/*
 * Flattens an array of child lists into one list for a ListView, inserting a header marker before
 * each group when there is more than one group, and recording where each header sits. Rows are
 * drawn either as a plain header layout or as a category TextView whose arrow and colours depend
 * on the child. getPositionNoHeaders maps a flat list position back to a group and an index within
 * that group, using the recorded header positions. Configure the adapter with the fluent setters,
 * and call init after context, because the shared inflater is built from that context.
 */
package com.caldevik.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Child;
import com.caldevik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to display list of children with headers
 */
public class CategoryAdapter extends BaseAdapter {

    private List<Object> items;
    private int[] headersIndex; // list positions of the group headers
    private Context context;
    /**
     * Static, so every instance shares the inflater created by the most recent init call.
     */
    private static LayoutInflater inflater = null;
    public String mFeaturedCategoryTitle;

    public CategoryAdapter context(Context context) {
        this.context = context;
        return this;
    }

    public CategoryAdapter headersIndex(int[] headersIndex) {
        this.headersIndex = headersIndex;
        return this;
    }

    public CategoryAdapter items(List<Object> items) {
        this.items = items;
        return this;
    }

    public CategoryAdapter mFeaturedCategoryTitle(String mFeaturedCategoryTitle) {
        this.mFeaturedCategoryTitle = mFeaturedCategoryTitle;
        return this;
    }

    public CategoryAdapter init() {
        inflater = LayoutInflater.from(context);
        return this;
    }

    @Override
    public int getViewTypeCount() {
        // There are two view types, matching getItemViewType's 0 for headers and 1 for children,
        // so a recycled header view is never handed to the category builder or the other way
        // round.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Header ? 0 : 1;
    }

    /**
     * Marker object placed in items; only its type is checked, to tell header rows apart from
     * children.
     */
    private static class Header {
        // use it for simplest header view
    }

    public CategoryAdapter() {

    }

    public void setFeaturedCategory(String featuredCategory) {
        mFeaturedCategoryTitle = featuredCategory;
    }

    /**
     * @param childrenGroup -- category list with children grouped
     *
     * @return CategoryAdapter
     */
    public CategoryAdapter setItems(List<Child>[] childrenGroup) {
        // Rebuilds all state from scratch. With a single group, no headers are inserted and
        // headersIndex stays null. For example, groups of sizes 2 and 3 give items H,c,c,H,c,c,c
        // and headersIndex [0,3].
        headersIndex = null;
        items = new ArrayList<Object>();

        if (childrenGroup != null) {
            if (childrenGroup.length > 1) {
                headersIndex = new int[childrenGroup.length];
            }

            for (int i = 0; i < childrenGroup.length; ++i) {
                List<Child> children = childrenGroup[i];

                if (headersIndex != null) {
                    headersIndex[i] = items.size();
                    items.add(new Header());
                }

                // Each group list must be non-null, since addAll reads it.
                items.addAll(children);
            }
        }
        return this;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        return items.get(pos) instanceof Header ? getHeaderView(
                pos,
                view,
                parent
        ) : getCategoryView(pos, view, parent);
    }

    private View getHeaderView(int pos, View view, ViewGroup parent) {
        // Headers carry no data, so a recycled view is returned as it is.
        return view == null ? inflater.inflate(R.layout.list_item_category_heder, parent, false) : view;
    }

    private View getCategoryView(int pos, View view, ViewGroup parent) {
        Child item = (Child) items.get(pos);

        if (view == null) {
            view = inflater.inflate(R.layout.category_item, parent, false);
        }

        // The root of the category_item layout must be a TextView for this cast to succeed.
        TextView text = (TextView) view;
        ((TextView) view).setText(item.getTitle());

        int drawable = 0;

        List<Child> children = item.getChildren();

        // The right-hand arrow appears only for children that have children of their own.
        if (children != null && children.size() > 0) {
            drawable = R.drawable.arrow_gray_right;
        }

        // Colours are reset on every call because a recycled view may have been the highlighted
        // one.
        int bgColor = (android.graphics.Color.WHITE);
        int txtColor = (android.graphics.Color.BLACK);

        if (TextUtils.equals(mFeaturedCategoryTitle, item.getTitle())) {
            bgColor = (context.getResources().getColor(R.color.cb_red));
            txtColor = (android.graphics.Color.WHITE);
        }
        text.setTextColor(txtColor);

        view.setBackgroundColor(bgColor);

        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);

        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Counts the headers at or before listPosition to find the group, then subtracts the position
     * of the row just after that header. With headersIndex [0,3], position 4 gives (1,0) and
     * position 1 gives (0,0), while a header row itself gives child -1. Without headers the result
     * is (-1, listPosition).
     */
    public Pair<Integer, Integer> getPositionNoHeaders(int listPosition) {
        Pair<Integer, Integer> item;
        if (headersIndex != null) {
            int i = 0;

            // calculate group
            while (i < headersIndex.length && listPosition >= headersIndex[i]) ++i;

            // calculate child position in group
            item = new Pair<Integer, Integer>(i - 1, listPosition - (headersIndex[i - 1] + 1));
        } else {
            item = new Pair<Integer, Integer>(-1, listPosition);
        }
        return item;
    }

}
