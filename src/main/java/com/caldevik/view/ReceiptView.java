/*
 * Inflates an order breakdown layout into a collapsible receipt: a clickable header, a total cost
 * shown in two text views, rows for each item, a remaining-credits row and a progress layer on
 * top. No field stores whether the receipt is expanded. mCostView's visibility stands in for it:
 * VISIBLE means collapsed, with the summary cost shown and the details hidden. Header taps reach
 * toggleExpandedDetails through the listener that setClickListener builds, and setReceipt fills
 * the totals and rebuilds the item rows from a Receipt.
 */
package com.caldevik.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.caldevik_staging.client.model.Item;
import com.appspot.caldevik_staging.client.model.Receipt;
import com.caldevik.R;

import java.util.List;

public class ReceiptView extends FrameLayout {

    private LinearLayout mLayoutDetails;

    private TextView mCostView, mCost2View;
    private View mProgress;
    private boolean mIsFree;
    private LinearLayout mHeaderLayout;
    private LinearLayout mOrderDetailsContainer;
    private View.OnClickListener mClicklistener = null;
    private Receipt mReceipt;

    private TextView mHeaderTitle;
    private View mRemainingCreditsContainer;
	private TextView mRemainingCards;
	private View mRemainingCreditsDivider;

    public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	private String currency;

    public ReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReceiptView(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ReceiptView(Context context, Boolean expandValue) {
        super(context);
        init(context);
    }

    /**
     * setClickListener must run before the header takes mClicklistener. Otherwise the header would
     * receive null and taps would do nothing.
     */
    private void init(Context context) {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater li = LayoutInflater.from(context);
        setClickListener();


        // With attachToRoot true, the layout is added to this view and the returned root is this
        // view itself, so the lookups below search the whole receipt.
        View rowOd = li.inflate(R.layout.include_order_breakdown_layout, this, true);


        mHeaderLayout = (LinearLayout) rowOd.findViewById(R.id.header);
        mHeaderLayout.setOnClickListener(mClicklistener);

        mLayoutDetails = (LinearLayout) rowOd.findViewById(R.id.details);
        mCostView = (TextView) rowOd.findViewById(R.id.cost);
        mCost2View = (TextView) rowOd.findViewById(R.id.cost2Value);
        mHeaderTitle = (TextView) rowOd.findViewById(R.id.headerTitle);
        mOrderDetailsContainer = (LinearLayout) rowOd.findViewById(R.id.orderDetailsContainer);
        mRemainingCreditsContainer = rowOd.findViewById(R.id.remaining_credits_container);
        mRemainingCreditsDivider = rowOd.findViewById(R.id.remaining_credits_divider);
        mRemainingCards = (TextView) rowOd.findViewById(R.id.remainingCount);

        // The progress layout is inflated separately and added last, so it draws above the receipt
        // content. setLoading toggles it.
        mProgress = li.inflate(R.layout.include_progress_layout, this, false);
		this.addView(mProgress);
    }

    /**
     * Non-subscribers get the down arrow at the header's left, and subscribers get no icon.
     */
    public void updateDrawableLeft(Boolean userSubscribed){
        if(!userSubscribed){
            mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down, 0, 0, 0);
        }
        else{
            mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
    /**
     * Reads the collapsed state from mCostView but never changes it, so a later toggle still flips
     * from the same state. Trace while collapsed: a subscriber gets details visible with an up
     * arrow, and a non-subscriber gets details hidden, also with an up arrow.
     */
    public void updateExpandingDetails(Boolean userSubscribed){
        Boolean setExpanded = mCostView.getVisibility() == View.VISIBLE;

        if (userSubscribed){
            mOrderDetailsContainer.setVisibility(setExpanded ? View.VISIBLE : View.GONE);
            mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(setExpanded ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down, 0, 0, 0);
        }
        else{
            mOrderDetailsContainer.setVisibility(setExpanded ? View.GONE : View.VISIBLE);
            mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_up, 0, 0, 0);
        }
    }


    /**
     * Trace: when the cost is visible, it is hidden, the details are shown and the arrow points
     * up. The next call restores the cost, hides the details and shows the down arrow.
     */
    private void toggleExpandedDetails(){
        Boolean setExpanded = mCostView.getVisibility() == View.VISIBLE;

        mCostView.setVisibility(setExpanded ? View.GONE : View.VISIBLE);
        mOrderDetailsContainer.setVisibility(setExpanded ? View.VISIBLE : View.GONE);
        mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(setExpanded ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down, 0, 0, 0);

    }

    /**
     * Calling this again replaces only the field. The header keeps the listener it received in
     * init.
     */
    public void setClickListener() {
        mClicklistener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.header:
                        toggleExpandedDetails();
                        break;

                    default:
                        break;
                }
            }
        };
    }

    /**
     * This only toggles, so calling it on a receipt that is already expanded collapses it.
     */
    public void expand(){

        toggleExpandedDetails();
    }

    /**
     * A null or non-positive total counts as free. The label becomes the free string and the
     * credits row shows availableCredits. A total of 4.5 shows "4.50" and hides the credits row.
     * String.format uses the default locale, so the decimal separator can differ.
     */
    public void setReceipt(Receipt aReceipt, int availableCredits) {
        mReceipt = aReceipt;

        String value;
        Double amount = mReceipt.getTotal().getAmount();
        mIsFree = amount == null || amount <= 0;

        if (mIsFree) {
            value = getResources().getString(R.string.free);
        } else {
            value = String.format("%.2f", amount);
        }
        mCostView.setText(value);
        mCost2View.setText(value);

        mCostView.setTypeface(null, Typeface.BOLD);
        mCost2View.setTypeface(null, Typeface.BOLD);

        if(mIsFree){
            mCostView.setTypeface(null, Typeface.BOLD);
            mCost2View.setTypeface(null, Typeface.BOLD);
        	mRemainingCreditsContainer.setVisibility(View.VISIBLE);
        	mRemainingCreditsDivider.setVisibility(View.VISIBLE);
        	mRemainingCards.setText("" + availableCredits);

        } else{
        	mRemainingCreditsDivider.setVisibility(View.GONE);
        	mRemainingCreditsContainer.setVisibility(View.GONE);
        }



        // Old rows are removed first, so repeated setReceipt calls do not pile up rows. getItems
        // must return a non-null list, because the loop iterates it directly.
        mLayoutDetails.removeAllViews();
        List<Item> items = mReceipt.getItems();

        LayoutInflater li = LayoutInflater.from(getContext());
        View itemView;
        for (Item item : items) {
            itemView = li.inflate(R.layout.include_order_details_item, mLayoutDetails, false);
            TextView textContainer = (TextView) itemView.findViewById(R.id.itemName);
            textContainer.setText(item.getTitle());

            textContainer = (TextView) itemView.findViewById(R.id.itemValue);
            textContainer.setText(item.getAmountLabel().equalsIgnoreCase("free") ? item.getAmountLabel() : item.getAmountLabel());
            mLayoutDetails.addView(itemView);
        }
    }

    /**
     * Reflects the most recent setReceipt call, and is false before the first one.
     */
    public boolean getIsFree() {
        return mIsFree;
    }

	public void setLoading(boolean isLoading) {
		mProgress.setVisibility( isLoading ? View.VISIBLE : View.GONE);
	}
}
