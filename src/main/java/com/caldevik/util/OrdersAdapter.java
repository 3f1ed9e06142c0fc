/*
 * Backs a list of orders: getView inflates or reuses a row, and the ViewHolder attaches itself to
 * the row as its tag, wires the row's buttons and fills its text and image views from one Order.
 * Each button click reads the holder's mCurrentOrder at click time and goes through the adapter's
 * onCancelOrder, onOrderView or onOrderShare method. Those methods pass the click to the
 * registered OrderClickListener, or drop it when none is set. Because rows are recycled, a
 * holder's mCurrentOrder is replaced on every bind, so a click always acts on the order the row
 * shows at that moment.
 */
package com.caldevik.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.appspot.caldevik_staging.client.model.Order;
import com.caldevik.R;
import com.caldevik.view.AspectRatioImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrdersAdapter extends BaseAdapter {

    /**
     * May stay null; each forwarding method checks it before calling, so clicks made before a
     * listener is registered are ignored.
     */
    private OrderClickListener mObserver;
    private LayoutInflater mInflater;
    private List<Order> mOrders;

    public OrdersAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mOrders = new ArrayList<Order>();
    }

    public void setOrderClickListener(OrderClickListener cardEditListener) {
        mObserver = cardEditListener;
    }

    /**
     * A non-null list is kept by reference, so later changes the caller makes to it show up at the
     * next redraw; a null argument empties the list currently held, and that list may be the one a
     * caller passed earlier.
     */
    public void setOrders(List<Order> orders) {
        if (orders != null) {
            mOrders = orders;
        } else {
            mOrders.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mOrders.size();
    }

    @Override
    public Order getItem(int position) {
        return mOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable for a given order across calls to
        // setOrders.
        return position;
    }

    public void onCancelOrder(String paymentId) {
        if (mObserver != null) mObserver.onCancelOrder(paymentId);
    }

    public void onOrderShare(String shareType, Order order) {
        if (mObserver != null) mObserver.onOrderShare(shareType, order);
    }

    public void onOrderView(String ecardUrl) {
        if (mObserver != null) mObserver.onOderView(ecardUrl);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ViewHolder constructor stores itself with setTag, which is what lets getTag below
        // work for both freshly inflated and recycled rows.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_order, parent, false);
            new ViewHolder(convertView, this);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.setOrder(getItem(position));
        return convertView;
    }

    private static class ViewHolder {
        /**
         * Shared by every holder; the pattern gives the abbreviated month, the day, the year and
         * the time-zone name in the default locale and zone.
         */
        private static final SimpleDateFormat sDateFormat =
                new SimpleDateFormat("MMM d, yyyy zzz");

        /**
         * Set by setOrder and read by the click listeners only when a click happens, so a recycled
         * row reports the order last bound to it.
         */
        private Order mCurrentOrder;
        private OrdersAdapter mAdapter;

        private AspectRatioImageView mImageView;
        private TextView mTo;
        private TextView mCreated;
        private TextView mShippingDate;
        private TextView mStatus;

        public ViewHolder(View mainView, OrdersAdapter adapter) {
            mAdapter = adapter;
            mainView.setTag(this);

            mImageView = (AspectRatioImageView) mainView.findViewById(R.id.card_thumbnail);
            mTo = (TextView) mainView.findViewById(R.id.friend_name);
            mCreated = (TextView) mainView.findViewById(R.id.created);
            mShippingDate = (TextView) mainView.findViewById(R.id.shipping_date);
            mStatus = (TextView) mainView.findViewById(R.id.status);

            mainView.findViewById(R.id.cancel_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onCancelOrder(mCurrentOrder.getPaymentId());
                }
            });

            mainView.findViewById(R.id.view_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onOrderView(mCurrentOrder.getEcardUrl());
                }
            });

            // One listener serves all three share buttons and picks the type from the clicked
            // view's id; share_facebook, and any id other than the email and text ones, falls
            // through to FACEBOOK.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shareType = OrderClickListener.FACEBOOK;
                    if (R.id.share_email == v.getId()) {
                        shareType = OrderClickListener.EMAIL;
                    } else if (R.id.share_text == v.getId()) {
                        shareType = OrderClickListener.SMS;
                    }
                    mAdapter.onOrderShare(shareType, mCurrentOrder);
                }
            };

            mainView.findViewById(R.id.share_email).setOnClickListener(onClickListener);
            mainView.findViewById(R.id.share_text).setOnClickListener(onClickListener);
            mainView.findViewById(R.id.share_facebook).setOnClickListener(onClickListener);
        }

        public void setOrder(Order order) {
            mCurrentOrder = order;

            mImageView.setImageUrl(order.getImageUrl(), R.drawable.rect_white_background);
            mTo.setText(order.getTo());

            // created holds seconds since the epoch, which Date needs in milliseconds; for example
            // "1000" becomes 1,000,000 ms, and text that is not a number makes parseLong throw.
            Long time = Long.parseLong(order.getCreated());
            Date date = new Date(time * 1000);
            String formattedDate = sDateFormat.format(date);
            // The created line shows the date and, below it, "#" followed by the payment id.
            mCreated.setText(formattedDate + "\n#" + order.getPaymentId());

            String sendOnDate = order.getSendOn();
            // sendOn is formatted like created only when it is non-empty and all digits; any other
            // value is shown as given.
            if (!TextUtils.isEmpty(sendOnDate) && TextUtils.isDigitsOnly(sendOnDate)) {
                time = Long.parseLong(sendOnDate);
                date = new Date(time * 1000);
                sendOnDate = sDateFormat.format(date);
            }
            mShippingDate.setText(sendOnDate);
            mStatus.setText(order.getStatus());
        }
    }

    public interface OrderClickListener {
        static final String FACEBOOK = "FB";
        static final String EMAIL = "EMAIL";
        static final String SMS = "SMS";
        void onCancelOrder(String paymentId);
        void onOrderShare(String shareType, Order order);
        void onOderView(String ecardUrl);
    }
}
