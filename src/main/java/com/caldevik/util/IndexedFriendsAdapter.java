/*
 * Supplies friends to an Android list view and narrows them by a typed name prefix. setFriends
 * stores one list as both the full set and the shown set; the filter matches against the full set,
 * and publishResults swaps in the shown list, which getCount, getItem and getView then read. Rows
 * are reused through a view holder kept in each row's tag. A non-empty filter pass also rewrites
 * every friend's first and last name from the display name before comparing.
 */
package com.caldevik.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.FriendsDetails;
import com.caldevik.view.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * RoughlyIndexedFriends
 * <p/>
 * Roughly Indexed Friends List Item Adapter
 */
public class IndexedFriendsAdapter extends BaseAdapter implements Filterable {

    private List<FriendsDetails> mItems;
    private List<FriendsDetails> mAllItems;
    private LayoutInflater mInflater;
    private Filter filter;
    private Context context;

    public IndexedFriendsAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        // Passing null makes both lists the same empty list, so getCount returns 0 instead of
        // throwing before any data arrives.
        setFriends(null);
    }

    /**
     * Set Friends
     *
     * @param items The List
     */
    public void setFriends(List<FriendsDetails> items) {
        mItems = items;
        if (mItems == null) {
            mItems = new ArrayList<FriendsDetails>();
        }
        // Both fields point at the same list until a filter publishes a new one, so a new set of
        // friends also drops any earlier filter result.
        mAllItems = mItems;
        notifyDataSetChanged();
    }

    /**
     * getFilter
     *
     * @return the filter.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new FriendsFilter();
        }
        return filter;
    }

    /**
     * getCount
     *
     * @return the count.
     */
    public int getCount() {
        return mItems.size();
    }

    /**
     * getItem
     *
     * @param position the position
     * @return the FriendsDetails.
     */
    public FriendsDetails getItem(int position) {
        return mItems.get(position);
    }

    /**
     * getItemId
     *
     * @param position The position
     */
    public long getItemId(int position) {
        // The position is the ID, so an ID names a different friend once the shown list changes.
        return position;
    }

    /**
     * @param pos    The position
     * @param view   The View
     * @param parent The ViewGroup
     * @return The View
     */
    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        getItemViewType(pos);
        FriendsDetails item = mItems.get(pos);

        // Only a freshly inflated row gets a new holder; a recycled row must already carry one in
        // its tag from an earlier call.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item_simple_friend, parent, false);
            FriendViewHolder holder = new FriendViewHolder(view);
            view.setTag(holder);
        }

        FriendViewHolder holder = (FriendViewHolder) view.getTag();
        holder.displayFriendName(item.friend().getName());

        int placeHolderId = R.drawable.product_no_friend_male;

        // The literal is the receiver, so a null gender returns false and gets the male
        // placeholder, as does any value other than "female" in any case.
        if ("female".equalsIgnoreCase(item.friend().getGender()))
            placeHolderId = R.drawable.product_no_friend_female;

            holder.profileImage.setImageUrl(item.friend().getPicture(), placeHolderId);

        return view;
    }


    private class FriendsFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results;

            // isEmpty covers null and ""; the trimmed length covers input that is only whitespace,
            // such as "   ", and both return the full list.
            if (TextUtils.isEmpty(constraint) || TextUtils.getTrimmedLength(constraint) == 0) {
                results = new FilterResults();
                results.count = mAllItems.size();
                results.values = mAllItems;
            } else {
                ArrayList<FriendsDetails> filteredFriends = new ArrayList<FriendsDetails>();
                String filterString = constraint.toString();
                // Runs of whitespace collapse to one space before splitting: "Ann  Lee" becomes
                // "ann lee", giving prefixes "ann" and "lee". A single word such as "ann" is used
                // as both prefixes, and words past the second are ignored.
                filterString = filterString.replaceAll("\\s+", " ");
                filterString = filterString.toLowerCase();
                String[] filterStrings = filterString.split(" ");
                String firstNamePrefix = filterStrings[0];
                String lastNamePrefix = filterStrings[0];
                if (filterStrings.length > 1) {
                    lastNamePrefix = filterStrings[1];
                }
                for (FriendsDetails item : mAllItems) {
                    // Names are rebuilt from the display name on each pass, so the comparison
                    // below never sees the stored first and last names.
                    setNames(item);
                    String firstName = item.friend().getFirstName();
                    // Null or empty names become "", which matches no non-empty prefix and keeps
                    // startsWith from throwing.
                    firstName = TextUtils.isEmpty(firstName) ? "" : firstName.toLowerCase();
                    String lastName = item.friend().getLastName();
                    lastName = TextUtils.isEmpty(lastName) ? "" : lastName.toLowerCase();
                    boolean token1Appears;
                    boolean token2Appears;
                    if (filterStrings.length == 1) {
                        // With one word, either name may match: "le" keeps both "Leo Smith" and
                        // "Ann Lee".
                        token1Appears = firstName.startsWith(firstNamePrefix);
                        token2Appears = lastName.startsWith(lastNamePrefix);
                        if (token1Appears || token2Appears) {
                            filteredFriends.add(item);
                        }
                    } else { //Process for two or more strings
                        // Two words match in either order, so "lee ann" keeps "Ann Lee" through
                        // the second branch.
                        if (firstName.startsWith(firstNamePrefix) && lastName.startsWith(lastNamePrefix)) {
                            filteredFriends.add(item);
                        } else if (firstName.startsWith(lastNamePrefix) && lastName.startsWith(firstNamePrefix)) {
                            filteredFriends.add(item);
                        }
                    }
                }
                results = new FilterResults();
                results.count = filteredFriends.size();
                results.values = filteredFriends;
            }

            return results;

        }

        /**
         * Splits the display name on single spaces: "Mary Ann Lee" gives last name "Lee". A
         * one-word name sets the first name, then the index throws, leaving the last name as it
         * was. The exception is swallowed.
         */
        private void setNames(FriendsDetails item) {
            try {
                // A null display name throws here before either name is set, leaving both
                // unchanged.
                String names[] = item.friend().getName().split(" ");
                item.friend().setFirstName(names[0]);
                item.friend().setLastName(names[Math.max(1, names.length - 1)]);
            } catch (Exception e) {
            }
        }

        /**
         * publishResults
         *
         * @param constraint The char constraint
         * @param results    The results
         */
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            // Null or "" restores the full list directly; any other input takes the list from
            // performFiltering, which for whitespace-only input is the full list as well.
            if (TextUtils.isEmpty(constraint)) {
                mItems = mAllItems;
            } else {
                //noinspection unchecked
                mItems = (ArrayList<FriendsDetails>) results.values;
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Holds the looked-up child views so a reused row skips findViewById.
     */
    private static class FriendViewHolder {
        TextView friendName;
        NetworkImageView profileImage;

        FriendViewHolder(View parent) {
            friendName = (TextView) parent.findViewById(R.id.friend_name);
            profileImage = (NetworkImageView) parent.findViewById(R.id.profile_image);
        }

        public void displayFriendName(final String nameToDisplay) {
            friendName.setText(nameToDisplay);
        }
    }
}
