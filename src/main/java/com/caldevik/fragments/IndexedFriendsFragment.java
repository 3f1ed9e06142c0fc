/*
 * Loads the user's friends through a FriendsLoader, turns each result into a FriendsDetails sorted
 * by name, and shows them in a searchable ListView whose taps go to the host activity. The loader
 * starts in onActivityCreated, and its result reaches onLoadFinished, which feeds setupFriends.
 * The search box filters the same adapter that setupFriends fills. The list stays hidden until a
 * successful load, and the host must implement IndexedFriendsFragmentCallback, which onAttach
 * checks. A "reset" argument makes the fragment restart the loader on creation and destroy it on
 * detach instead of reusing earlier results.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.R;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.FriendsLoader;
import com.caldevik.model.FriendsDetails;
import com.caldevik.storage.OrmLiteSession;
import com.caldevik.util.IndexedFriendsAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexedFriendsFragment extends CaldevikBaseFragment
        implements LoaderManager.LoaderCallbacks<FriendsList> {
    public static final String TAG = "IndexedFriendsFragment";
    private IndexedFriendsAdapter mAdapter;
    private ListView mListView;

    private IndexedFriendsFragmentCallback mCallback;
    private SearchView searchView;
    private boolean mFriendsShown;

    /**
     * Stores the reset flag in the arguments bundle so it survives fragment recreation;
     * resetFriendsLoader reads it back in onActivityCreated and onDetach.
     */
    public static IndexedFriendsFragment newInstance(boolean reset) {
        IndexedFriendsFragment fragment = new IndexedFriendsFragment();
        Bundle args = new Bundle();
        args.putBoolean("reset", reset);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the "getAllFriends" argument, false when there are no arguments or the key is absent;
     * it decides both the loader's last constructor argument and whether the header text is
     * hidden.
     */
    private boolean getAllFriends() {
        Bundle args = getArguments();
        return args != null ? args.getBoolean("getAllFriends", false) : false;
    }

    @Override
    public CharSequence getTitle(Context context) {
        // Fallback title, used only when the string resource lookup throws.
        String title = "Choose a Friend";
        try {
            title = context.getResources().getString(R.string.friends_title);
        } catch (Exception e) {
            //ignore
        }
        return title;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private boolean resetFriendsLoader() {
        Bundle args = getArguments();
        return args != null ? args.getBoolean("reset", false) : false;
    }

    @Override
    public Loader<FriendsList> onCreateLoader(int id, Bundle args) {
        // Both branches pass the current user; they differ only in the last argument, which is
        // false in the all-friends case and otherwise taken from the user's taggable-friends
        // setting.
        return getAllFriends()
               ? new FriendsLoader(getActivity(), false, model.getUser(), false)
               : new FriendsLoader(getActivity(), false, model.getUser(),
                       model.getSettings().getUseTaggableFriends());
    }

    @Override
    public void onLoadFinished(Loader<FriendsList> loader, FriendsList data) {
        // Results can arrive after the fragment has left its activity, when touching views or
        // calling getString would fail, so they are dropped.
        if (!(isAdded() && !isDetached())) {
            return;
        }
        if (ClientLoaderBase.getSuccess(data)) {
            final ArrayList<FriendsDetails> friends = new ArrayList<>();
            List<CBFriend> birthdays;
            // The friends first go through a Gson round trip; if that throws, the list from the
            // response is used as it is.
            try {
                birthdays = retrieveBirthdays(data);
            } catch (Exception e) {
                birthdays = data.getBirthdays();
            }
            // A null list still reaches setupFriends as an empty list, so the list view is shown
            // even when there are no friends.
            if (birthdays != null) {
                for (CBFriend friend : birthdays) {
                    friends.add(new FriendsDetails(friend));
                }

                // Sorting uses String.compareTo, which is case-sensitive and needs non-null names:
                // "Zoe" sorts before "adam" because 'Z' (90) is below 'a' (97).
                Collections.sort(friends, new Comparator<FriendsDetails>() {
                    @Override
                    public int compare(FriendsDetails lhs, FriendsDetails rhs) {
                        String lhsName = lhs.friend().getName();
                        String rhsName = rhs.friend().getName();

                        return lhsName.compareTo(rhsName);
                    }
                });

            }
            setupFriends(friends);
        } else {
            // On failure setupFriends is not called, so the list stays hidden and mFriendsShown
            // stays false.
            showLoaderErrorDialog(loader,
                    getString(R.string.error_loading_friends));
        }
    }

    /**
     * Serializes the friends to JSON, writing longs as strings, and parses them back with the
     * CBFriendDeserializer, so each returned CBFriend is built by that deserializer rather than
     * taken from the response objects.
     */
    private List<CBFriend> retrieveBirthdays(FriendsList friends) {
        Gson gson = new GsonBuilder()
                .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                .registerTypeAdapter(CBFriend.class, new OrmLiteSession.CBFriendDeserializer())
                .create();
        String json = gson.toJson(friends.getBirthdays());
        return gson.fromJson(json, new TypeToken<List<CBFriend>>() {}.getType());
    }

    @Override
    public void onLoaderReset(Loader<FriendsList> loader) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.fragment_friends_list, container, false);
        // Kept in a field because onResume, onActivityCreated and setupFriends all use this view
        // after creation.
        mListView = (ListView) rootView.findViewById(R.id.friends_list);
        if (getAllFriends()) {
            rootView.findViewById(R.id.header_text).setVisibility(View.GONE);
        }
        tracker.trackScreenView("/select-a-friend");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on resume until setupFriends has shown results; only setupFriends makes it visible.
        if (!mFriendsShown) {
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, and that is where the search view is
        // obtained.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_friends_list, menu);
        // The search listener is attached here as well as in setupFriends, whichever runs last.
        searchView = (SearchView)menu.findItem(R.id.search).getActionView();
        bindSearchView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Rethrows with a clearer message when the host does not implement the callback, so a
            // wrong host fails at attach time rather than on the first tap.
            mCallback = (IndexedFriendsFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IndexedFriendsFragmentCallback");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // The adapter must exist before the loader starts, because initLoader can deliver an
        // earlier result right away and setupFriends writes into mAdapter.
        mAdapter = new IndexedFriendsAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        // restartLoader discards any earlier loader with this ID and loads again, while initLoader
        // reuses an existing one and its last result; onDetach uses the same ID.
        if (resetFriendsLoader()) {
            getLoaderManager().restartLoader(3145732, null, this);
        } else {
            getLoaderManager().initLoader(3145732, null, this);
        }
    }

    @Override
    public void onDetach() {
        // Only a reset fragment destroys its loader, so a later fragment without reset can still
        // reuse the cached result through initLoader.
        if (resetFriendsLoader()) {
            getLoaderManager().destroyLoader(3145732);
        }
        super.onDetach();
        // Cleared after detach so the fragment no longer holds a reference to the activity.
        mCallback = null;
    }

    /**
     * Replaces the adapter data, shows the list, then wires search and clicks. Needs mAdapter from
     * onActivityCreated; search is wired only once searchView exists from onCreateOptionsMenu.
     */
    public void setupFriends(ArrayList<FriendsDetails> friendsList) {
        mAdapter.setFriends(friendsList);
        mListView.setVisibility(View.VISIBLE);
        mFriendsShown = true;
        bindSearchView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick(mListView, view, position, id);
            }
        });
    }

    private void bindSearchView() {
        // The menu may not be built yet; in that case onCreateOptionsMenu binds the listener
        // later.
        if (this.searchView == null) {
            return;
        }
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchTerm) {
                // Every change in the text refilters the adapter, and an empty term is passed on
                // as well.
                mAdapter.getFilter().filter(searchTerm);
                return true;
            }
        });
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        // The position is resolved through the adapter, so it refers to whatever items the adapter
        // currently holds.
        FriendsDetails details = mAdapter.getItem(position);
        mCallback.onFriendSelectedFromList(details);
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this.
     */
    public interface IndexedFriendsFragmentCallback {
        public void onFriendSelectedFromList(FriendsDetails friend);
    }
}
