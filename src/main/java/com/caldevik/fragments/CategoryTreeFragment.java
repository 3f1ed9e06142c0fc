/*
 * Shows one level of the category tree as a list, headed by a strip of new-card thumbnails, and
 * reports taps to the host activity, which must implement CategoryTreeCallback. getInstance puts
 * the category path, the title and the new-cards flag into the fragment arguments.
 * onActivityCreated starts a CategoryTreeLoader keyed by that path. onLoadFinished then either
 * fills the adapter and the header, or shows a reload view whose button restarts the loader.
 * ProductRenderingHelper renders thumbnails, and its observer writes each result back into the
 * ProductListItem and its image view.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.card.model.RenderedProduct;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.ProductRenderingHelper;
import com.caldevik.R;
import com.caldevik.content.CategoryTreeLoader;
import com.caldevik.content.CategoryTreeLoader.TreeLoaderResult;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.ProductListItem;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.util.CategoryAdapter;
import com.caldevik.util.Utils;
import com.caldevik.view.AspectRatioImageView;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.Arrays;
import java.util.List;

public class CategoryTreeFragment extends CaldevikBaseFragment implements
        LoaderManager.LoaderCallbacks<TreeLoaderResult> {

    private static final String ARG_SELECTED_CATEGORY_ID = "ARG_SELECTED_CATEGORY_ID";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_SHOW_NEW_CARDS = "ARG_SHOW_NEW_CARDS";
    public static final String TAG = "CategoryTreeFragment";
    /**
     * A CategoryAdapter is fetched from this provider on every successful load rather than reused.
     */
    @Inject Provider<CategoryAdapter> provider;
    @Inject CardSessionFactory sessionFactory;
    CategoryAdapter adapter;
    /**
     * Derived from the category path and kept so that onDetach can destroy the same loader that
     * reloadCategories started.
     */
    private int loaderId;
    private CaldevikUser user;
    private CategoryTreeCallback callback;
    NewCardsViewHolder newCardsViewHolder;
    private ProductRenderingHelper renderingHelper;
    private View mErrorView;
    ListView listView;

    public interface CategoryTreeCallback {
        void onNewCardSelected(Product product);
        void onCategorySelected(int[] categoryId, String title);
        void onCategorySelected(int[] categoryId, Child category);
    }

    /**
     * Root-level instance: an empty category path with the new-cards header enabled.
     */
    public static CategoryTreeFragment getInstance(String title) {
        return getInstance(new int[0], title, true);
    }

    public static CategoryTreeFragment getInstance(int[] categoryId, String title, boolean showNewCards) {
        CategoryTreeFragment f = new CategoryTreeFragment();
        Bundle args = new Bundle();
        args.putIntArray(ARG_SELECTED_CATEGORY_ID, categoryId);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_SHOW_NEW_CARDS, showNewCards);
        f.setArguments(args);
        return f;
    }

    public CategoryTreeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_categories_list, container, false);
        listView = (ListView) rootView.findViewById(R.id.categories_list);
        // Added as a non-selectable header, so it cannot be clicked as a row. It still occupies
        // list position 0, which is why the item click listener subtracts one.
        View newCardsHeader = inflater.inflate(R.layout.list_header_new_cards, null, false);
        listView.addHeaderView(newCardsHeader, null, false);
        newCardsViewHolder =
                new NewCardsViewHolder(newCardsHeader);
        mErrorView = rootView.findViewById(R.id.reload_container);
        rootView.findViewById(R.id.reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced reload calls restartLoader, which discards any result the existing
                // loader already has.
                reloadCategories(true);
            }
        });
        tracker.trackScreenView("/category-list");
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast with a readable message if the host activity does not implement the callback
        // interface.
        try {
            callback = (CategoryTreeCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CategoryTreeCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
        LoaderManager loadMngr = getLoaderManager();
        // Uses the id stored by the last reloadCategories call.
        loadMngr.destroyLoader(loaderId);
    }

    @Override
    public CharSequence getTitle(Context context) {
        String title = getArguments().getString(ARG_TITLE);
        return title;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        user = model.getUser();
        // onAttach has already stored the activity as callback by this point, so the header
        // receives a non-null callback.
        newCardsViewHolder.setCallback(callback);
        reloadCategories(false);
    }

    /**
     * Hides both the error view and the list while loading. initLoader reuses an existing loader
     * with the same id, along with its last result, whereas a forced call starts a fresh load.
     */
    private void reloadCategories(boolean force) {
        mErrorView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        int[] categoryPath = getArguments().getIntArray(ARG_SELECTED_CATEGORY_ID);
        loaderId = CategoryTreeLoader.getLoaderId(categoryPath);
        if (force) {
            getLoaderManager().restartLoader(loaderId, null, this);
        } else {
            getLoaderManager().initLoader(loaderId, null, this);
        }
    }

    /**
     * Observer target for rendering results. Once an item's rendered status is 2, later results
     * are ignored. Result 0 stores the front and back images, sets status 2 and swaps the
     * thumbnail. Result 2 resets the status to 0, and any other result sets it to 3.
     */
    void updateProduct(ProductListItem listItem, int result, RenderedProduct rendered) {
        if (listItem.getRendered() == 2) {
            //NOOP
        } else if (result == 0) {
            listItem.setRenderedStatus(2);
            // listItem.tag was set to the item's AspectRatioImageView in setProducts; this cast
            // relies on that.
            listItem.setRendered(rendered.getFrontImage(), rendered.getBackImage());
            ((AspectRatioImageView) listItem.tag).setImageUrl(rendered.getFrontImage());
        } else if (result == 2) {
            listItem.setRenderedStatus(0);
        } else {
            listItem.setRenderedStatus(3);
        }
    }

    public void setupCategoryItems(CategoryTreeLoader.TreeLoaderResult loaderResult) {
        mErrorView.setVisibility(View.GONE);
        user = model.getUser();
        CBFriend friend = this.sessionFactory.getCurrent().getFriend();
        // The helper is created once per fragment and reused across reloads, but the user and
        // friend are reapplied on every load.
        if (renderingHelper == null) {
            renderingHelper = new ProductRenderingHelper(getActivity(), new ProductRenderingHelper.ProductRenderingObserver() {
                @Override
                public void onProductRenderingComplete(ProductListItem listItem, int result, RenderedProduct rendered) {
                    updateProduct(listItem, result, rendered);
                }
            });
        }
        renderingHelper.setUser(user).setFriend(friend);
        List<Child>[] result = loaderResult != null ? loaderResult.mResult : null;
        adapter = this.provider.get()
                .context(getActivity())
                .setItems(result).init();
        // The default card category's title is highlighted in the adapter, and its id is stamped
        // onto each new-card item.
        Child category = Utils.getDefaultCardCategory(sessionFactory.getCurrent(), model);
        if (category != null) {
            adapter.setFeaturedCategory(category.getTitle());
        } else {
            adapter.setFeaturedCategory(null);
        }
        // A null category or a null id gives -1; a category whose id is 7 gives 7.
        int id = category == null ? -1 :
                category.getId() == null ? -1 : category.getId();
        newCardsViewHolder.setProducts(loaderResult.mNewCards, renderingHelper, id);
        listView.setAdapter(adapter);
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // skip the new-cards header row
                onListItemClick(listView, view, position - 1, id);
            }
        });
    }

    /**
     * Only Child items react. A child that has its own children opens a deeper level: at the root
     * with first=1 and second=3 the path becomes [1,3], and from path [1,3] with second=0 it
     * becomes [1,3,0], with first ignored. A leaf child is passed unchanged together with the
     * current path.
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
        Object item = adapter.getItem(position);
        if (item instanceof Child) {
            Child child = (Child) item;
            if (child.getChildren() != null) {
                Pair<Integer, Integer> positionIndexPath =
                        adapter.getPositionNoHeaders(position);
                int[] categoryId = getArguments().getIntArray(ARG_SELECTED_CATEGORY_ID);
                if (categoryId.length == 0 && positionIndexPath.first != null) {
                    categoryId = new int[]{positionIndexPath.first};
                }
                int[] categoryPath = Arrays.copyOf(categoryId, categoryId.length + 1);
                categoryPath[categoryPath.length - 1] = positionIndexPath.second;
                callback.onCategorySelected(categoryPath, child.getTitle());
            } else {
                int[] categoryPath = getArguments().getIntArray(ARG_SELECTED_CATEGORY_ID);
                callback.onCategorySelected(categoryPath, child);
            }
        }

    }

    @Override
    public Loader<TreeLoaderResult> onCreateLoader(int id, Bundle args) {
        // The id argument is not read. The path and flag come from the arguments, the same path
        // reloadCategories turned into loaderId.
        int[] categoryPath = getArguments().getIntArray(ARG_SELECTED_CATEGORY_ID);
        boolean showNewCards = getArguments().getBoolean(ARG_SHOW_NEW_CARDS);
        CategoryTreeLoader loader =
                new CategoryTreeLoader(getActivity(), categoryPath, showNewCards);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<TreeLoaderResult> loader, TreeLoaderResult data) {
        // On failure the list stays hidden, since reloadCategories hid it, and the reload view is
        // shown instead.
        if (data.getSuccess()) {
            setupCategoryItems(data);
        } else {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<TreeLoaderResult> arg0) {
    }

    /**
     * Holds the header's views and click handling for the new-card thumbnails.
     */
    private class NewCardsViewHolder {
        private LinearLayout container;
        private TextView label;
        CategoryTreeCallback callback;
        private View mainView;

        private NewCardsViewHolder(View view) {
            mainView = view;
            container = (LinearLayout) mainView.findViewById(R.id.newCardsMainLayout);
            label = (TextView) mainView.findViewById(R.id.label);
            // The header stays hidden until setProducts receives at least one product.
            mainView.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }

        public void setCallback(CategoryTreeCallback activity) {
            callback = activity;
        }

        /**
         * Reads the ProductListItem from the view tag and writes its category id into the current
         * card session. It stores the session before notifying the callback, and does nothing
         * until setCallback has supplied one.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    ProductListItem p = (ProductListItem) view.getTag();
                    CardSession current = sessionFactory.getCurrent();
                    current.setProductCategoryId(p.getCategoryId());
                    sessionFactory.store(current);
                    callback.onNewCardSelected(p.getProduct());
                }
            }
        };

        /**
         * A null or empty list hides the header. Otherwise the container is cleared first, so a
         * reload does not duplicate thumbnails.
         */
        public void setProducts(List<ProductListItem> products, ProductRenderingHelper renderingHelper, int categoryId) {
            if (products == null || products.size() == 0) {
                mainView.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
            } else {
                container.removeAllViews();
                for (ProductListItem product : products) {
                    // Each product carries the default category id, or -1, which the click
                    // listener later copies into the session.
                    product.setCategoryId(categoryId);
                    View productLayout = LayoutInflater.from(container.getContext()).inflate(R
                            .layout.list_item_new_card, container, false);
                    productLayout.setTag(product);
                    productLayout.setOnClickListener(clickListener);
                    AspectRatioImageView imageView =
                            (AspectRatioImageView) productLayout.findViewById(R.id.card_thumbnail);
                    // Rendering is requested first. If the item has no front URL yet, a default
                    // image address formatted with the product id is shown until the observer
                    // swaps it in.
                    renderingHelper.render(product);
                    String url = product.getFrontUrl();
                    if (TextUtils.isEmpty(url)) {
                        url = String.format("http://images.cardshop.example/product/default/front/%s.jpg",
                                product.getProduct().getId());
                    }
                    // Links the item to its image view so updateProduct can replace the thumbnail
                    // when rendering finishes.
                    product.tag = imageView;
                    imageView.setImageUrl(url);
                    container.addView(productLayout);

                }
                label.setVisibility(View.VISIBLE);
                mainView.setVisibility(View.VISIBLE);
            }
        }
    }

}
