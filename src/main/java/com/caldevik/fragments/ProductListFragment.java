/*
 * Shows a product list for one category, loaded through a support Loader and filtered by a premium
 * toggle in a list header. After the view is created, reload sets the title, prepares the
 * rendering helper with the current user and friend, and restarts the loader. onLoadFinished
 * filters the listing and hands it to displayProducts on the UI thread, which builds the header
 * once, installs the adapter and attaches a scroll listener. When scrolling stops, the listener
 * queues renders for visible items; results return through updateProduct and refresh the adapter.
 * The add-friend button slides away on scroll and returns when no friend is chosen.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.WrapperListAdapter;

import com.appspot.caldevik_staging.card.model.CardListing;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.card.model.RenderedProduct;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.ProductRenderingHelper;
import com.caldevik.R;
import com.caldevik.activities.GoPremiumActivity;
import com.caldevik.analytics.Tracker;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.ProductsLoader;
import com.caldevik.guice.providers.CaldevikUserProvider;
import com.caldevik.model.CleverCard.CardType;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.ProductListDecorator;
import com.caldevik.model.ProductListItem;
import com.caldevik.storage.CardSession;
import com.caldevik.user.model.Settings;
import com.caldevik.util.EmptyAdapter;
import com.caldevik.util.EmptyAdapter.EmptyCategory;
import com.caldevik.util.ProductAdapter;
import com.caldevik.util.ProgressListAdapter;
import com.caldevik.util.Typefaces;
import com.caldevik.view.AspectRatioImageView;
import com.caldevik.view.NetworkImageView;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;

public class ProductListFragment extends CaldevikBaseFragment
		implements LoaderCallbacks<CardListing> {

	public static final String TAG = "ProductListFragment";

	/**
	 * Bundle keys for newInstance arguments; ARG_TITLE is also reused as the key for the saved
	 * title in onSaveInstanceState.
	 */
	private static final String ARG_CATEGORY_PATH = "ARG_CATEGORY_PATH";
	private static final String ARG_TITLE = "ARG_TITLE";

	@Inject
	Gson gson;
	@Inject
	Provider<ProductAdapter> provider;
	@Inject
	Tracker tracker;
	@Inject
	CaldevikUserProvider userProvider;

	/**
	 * True shows every product; false makes filterCardList drop premium ones. The header toggle
	 * and showAllCards both write it.
	 */
	private Boolean mShowAll = true;
	/**
	 * Read from arguments in onActivityCreated, which runs after onViewCreated has already started
	 * the first load; only the more-cards button reads it.
	 */
	private int[] mCategoryPath;
	/**
	 * Null until the first non-empty displayProducts builds the header. Clearing it makes the next
	 * display inflate and add a fresh header.
	 */
	private HeaderViewHolder mFriendViewHolder;
	/**
	 * Stays null until a load returns at least one item, and keeps its old value when a later load
	 * comes back empty.
	 */
	private ProductAdapter mAdapter;
	private ListView mListView;
	private View mMainContainer;
	private View mProgressLayout;
	private View mHeader;
	private CaldevikUser mUser;
	private ProductListItem mProductListItem;
	private ProductListDecorator mProductListDecorator;
	/**
	 * Created once in reload and reused across reloads, with its pending work cancelled first.
	 */
	private ProductRenderingHelper mRenderingHelper;
	private ProductListFragmentCallback mCallback;
	private String mTitle;
	/**
	 * Last successful listing, kept so filterCardList can re-filter it.
	 */
	private CardListing mCardList;
	private Button mButtonAddFriend;
	/**
	 * Tracks whether the add-friend button is slid off screen, so show and hide animate only on a
	 * real change.
	 */
	private Boolean mIsButtonHidden = false;

	private OnClickListener mPremiumClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			startActivity(new Intent(getActivity(),
					GoPremiumActivity.class));
		}
	};

	/**
	 * Accessors return the fields directly, so callers get the live views, adapter and array
	 * rather than copies.
	 */
	public Gson getGson() {
		return gson;
	}

	public Provider<ProductAdapter> getProvider() {
		return provider;
	}

	public Tracker getTracker() {
		return tracker;
	}

	public CaldevikUserProvider getUserProvider() {
		return userProvider;
	}

	public Boolean getMShowAll() {
		return mShowAll;
	}

	public int[] getMCategoryPath() {
		return mCategoryPath;
	}

	public HeaderViewHolder getMFriendViewHolder() {
		return mFriendViewHolder;
	}

	public ProductAdapter getMAdapter() {
		return mAdapter;
	}

	public ListView getMListView() {
		return mListView;
	}

	public View getMMainContainer() {
		return mMainContainer;
	}

	public View getMProgressLayout() {
		return mProgressLayout;
	}

	public View getMHeader() {
		return mHeader;
	}

	public CaldevikUser getMUser() {
		return mUser;
	}

	public ProductListItem getMProductListItem() {
		return mProductListItem;
	}

	public ProductListDecorator getMProductListDecorator() {
		return mProductListDecorator;
	}

	public ProductRenderingHelper getMRenderingHelper() {
		return mRenderingHelper;
	}

	public ProductListFragmentCallback getMCallback() {
		return mCallback;
	}

	public String getMTitle() {
		return mTitle;
	}

	public CardListing getMCardList() {
		return mCardList;
	}

	public Button getMButtonAddFriend() {
		return mButtonAddFriend;
	}

	public Boolean getMIsButtonHidden() {
		return mIsButtonHidden;
	}

	public OnClickListener getMClickListener() {
		return mClickListener;
	}

	public OnClickListener getMPremiumClickListener() {
		return mPremiumClickListener;
	}

	private OnClickListener mClickListener = new OnClickListener() {
		public void onClick(View v) {
			// Both buttons share this listener and are told apart by view id.
			if (R.id.all_cards_button == v.getId()) {
				onAllCardsButton();
			} else if (R.id.more_cards_button == v.getId()) {
				onMoreCardsButton();
			}
		}
	};

	public interface ProductListFragmentCallback {

		public void onShowAllCardsSelected();

		public void onShowMoreCardsSelected(int[] categoryPath);

		public void onSelectFriend();

		public void onProductSelected(ProductListItem listItem);
	}

	/**
	 * The category path and title travel in the arguments Bundle so the framework can rebuild the
	 * fragment with them.
	 */
	public static ProductListFragment getInstance(int[] categoryPath,
			String title) {

		ProductListFragment fragment = new ProductListFragment();
		Bundle arguments = new Bundle();
		arguments.putIntArray(ARG_CATEGORY_PATH, categoryPath);
		arguments.putString(ARG_TITLE, title);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// A saved title wins over the argument, so a title replaced by a loaded category name
		// survives recreation.
		if (savedInstanceState != null) {
			mTitle = savedInstanceState.getString(ARG_TITLE);
		} else {
			mTitle = getArguments().getString(ARG_TITLE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_products, container,
				false);
		mListView = (ListView) rootView.findViewById(R.id.product_list);
		// Item clicks go to onListItemClick, which accounts for the header row before it looks up
		// the product.
		mListView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ProductListFragment.this.onListItemClick(mListView, view,
						position, id);
			}
		});

		mMainContainer = rootView.findViewById(R.id.buttons_container);
		mProgressLayout = rootView.findViewById(R.id.layout_progress);
		tracker.trackScreenView("/product-page");
		rootView.findViewById(R.id.all_cards_button).setOnClickListener(
				mClickListener);
		rootView.findViewById(R.id.more_cards_button).setOnClickListener(
				mClickListener);
		mButtonAddFriend = (Button) rootView
				.findViewById(R.id.select_add_friend);
		mButtonAddFriend.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mCallback.onSelectFriend();
			}
		});

		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		outState.putString(ARG_TITLE, mTitle);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Starts the first load as soon as the view exists; reload needs getActivity and the
		// progress view, both ready by now.
		reload(mTitle);
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		// The host activity must implement the callback interface; otherwise attaching fails at
		// once with a message naming the activity.
		try {
			mCallback = (ProductListFragmentCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement ProductListFragmentCallback");
		}
	}

	@Override
	public void onResume() {

		super.onResume();
		// Forces a redraw so rendered images that were updated while paused become visible.
		if (mListView != null) {
			mListView.invalidate();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstance) {

		super.onActivityCreated(savedInstance);
		mCategoryPath = getArguments().getIntArray(ARG_CATEGORY_PATH);
	}

	@Override
	public void onDetach() {

		super.onDetach();
		// Drops the activity reference so the detached fragment does not hold it.
		mCallback = null;
	}

	@Override
	public CharSequence getTitle(Context context) {
		return mTitle;
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	/*
	 * Loader
	 */
	@Override
	public Loader<CardListing> onCreateLoader(int id, Bundle args) {

		// Every load id and argument bundle yields the same loader; the data depends only on what
		// that loader reads for itself.
		ProductsLoader loader = new ProductsLoader(getActivity(), null);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<CardListing> loader, CardListing data) {
		// On failure nothing is displayed and an error dialog tied to this loader is shown
		// instead.
		if (ClientLoaderBase.getSuccess(data)) {
			mCardList = data;
			List<Product> products = filterCardList();
			ProductListDecorator productList = new ProductListDecorator(
					products);

			// Set Header Title
			Child category = (Child) data.get("category");
			String title = category != null ? category.getTitle() : "";
			displayProducts(productList.getProductItems(), title);
		} else {
			showLoaderErrorDialog(loader,
					getString(R.string.error_products_page));
		}
	}

	@Override
	public void onLoaderReset(Loader<CardListing> loader) {

	}

	/**
	 * Returns the listing's own list when showing all, which may be null. Otherwise it builds a
	 * new list of non-premium products, empty when the listing has none. For example, five
	 * products with two premium give three.
	 */
	private List<Product> filterCardList() {

		List<Product> products = mCardList.getProducts();
		if (mShowAll) {
			return products;
		}

		List<Product> filterProduct = new ArrayList<Product>();
		if (products != null) {
			for (Product p : products) {
				if (!p.getIsPremium()) {
					filterProduct.add(p);
				}
			}
		}

		return filterProduct;
	}

	/**
	 * Shows a one-time promotion dialog to unsubscribed users on e-card sessions. The stored flag
	 * makes it appear only once, and it is forced to true for subscribers.
	 */
	private void displayPremiumDialog() {
		if (!mUser.isSubscribed()) {
			boolean premiumBannerShown = storage
					.getBooleanValue("premium_banner_shown");
			if (mUser == null) {
				mUser = model.getUser();
			}
			premiumBannerShown = mUser.isSubscribed() ? true
					: premiumBannerShown;
			if (!premiumBannerShown
					&& CardType.eCard.equals(sessionFactory.getCurrent()
							.getCardType())) {
				final Dialog dialog = new Dialog(getActivity());
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_premium_features);
				// The dialog cannot be cancelled with back; it closes through the OK button or the
				// timeout below.
				dialog.setCancelable(false);

				View layout = dialog.findViewById(R.id.lay_premium_dialog);
				// Tapping anywhere in the dialog body opens the premium screen but leaves the
				// dialog open.
				layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(),
								GoPremiumActivity.class);
						startActivity(intent);
					}
				});

				Button dialogButton = (Button) dialog
						.findViewById(R.id.bPremiumOk);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();

				// Dismiss the dialog automatically after 30 seconds
				new AsyncTask<Void, Void, Void>() {
					@Override
					public Void doInBackground(Void... args) {
						// Polls once a second for up to 30 seconds and stops early once the dialog
						// is gone, so onPostExecute dismisses only a dialog still on screen.
						for (int i = 0; i < 30; ++i) {
							try {
								Thread.sleep(1000);
								if (dialog != null && dialog.isShowing()) {

								} else {
									break;
								}
							} catch (Exception ex) {
								break;
							}
						}
						return null;
					}

					@Override
					protected void onPostExecute(Void ret) {
						try {
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
						} catch (Exception e) {
							// Ignore
						}
					}
				}.execute();

				// Save flag so the banner is shown only once
				storage.insertValue("premium_banner_shown", true);
			}
		}
	}

	/**
	 * Accepts a full timestamp first and a date-only value second, both through one formatter. Any
	 * parse failure, including null input, yields the moment 30 days before now instead of
	 * throwing.
	 */
	DateTime extractDate(String dateString) {
		DateTimeParser[] parsers = {
				DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").getParser(),
				DateTimeFormat.forPattern("yyyy-MM-dd").getParser() };
		// A null printer with an array of parsers builds a parse-only formatter that tries each
		// pattern in turn.
		DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(
				null, parsers).toFormatter();
		DateTime dateTime;
		try {
			dateTime = formatter.parseDateTime(dateString);
		} catch (Exception e) {
			dateTime = DateTime.now().minusDays(30);
		}
		return dateTime;
	}

	/**
	 * Needs the header and rendering helper from an earlier display. It cancels queued renders and
	 * shows a progress adapter while the listing reloads.
	 */
	public void reloadProductIndex() {

		CardSession session = sessionFactory.getCurrent();

		mFriendViewHolder.setCurrentCategory(session);
		mRenderingHelper.cancelAll();
		mListView.setAdapter(new ProgressListAdapter());

		getProducts();
	}

	public void onListItemClick(ListView l, View v, int position, long id) {

		ListAdapter adapter = l.getAdapter();
		// Once a header view is added, the ListView wraps the adapter and counts the header in
		// positions. With one header, a tap at list position 3 maps to item 2 of the product
		// adapter.
		if (adapter instanceof WrapperListAdapter) {
			position -= l.getHeaderViewsCount();
			adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
		}
		Object selectedItem = adapter.getItem(position);
		if (selectedItem instanceof ProductListItem) {

			// Looks the item up again in mAdapter to get it as a ProductListItem, using the
			// header-adjusted position.
			ProductListItem product = mAdapter.getItem(position);
			mCallback.onProductSelected(product);
		} else if (selectedItem instanceof EmptyCategory) {
			// The empty-category row also clears the header holder before asking the host to show
			// all cards.
			if (mFriendViewHolder != null) {
				mFriendViewHolder = null;
			}
			mCallback.onShowAllCardsSelected();
		}
	}

	public void getProducts() {

		CardSession session = sessionFactory.getCurrent();
		session.getCategory();

		Bundle bundle = new Bundle();

		// restartLoader with a fixed id drops any running load for that id and starts a new one,
		// whose result arrives in onLoadFinished.
		getLoaderManager().restartLoader(3145993, bundle, this);
	}

	/**
	 * Render results are posted to the UI thread, because updateProductImpl changes adapter data
	 * and calls notifyDataSetChanged.
	 */
	void updateProduct(final ProductListItem listItem, final int result,
			final RenderedProduct rendered) {

		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				updateProductImpl(listItem, result, rendered);
			}
		});
	}

	void updateProductImpl(ProductListItem listItem, int result,
			RenderedProduct rendered) {

		// 2 = already rendered
		if (listItem.getRendered() == 2)
			return;

		Log.d("RENDER", "updating product : id " + listItem.getProductId() + "("
				+ result + ")");

		// Result 0 stores the front and back images. Result 2 resets the item to 0 so renderItems
		// queues it again the next time it is visible.
		if (result == 0) {

			Log.d("RENDER", "updating product front : "
					+ rendered.getFrontImage());
			Log.d("RENDER",
					"updating product back : " + rendered.getBackImage());

			listItem.setRendered(2);
			listItem.setRendered(rendered.getFrontImage(),
					rendered.getBackImage());
		} else if (result == 2) {
			listItem.setRendered(0);
		} else {
			listItem.setRendered(3);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * setChecked fires the toggle's listener when the state changes, so a new value here also sets
	 * mShowAll and reloads the list.
	 */
	public void showAllCards(boolean showAll) {

		mShowAll = showAll;
		if (mFriendViewHolder != null) {
			mFriendViewHolder.productType.setChecked(mShowAll);
		}
	}

	public void showButton() {

		if (mIsButtonHidden) {
			// Slides the button up from two of its own heights below back to its place; fillAfter
			// keeps the end position.
			TranslateAnimation animation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 2.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
			animation.setDuration(600);
			animation.setFillAfter(true);
			mButtonAddFriend.startAnimation(animation);
		} else {
			mButtonAddFriend.setVisibility(View.VISIBLE);
		}
		mIsButtonHidden = false;
	}

	public void hideButton() {

		// When it is not hidden yet, the button slides down by two of its own heights and stays
		// there through fillAfter, so it remains VISIBLE but off screen. A second call just sets
		// it GONE.
		if (mIsButtonHidden == false) {

			mButtonAddFriend.setVisibility(View.VISIBLE);
			TranslateAnimation animation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 2.0f);
			animation.setDuration(600);
			animation.setFillAfter(true);
			mButtonAddFriend.startAnimation(animation);
		} else {
			mButtonAddFriend.setVisibility(View.GONE);
		}
		mIsButtonHidden = true;
	}

	public void onAllCardsButton() {

		// Clearing the holder makes the next display build a new header.
		mFriendViewHolder = null;
		mCallback.onShowAllCardsSelected();
	}

	public void onMoreCardsButton() {

		mFriendViewHolder = null;
		mCallback.onShowMoreCardsSelected(mCategoryPath);
	}

	public void reload() {
		reload(mTitle);
	}

	/**
	 * Each reload refreshes the user and the session friend on the rendering helper before the
	 * load, so renders use the current pair.
	 */
	public void reload(String title) {

		mTitle = title;
		getActivity().setTitle(mTitle);
		if (mProgressLayout != null) {
			mProgressLayout.setVisibility(View.VISIBLE);
		}
		if (mRenderingHelper != null) {
			mRenderingHelper.cancelAll();
		}

		// Later reloads leave the existing helper in place and only cancel its queued work above.
		mUser = model.getUser();

		CBFriend friend = sessionFactory.getCurrent().getFriend();
		if (mRenderingHelper == null) {
			mRenderingHelper = new ProductRenderingHelper(getActivity(),
					new ProductRenderingHelper.ProductRenderingObserver() {
						@Override
						public void onProductRenderingComplete(
								ProductListItem listItem, int result,
								RenderedProduct rendered) {
							updateProduct(listItem, result, rendered);
						}
					});
		}
		mRenderingHelper.setUser(mUser).setFriend(friend);

		getProducts();
	}

	public void displayProducts(final List<ProductListItem> items,
			final String title) {

		// Runs on the UI thread because it may be reached from a loader callback and only touches
		// views and the adapter.
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {

				displayPremiumDialog();

				// An empty loaded title keeps the current one.
				if (!TextUtils.isEmpty(title)) {
					ProductListFragment.this.mTitle = title;
					getActivity().setTitle(title);
				}

				// An empty result shows a message row naming the current title, hides the progress
				// view and returns before any adapter, header or scroll listener is set.
				if (items == null || items.size() == 0) {

					String title = getTitle(getActivity()).toString();
					mListView.setAdapter(new EmptyAdapter(getString(
							R.string.no_cards_available, title)));
					mProgressLayout.setVisibility(View.GONE);
					return;
				}

				mAdapter = provider.get().items(items);

				Activity activity = getActivity();
				// Stops here when the fragment is no longer attached, since the header inflation
				// below needs an activity.
				if (activity == null) {
					return;
				}

				if (mFriendViewHolder == null) {

					mFriendViewHolder = new HeaderViewHolder();
					mHeader = LayoutInflater.from(activity).inflate(
							R.layout.list_header_friend, null);
					mFriendViewHolder.avatar = (NetworkImageView) mHeader
							.findViewById(R.id.friend_image);
					mFriendViewHolder.avatarOverlay = mHeader
							.findViewById(R.id.avatar_overlay);
					mFriendViewHolder.name = (TextView) mHeader
							.findViewById(R.id.friend_name);
					Typeface JennaSue = Typefaces.get(getActivity(), "JennaSue");
					mFriendViewHolder.name.setTypeface(JennaSue);
					
					mFriendViewHolder.productTypeLayout = mHeader
							.findViewById(R.id.layout_productType);
					mFriendViewHolder.priceTableImage = (AspectRatioImageView) mHeader
							.findViewById(R.id.category_table_image);
					mFriendViewHolder.productType = (ToggleButton) mHeader
							.findViewById(R.id.tb_productType);
					// The toggle starts from mShowAll. Flipping it stores the new value and
					// reloads the list through the loader.
					mFriendViewHolder.productType.setChecked(mShowAll);
					mFriendViewHolder.productType
							.setOnCheckedChangeListener(new OnCheckedChangeListener() {

								@Override
								public void onCheckedChanged(
										CompoundButton buttonView,
										boolean isChecked) {
									mShowAll = isChecked;
									reloadProductIndex();
								}
							});

					mFriendViewHolder.avatar
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									mCallback.onSelectFriend();
								}
							});
					// The header is not selectable; it shifts list positions by one, which
					// onListItemClick and the idle render offset take into account.
					mListView.addHeaderView(mHeader, null, false);
				}

				Settings settings = model.getSettings();
				if (settings != null) {
					mFriendViewHolder.setCurrency(settings.getCurrency());
				}
				CardSession session = sessionFactory.getCurrent();
				mFriendViewHolder.setFriend(session.getFriend());
				mFriendViewHolder.setCurrentCategory(session);

				mListView.setAdapter(mAdapter);
				mListView.setOnScrollListener(new RenderScrollListener());
				mProgressLayout.setVisibility(View.GONE);

				// Card type and subscription are read again on every display, so adapter badges
				// follow the current session and user.
				CardSession current = sessionFactory.getCurrent();
				CardType cardType = current.getCardType();
				mAdapter.setOtherCardType(cardType);

				CaldevikUser user = userProvider.get();
				if (!user.isSubscribed()) {
					mAdapter.setPremiumBadgeClickListener(mPremiumClickListener);
				}
			}
		});
	}

	/**
	 * Starts renders only for visible items and moves the add-friend button as the scroll
	 * direction changes.
	 */
	private class RenderScrollListener implements OnScrollListener {

		private int mFirstVisibleItem = -1;
		private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;

		/**
		 * Renders only while a friend is set, which also hides the add-friend button. Moving an
		 * item to state 1 before calling render keeps repeated scroll events from queueing it
		 * twice.
		 */
		private void renderItems(int firstVisible, int visibleItems) {

			CBFriend friend = mRenderingHelper.getFriend();
			if (friend != null) {
				hideButton();
			}

			for (int i = 0; i < visibleItems; i++) {

				ProductListItem listItem = mAdapter.getItem(firstVisible + i);
				// 0 = not rendered yet, 1 = rendering in progress
				if (listItem != null
						&& listItem.getRendered() == 0) {
					if (friend != null) {
						listItem.setRendered(1);
						mRenderingHelper.render(listItem);
					}
				}
			}
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {

			// On an idle scroll the adapter is told scrolling stopped, and the button comes back
			// if no friend is chosen.
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
				mAdapter.listViewScrolled(view, scrollState);

				// Hide / Show Add Friend button
				CBFriend friend = mRenderingHelper.getFriend();
				if (friend == null) {
					showButton();
				}
			}
			mScrollState = scrollState;
			if (mScrollState == OnScrollListener.SCROLL_STATE_IDLE) {

				// Render items only when scrolling is not running.
				renderItems(view.getFirstVisiblePosition() - 1,
						view.getChildCount() + 1);
			}
		}

		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

			Log.d("Scrolling",
					"state="
							+ mScrollState
							+ ";scrollingDown="
							+ mAdapter.scrollingDirection()
							+ ";isHidden="
							+ String.valueOf(ProductListFragment.this.mIsButtonHidden));
			// The adapter reports whether the scroll direction changed; the button reacts only to
			// a change during an active scroll, not on every scroll event.
			boolean scrollingDirectionChanged = mAdapter.listViewScrolled(view,
					mScrollState);
			if (mScrollState != OnScrollListener.SCROLL_STATE_IDLE
					&& scrollingDirectionChanged) {
				// Direction code 2 hides the button; any other direction shows it again when no
				// friend is chosen.
				if (mAdapter.scrollingDirection() == 2) {

					hideButton();
				} else {

					// Hide / Show Add Friend button
					CBFriend friend = mRenderingHelper.getFriend();
					if (friend == null) {
						showButton();
					}
				}
			}

			renderItems(firstVisibleItem, visibleItemCount);

			mFirstVisibleItem = firstVisibleItem;
		}
	}

	/**
	 * Holds the header's views, which are looked up once when the header is inflated.
	 */
	private static class HeaderViewHolder {
		private NetworkImageView avatar;
		private TextView name;
		private View avatarOverlay;
		private String currency;
		private View productTypeLayout;
		private AspectRatioImageView priceTableImage;
		private ToggleButton productType;

		public void setCurrency(String currency) {
			this.currency = currency;
		}

		public void setFriend(CBFriend friend) {

			// With && binding tighter than ||, the friend parts are hidden when there is no friend
			// or when both ids are null.
			if (friend == null || friend.getId() == null
					&& friend.getUserId() == null) {
				avatar.setVisibility(View.GONE);
				name.setVisibility(View.GONE);
				avatarOverlay.setVisibility(View.GONE);
			} else {
				avatarOverlay.setVisibility(View.VISIBLE);
				int placeholderResourceId;
				// Any gender other than a case-insensitive "female", including null, gets the male
				// placeholder while the picture loads.
				if ("female".equalsIgnoreCase(friend.getGender())) {
					placeholderResourceId = R.drawable.product_no_friend_female;
				} else {
					placeholderResourceId = R.drawable.product_no_friend_male;
				}
				avatar.setImageUrl(friend.getPicture(), placeholderResourceId);
				avatar.setVisibility(View.VISIBLE);
				name.setVisibility(View.VISIBLE);
				name.setText(friend.getName());
			}
		}

		public void setCurrentCategory(CardSession session) {

			// The show-all toggle is shown only for e-card sessions. The price table image is
			// hidden in every case.
			if (CardType.eCard.equals(session.getCardType())) {
				productTypeLayout.setVisibility(View.VISIBLE);
			} else {
				productTypeLayout.setVisibility(View.GONE);
			}
			priceTableImage.setVisibility(View.GONE);
		}
	}
}
