/*
 * Feeds a navigation drawer list. setOptions rebuilds the rows from a signed-in user: a header row
 * with the user's name and remaining credits at position 0, then menu rows that each carry a
 * title, an icon and an app Uri built from the row's own position. The ListView reads rows through
 * getCount, getItem and getItemViewType. getView sends each position to either the header layout
 * or the menu layout, and both are bound through the shared Holder. A null user leaves the list
 * empty, and setCurrentItem keeps a selected index within range, redrawing when it changes.
 */
package com.caldevik.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;

import java.util.ArrayList;

public class LeftDrawerAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Resources mRes;
    /**
     * Backing list read by every adapter method; setOptions clears and refills it, and the
     * positions in it are what getItem, getItemViewType and the Uri indices refer to.
     */
    private ArrayList<DrawerOption> mOption = new ArrayList<DrawerOption>();
    /**
     * Selected row index, or -1 when nothing is selected; it starts at 0 by Java default and only
     * setCurrentItem writes it.
     */
    private int mCurrentItem;


    public static class DrawerOption {

        /**
         * Drawable resource id drawn left of the title; 0 shows no icon.
         */
        public int mIcondId = 0;
        // 0 = menu item, 1 = header
        public int mType = 0;
        public String mTitle = "";
        public String mSubtitle = "";
        /**
         * Target the row stands for; the header gets Uri.EMPTY and menu rows get app Uris.
         */
        public Uri mData;

    }

    public LeftDrawerAdapter(Context context) {
        mRes = context.getResources();
        mInflater = LayoutInflater.from(context);
    }

    public void setOptions(CaldevikUser caldevikUser) {
        // Cleared first so that repeated calls rebuild the list rather than append to it; with a
        // null user the list stays empty.
        mOption.clear();
        if (caldevikUser != null) {
            DrawerOption data = new DrawerOption();
            // Type 1 makes this the header row, which getView inflates with the header layout.
            data.mType = 1;
            data.mTitle = caldevikUser.getFirstName() + " " + caldevikUser.getLastName();
            // Credits come first, so 5 credits gives "5 " followed by the localized label.
            data.mSubtitle = caldevikUser.getCredits() + " " + mRes.getString(R.string.remaining_credits_label);
            data.mIcondId = 0;
            data.mData = Uri.EMPTY;
            mOption.add(data);


            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_title_send_a_card);
            data.mIcondId = R.drawable.settings_send_card_icon;
            // mOption.size() is read before add, so it equals the position this row will take: 1
            // here, right after the header at 0, with each later added row getting the next index.
            data.mData = CleverCard.getAppUri("cb", "fragment", "select_card_type", mOption.size());
            mOption.add(data);

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_title_birthday_list);
            data.mSubtitle = null;
            data.mIcondId = R.drawable.settings_birthday_icon;
            data.mData = CleverCard.getAppUri("cb", "fragment", "show_birthdays_list", mOption.size());
            mOption.add(data);

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_title_my_orders);
            data.mIcondId = R.drawable.settings_my_orders_icon;
            data.mData = CleverCard.getAppUri("cb", "fragment", "orders_list", mOption.size());
            mOption.add(data);

            data = new DrawerOption();
            // Same target either way; only the title and icon depend on the subscription state.
            if (caldevikUser.isSubscribed()) {
                data.mTitle = mRes.getString(R.string.menu_title_my_subscription);
                data.mIcondId = R.drawable.settings_subscription_icon;
            } else {
                data.mTitle = mRes.getString(R.string.menu_title_unlock_premium);
                data.mIcondId = R.drawable.settings_premium_icon;
            }
            data.mData = CleverCard.getAppUri("cb", "activity", "go_premium", mOption.size());
            mOption.add(data);

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_title_set_reminders);
            data.mIcondId = R.drawable.settings_birthday_reminder_icon;

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_my_address);
            data.mIcondId = R.drawable.settings_account_icon;
            data.mData = CleverCard.getAppUri("cb", "fragment", "edit_address", mOption.size());
            mOption.add(data);


            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_buy_prepaid);
            data.mIcondId = R.drawable.settings_credits_icon;

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_invite_friends);
            data.mIcondId = R.drawable.settings_invite_friends_icon;

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_rate_and_feedback);
            data.mIcondId = R.drawable.settings_feedback_icon;

            data = new DrawerOption();
            data.mTitle = "FAQ";
            data.mIcondId = R.drawable.settings_about_icon;
            data.mData = CleverCard.getAppUri("https://www.shop.example/#!/faq?topmenu=false", mOption.size());
            mOption.add(data);

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_about);
            data.mIcondId = R.drawable.settings_about_icon;
            data.mData = CleverCard.getAppUri("https://app.greetings.example/#/About", mOption.size());

            data = new DrawerOption();
            data.mTitle = mRes.getString(R.string.menu_logout);
            data.mIcondId = R.drawable.settings_logout_icon;
            data.mData = CleverCard.getAppUri("cb", "command", "logout", mOption.size());
            // The position is also appended as an explicit index query parameter; with the rows
            // added above it is index=7.
            data.mData = data.mData.buildUpon().appendQueryParameter("index", String.valueOf(mOption.size())).build();
            mOption.add(data);


        }
        // Fires even for a null user, so the emptied list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mOption.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's mType, 0 or 1, which the list uses to recycle views only between rows
        // of the same kind; any new type would need getViewTypeCount raised above 2.
        return mOption.get(position).mType;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public DrawerOption getItem(int i) {
        return mOption.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids hold only while the list is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(position);

        // type 0 is a menu item, anything else is the header
        return itemViewType == 0 ?
                getOptionView(position, convertView, parent) :
                getHeaderView(position, convertView, parent);
    }

    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means there is nothing to recycle; otherwise per-type recycling means
        // it came from an earlier header row, so its tag is a Holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_drawer_menu_header, parent, false);
            holder = new Holder();
            holder.mTitle = (TextView) convertView.findViewById(R.id.title);
            holder.mSubTitle = (TextView) convertView.findViewById(R.id.subtitle);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final DrawerOption option = mOption.get(position);
        holder.setOption(option);
        return convertView;
    }

    public View getOptionView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_drawer_menu, parent, false);
            holder = new Holder();
            holder.mTitle = (TextView) convertView.findViewById(R.id.title);
            holder.mSubTitle = (TextView) convertView.findViewById(R.id.subtitle);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final DrawerOption option = mOption.get(position);
        holder.setOption(option);
        return convertView;
    }

    /***
     * @param itemIndex Index of the clicked menu item, or <code>null</code> if menu must be deselected.
     */
    public void setCurrentItem(Integer itemIndex) {
        // null always clears the selection and redraws; a non-null index is ignored when it equals
        // the current one or falls outside 0..size-1, so 8 with eight rows changes nothing.
        if (itemIndex == null) {
            mCurrentItem = -1;
            notifyDataSetChanged();
        } else {
            if (mCurrentItem != itemIndex && itemIndex >= 0 && itemIndex < mOption.size()) {
                mCurrentItem = itemIndex;
                notifyDataSetChanged();
            }
        }
    }

    private static class Holder {
        private TextView mTitle;
        private TextView mSubTitle;

        void setOption(DrawerOption option) {
            // Every field is set on each bind because rows are recycled; an icon id of 0 removes
            // any icon left over from an earlier row.
            mTitle.setCompoundDrawablesWithIntrinsicBounds(option.mIcondId, 0, 0, 0);
            mTitle.setText(option.mTitle);
            // Empty or null subtitles are hidden with GONE so they take no space, and visibility
            // is reset to VISIBLE otherwise, since a recycled view may have been hidden.
            if (TextUtils.isEmpty(option.mSubtitle)) {
                mSubTitle.setVisibility(View.GONE);
            } else {
                mSubTitle.setText(option.mSubtitle);
                mSubTitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
