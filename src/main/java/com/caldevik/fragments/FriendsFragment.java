/*
 * Shows the user's friends as a list from which cards are sent. It loads friends through a loader,
 * turns the result into ordered list items and an adapter, and passes each user choice to the
 * hosting activity through FriendsFragmentCallback. onAttach binds the activity as the callback
 * and starts a category tree loader. onCreateView wires the views and starts the first friends
 * load, which onResume repeats. A finished friends load goes through onLoadFinished into
 * setupFriends, which rebuilds the adapter and refreshes the options menu, whose items depend on
 * the friend count; mProgressView must exist before getFriends runs.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.R;
import com.caldevik.Storage;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.Api;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.content.CategoryTreeLoader;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.FriendsLoader;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.FriendsDetails;
import com.caldevik.model.FriendsListDecorator;
import com.caldevik.model.ListItem;
import com.caldevik.model.Model;
import com.caldevik.model.OccasionDetails;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.util.FriendsLazyAdapter;
import com.google.api.client.json.GenericJson;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provider;

import java.util.List;

import org.joda.time.DateTime;

public class FriendsFragment extends CaldevikBaseFragment implements LoaderManager.LoaderCallbacks

{
    static final int ADD_BIRTHDAY = 0;
    static final int REQUEST_BIRTHDAY = 1;
    static final int SEND_CARD = 2;
    public static final String TAG = "FriendsFragment";

    /**
     * Only written by setUser and read by getUser; getFriends reads the user from the model
     * instead.
     */
    private CaldevikUser user;

    @Inject
    Api api;
    @Inject
    FacebookDelegate delegate;
    @Inject
    Injector injector;

    @Inject
    Provider<FriendsLazyAdapter> provider;
    @Inject
    CardSessionFactory sessionFactory;

    @Inject Gson gson;
    @Inject Storage storage;
    @Inject Model model;
    @Inject Tracker tracker;
    /**
     * Decorated list from the most recent successful load, replaced on each one by setupFriends;
     * null until the first load succeeds.
     */
    FriendsListDecorator friends;
    /**
     * Taken from the search menu item each time the menu is built; if the current menu has no
     * search item, the value from an earlier build stays.
     */
    SearchView searchView;
    private static final int TREE = 1;
    ListView listView;
    View mProgressView;
    View mEmptyListView;
    /**
     * Rebuilt on every successful load and null before the first one, which lets
     * onCreateOptionsMenu and onLoadFinished tell a list that was never loaded from one that
     * loaded empty.
     */
    FriendsLazyAdapter adapter;
    private Context mContext;

    /**
     * The fragment's current callback object, which is notified of list item
     * clicks.
     */
    private FriendsFragmentCallback mCallback;

    /**
     * Pull-to-refresh container: a pull forces a reload, and its spinner is stopped by
     * setupFriends, onLoadFinished and onLoaderCanceled.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public Api getApi() {
        return api;
    }

    public Gson getGson() {
        return gson;
    }

    public Storage getStorage() {
        return storage;
    }

    public Model getModel() {
        return model;
    }

    public Provider<FriendsLazyAdapter> getProvider() {
        return provider;
    }

    public FacebookDelegate getDelegate() {
        return delegate;
    }

    public Injector getInjector() {
        return injector;
    }

    public CardSessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public FriendsListDecorator getFriends() {
        return friends;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public ListView getListView() {
        return listView;
    }

    public View getMProgressView() {
        return mProgressView;
    }

    public View getMEmptyListView() {
        return mEmptyListView;
    }

    public FriendsLazyAdapter getAdapter() {
        return adapter;
    }

    public CaldevikUser getUser() {
        return user;
    }

    public Context getMContext() {
        return mContext;
    }

    public FriendsFragmentCallback getMCallback() {
        return mCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept so the dialog code below can look up strings.
        mContext = this.getActivity();
        View rootView = inflater.inflate(R.layout.fragment_friends, container,
                false);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        listView = (ListView) rootView.findViewById(R.id.friends_list);
        ImageView buttonShadow = (ImageView) rootView.findViewById(R.id.button_shadow);
        buttonShadow.setRotation(180);
        rootView.findViewById(R.id.new_card).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tracker.trackEvent("bdaylist-send-a-card-click", false);
                // A placeholder friend stands in for a recipient who is not on the list. It is
                // flagged newCard and stored in the model, and a fresh card session is opened, so
                // the eCard flow starts with both a friend and a new session.
                CBFriend friend = blankFriend();
                friend.set("newCard", true);
                model.insertFriend(friend);
                sessionFactory.getNewSession();
                tracker.trackEvent("choose-card-type-ecard-btn-click", false);
                mCallback.onFriendSelected(new FriendsDetails(friend), CleverCard.CardType.eCard);
            }
        });
        mEmptyListView = rootView.findViewById(R.id.empty_friends_list_container);
        mEmptyListView.findViewById(R.id.add_new_friend).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onAddNewFriend();
                }
            }
        });
        // When the adapter has no items, the list shows this container instead, and its button
        // starts adding a friend.
        listView.setEmptyView(mEmptyListView);
        mProgressView = rootView.findViewById(R.id.layout_progress);
        tracker.trackScreenView("/bdaylist");
        rootView.findViewById(R.id.new_friend).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mCallback.onAddNewFriend();
                    }
                });
        
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull passes force=true to the FriendsLoader, unlike the getFriends(false)
                // calls from onCreateView and onResume. The id must match the one that
                // onCreateLoader and onLoadFinished test.
                Bundle args = new Bundle();
                args.putBoolean("force", true);
                getLoaderManager().restartLoader(3145732,
                        args, FriendsFragment.this);
            }
        });
        swipeRefreshLayout.setColorScheme(R.color.refresh_1,
                R.color.refresh_2,
                R.color.refresh_3,
                R.color.refresh_4);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Swipe-to-refresh is enabled only when the first row is at position 0 and its top
                // edge sits at 0, so pulling down in the middle of the list scrolls instead of
                // refreshing. An empty list has no children, so refresh stays disabled.
                boolean enable = false;
                if(listView != null && listView.getChildCount() > 0){
                    // check if the first item of the list is visible
                    boolean firstItemVisible = listView.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = listView.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    if(firstItemVisible && topOfFirstItemVisible)
                    {
                        enable = true;
                    }
                    else
                    {
                        enable = false;
                    }
                }
                swipeRefreshLayout.setEnabled(enable);
            }
        });
        // Runs before the load so that a pending next-close-friend choice jumps straight to a
        // paper card.
        isNextCloseFriendSelected();
        getFriends(false);
        return rootView;
    }

    /**
     * Consumes a one-time hand-off. If the model cache holds a nextCloseFriend entry, it opens a
     * paper card for that friend and removes the entry, so the call from onResume right after
     * onCreateView does nothing. It then shows a toast with the friend's first name. mCallback
     * must already be set by onAttach.
     */
    private void isNextCloseFriendSelected() {
        FriendsDetails nextCloseFriend = (FriendsDetails) model.cache.get("nextCloseFriend");
        if (nextCloseFriend != null) {
            CBFriend f = nextCloseFriend.friend();
            mCallback.onFriendSelected(nextCloseFriend, CleverCard.CardType.Paper);
            model.cache.remove("nextCloseFriend");
            String msg = getString(R.string.next_close_friend_toast, f.getFirstName());
            Toast t = Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG);
            t.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returned request, whatever its code or result, leads to the activity being asked
        // to add Facebook friends.
        if (mCallback != null) {
            mCallback.onAddFacebookFriends();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getFriends(false);
        isNextCloseFriendSelected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items that an earlier build added under this group id before one of the menus
        // below is inflated.
        menu.removeGroup(R.id.friends_list);
        int count = 0;
        if (adapter != null) {
            count = adapter.getFriendsCount();
        }
        // The menu depends on the friend count. At 16 or more friends the full list menu is used,
        // and at 1 to 15 the short-list menu. At 0 friends the no-friends menu is added only when
        // an adapter exists and the model's skip flag is set. With no adapter yet, nothing is
        // added.
        if (count > 15) {
            inflater.inflate(R.menu.menu_fragment_friends_list, menu);
        } else if (count > 0) {
            inflater.inflate(R.menu.menu_fragment_not_many_friends_list, menu);
        }
        else if (adapter != null && count == 0 && model.getShouldShowSkip()) {
            // Clearing the flag means the no-friends menu is added once, not on every rebuild.
            model.setShouldShowSkip(false);
            inflater.inflate(R.menu.menu_fragment_no_friends_list, menu);
        }
        MenuItem searchItem = menu.findItem(R.id.search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        
        if (searchView != null){
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                
                @Override
                public boolean onQueryTextSubmit(String query) {
                    //do nothing because everything is handled instantly
                    return false;
                }
                
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Filtering runs on every text change against the current adapter, so
                    // submitting the query adds nothing.
                    if (adapter != null) {
                        adapter.getFilter().filter(newText);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (R.id.add == id) {
            if (mCallback != null) {
                mCallback.onAddNewFriend();
            }
            return true;
        }
        return false;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(R.string.fragment_title_choose_friend);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Shows the action bar. The host activity must implement FriendsFragmentCallback, and its
        // drawer is enabled through runOnUiThread.
        activity.getActionBar().show();
        try {
            mCallback = (FriendsFragmentCallback) activity;
            activity.runOnUiThread(new Runnable() {
                
                @Override
                public void run() {
                    mCallback.enableDrawer();
                }
            });
        } catch (ClassCastException e) {
            // Rethrown with the activity's description so that a host without the interface fails
            // when the fragment is attached.
            throw new ClassCastException(activity.toString()
                    + " must implement FriendsFragmentCallback");
        }
        // The empty category path gives the id for the tree loader started here. onCreateLoader
        // builds a CategoryTreeLoader for any id other than the friends id, and onLoadFinished
        // acts only on the friends id.
        int[] categoryPath = {};
        int loaderId = CategoryTreeLoader.getLoaderId(categoryPath);
        getLoaderManager().initLoader(loaderId,
                null, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no callback reaches the activity after detach.
        mCallback = null;
    }

    /**
     * Builds the placeholder recipient for a card sent without choosing a friend: null ids and
     * gender, generic names, and picture and birthday flagged as hidden.
     */
    private CBFriend blankFriend() {
        CBFriend friend = new CBFriend();
        friend.setId(null);
        friend.set("fb_id", null);
        friend.setUserId(null);
        friend.setFirstName("friend");
        friend.setLastName("Surname");
        friend.setName("friend");
        friend.set("picture_hidden", true);
        friend.set("birthday_hidden", true);
        friend.setGender(null);
        return friend;
    }

    /**
     * Starts an asynchronous friends load only when the model has a user, and shows the progress
     * view. The old loader is destroyed first so that restartLoader creates a new FriendsLoader
     * with this force flag. The return value is the list already held, which is null before the
     * first load; it is not the result of this call.
     */
    public FriendsListDecorator getFriends(boolean force) {
        CaldevikUser user = this.model.getUser();
        if (user != null) {
            Bundle params = new Bundle();
            params.putBoolean("force", force);
            mProgressView.setVisibility(View.VISIBLE);
            getLoaderManager().destroyLoader(3145732);
            getLoaderManager().restartLoader(3145732,
                    params, this);
        }
        return friends;
    }

    /**
     * Turns a loaded FriendsList into the screen's list. It combines the list with the saved card
     * sessions, orders the items, builds a new adapter from the injected provider, attaches
     * observers and click handlers, and refreshes the menu.
     */
    public void setupFriends(FriendsList result) {
        List<CardSession> savedCards = sessionFactory.getSessions();
        FriendsListDecorator friends =
                new FriendsListDecorator(result, savedCards, getActivity());
        this.friends = friends;
        mProgressView.setVisibility(View.GONE);
        // Items are ordered against today with only the hour set to zero; the minutes and seconds
        // of now are kept.
        List<ListItem<?>> items = this.friends.orderItems(DateTime.now().withHourOfDay(0));
        adapter =
                  provider.get().setAddFriendListener(new View.OnClickListener() {
                            
                            @Override
                            public void onClick(View v) {
                                mCallback.onAddNewFriend();
                            }
                        }).setAddFacebookFriendsListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCallback.onAddFacebookFriends();
                            }
                        }).context(getActivity()).
                        allItems(items).
                        init();
        // The count must be set before invalidateOptionsMenu, because onCreateOptionsMenu reads it
        // to choose the menu.
        adapter.setFriendsCount(friends.getFriendsCount());
        getActivity().invalidateOptionsMenu();
        // Saved-card events are passed on to the activity. These observers are attached to each
        // new adapter because setupFriends replaces the old one.
        adapter.setSavedCardObserver(new FriendsLazyAdapter.SavedCardObserver() {
            
            @Override
            public void onSavedCardSelected(CardSession card) {
                mCallback.onSavedCardSelected(card);
            }

            @Override
            public void onSavedCardDeleted(CardSession cardSession) {
                mCallback.onSavedCardDeleted(cardSession);
                // After the activity handles the deletion, the adapter drops that card's row.
                adapter.notifyCardRemoved(cardSession);
            }
        });
        adapter.setEditFriendObserver(new FriendsLazyAdapter.EditFriendObserver() {

            @Override
            public void onEditFriend(FriendsDetails friend) {
                 mCallback.onEditFriend(friend);
            }
        });
        listView.setAdapter(adapter);
        // Taps and long presses on rows go to onListItemClick and onListItemLongClick, which read
        // the item at that adapter position.
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                    View view, int position, long id) {
                FriendsFragment.this.onListItemClick(listView, view, position, id);
            }
        });
        getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
    
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                    int position, long id) {
                FriendsFragment.this.onListItemLongClick(listView, view, position, id);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        // Stops the pull-to-refresh spinner once the new list is in place.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A long press on a friend row opens the edit flow; rows of any other type are ignored.
     */
    public void onListItemLongClick(ListView l, View v, int position, long id) {
        ListItem<?> item = adapter.getItem(position);
        if (item.getType() instanceof FriendsDetails) {
            FriendsDetails details = (FriendsDetails) item.getType();
            mCallback.onEditFriend(details);
        }
    }

    private void showActions(final FriendsDetails details, boolean birthday) {
        AlertDialog.Builder friendActions = new AlertDialog.Builder(getActivity());
        final LinearLayout view = birthday ?
            (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.friend_extra_menu_all, null) :
            (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.friend_extra_menu, null);
        friendActions.setView(view);
        final AlertDialog dialog = friendActions.create();
        if (birthday) {
            view.findViewById(R.id.add_birthday_layout).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    tracker.trackEvent("choose-card-type-ecard-btn-click", false);
                    mCallback.onEditFriend(details);
                }
            });
        }
        view.findViewById(R.id.send_ecard_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tracker.trackEvent("choose-card-type-ecard-btn-click", false);
                mCallback.onFriendSelected(details, CleverCard.CardType.eCard);
            }
        });
        view.findViewById(R.id.send_pcard_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tracker.trackEvent("choose-card-type-printed-btn-click", false);
                mCallback.onFriendSelected(details, CleverCard.CardType.Paper);
            }
        });
        dialog.show();
    }

    private void requestBirthday(FriendsDetails friend) {
        comingSoon();
    }

    private void comingSoon() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle(mContext.getString(R.string.coming_soon)).
            setMessage(mContext.getString(R.string.coming_soon_features)).
            setPositiveButton(mContext.getString(R.string.ok), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    
    /**
     * Dispatches on the type of the row's payload: a friend starts an eCard, a String row starts
     * adding a friend, and an occasion row opens that occasion. Any other type does nothing.
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
        ListItem<?> item = adapter.getItem(position);
        if (item.getType() instanceof FriendsDetails) {
            FriendsDetails details = (FriendsDetails) item.getType();
            if (TextUtils.isEmpty(details.friend().getBirthday())) {
                tracker.trackEvent("choose-card-type-ecard-btn-click", false);
                mCallback.onFriendSelected(details, CleverCard.CardType.eCard);
            } else {
                tracker.trackEvent("choose-card-type-ecard-btn-click", false);
                mCallback.onFriendSelected(details, CleverCard.CardType.eCard);
            }
        } else if (item.getType() instanceof String) {
            mCallback.onAddNewFriend();
        } else if (item.getType() instanceof OccasionDetails) {
            OccasionDetails occasion = (OccasionDetails) item.getType();
            mCallback.onOccasionSelected(occasion);
        }
    }

    /**
     * A callback interface that all activities containing this fragment must
     * implement. This mechanism allows activities to be notified of item
     * selections.
     */
    public interface FriendsFragmentCallback {
        public void onAddNewFriend();
        public void onAddFacebookFriends();
        public void onFriendSelected(FriendsDetails friend, CleverCard.CardType cardType);
        public void onEditFriend(FriendsDetails friend);
        public void onSavedCardSelected(CardSession card);
        public void onSavedCardDeleted(CardSession cardSession);
        public void onOccasionSelected(OccasionDetails occasion);
        public void enableDrawer();
    }

    public void setUser(CaldevikUser user) {
        this.user = user;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The id 3145732 builds a FriendsLoader for the model's current user, taking the force
        // flag from args, which must therefore be non-null. Every other id, including the one from
        // onAttach, gets a CategoryTreeLoader with an empty path.
        return
                3145732 == id ?
            new FriendsLoader(getActivity(), args.getBoolean("force"),
                    model.getUser(), false) :
            new CategoryTreeLoader(getActivity(), new int[] {}, false);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        if (3145732 == loader.getId()) {
            // The spinner and progress view stop whether the load succeeded or failed.
            swipeRefreshLayout.setRefreshing(false);
            mProgressView.setVisibility(View.GONE);
            // On success, only a FriendsList result rebuilds the list. On failure, the error
            // dialog appears only when no friends are on screen yet (no adapter, or an adapter
            // with zero friends), so a failed refresh keeps the current list and shows no dialog.
            if (ClientLoaderBase.getSuccess((GenericJson) data)) {
                if (data instanceof FriendsList) {
                    FriendsList result = (FriendsList) data;
                    setupFriends(result);
                }
            } else {
                if (adapter != null) {
                    if (adapter.getFriendsCount() == 0) {
                        showLoaderErrorDialog(loader, getString(R.string.error_loading_friends));
                    }
                } else {
                    showLoaderErrorDialog(loader, getString(R.string.error_loading_friends));
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onLoaderCanceled(Loader loader) {
        super.onLoaderCanceled(loader);
        // A cancelled load must also stop the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }
}
