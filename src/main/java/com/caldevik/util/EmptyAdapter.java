/*
 * Adapter that always shows exactly one row holding a message, for lists that have nothing else to
 * display.
 */
package com.caldevik.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldevik.R;

/**
 * Adapter to display list message
 */
public class EmptyAdapter extends BaseAdapter {

    public EmptyAdapter mMessage(CharSequence message) {
        this.mMessage = message;
        return this;
    }

    public static final class EmptyCategory {

        public EmptyCategory() {

        }
    }

    private CharSequence mMessage;

    public EmptyAdapter(){}

    public EmptyAdapter(CharSequence message) {
        mMessage = message;
    }

    @Override
    public int getCount() {
        // Always one row, so the list shows the message even though there is no real data.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public EmptyCategory getItem(int position) {
        // Returns a fresh placeholder on each call; it carries no data.
        return new EmptyCategory();
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.list_item_message, parent, false);
        }

        // The list_item_message layout must contain a TextView with the id message.
        TextView txt = (TextView) view.findViewById(R.id.message);
        txt.setText(mMessage);

        return view;
    }

}
