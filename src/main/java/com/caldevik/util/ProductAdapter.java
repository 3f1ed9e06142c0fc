/*
 * Feeds product items to a list, choosing a portrait or a landscape row layout from each item's
 * height and width and binding the current card type and the item into the row's ProductImageView.
 * Its settings are reached through chained setters that return this, together with matching
 * getters. It also tracks scrolling: listViewScrolled turns the list's first visible row into an
 * offset, compares it with the stored mOffset and keeps a scrolling direction that callers read
 * back through scrollingDirection. The inflater is static and is replaced by each constructor
 * call, so every instance uses the inflater of the most recently built adapter.
 */
package com.caldevik.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.caldevik.R;
import com.caldevik.model.CleverCard;
import com.caldevik.model.ProductListItem;
import com.caldevik.view.ProductImageView;
import com.google.inject.Inject;

import java.util.List;

public class ProductAdapter extends BaseAdapter {

	public static final int VIEW_TYPE_LANDSCAPE = 1;
	public static final int VIEW_TYPE_PORTRAIT = 0;

	private static LayoutInflater inflater = null;
    /**
     * The last offset seen by listViewScrolled, in hundredths of a row height.
     */
    private int mOffset = 0;
    /**
     * Holds one of NOT_SCROLLING, SCROLLING_DOWN or SCROLLING_UP.
     */
    private int mScrollingDirection = NOT_SCROLLING;
    public static final int NOT_SCROLLING = 0;
    public static final int SCROLLING_DOWN = 1;
    public static final int SCROLLING_UP = 2;
    private int mTempWidth;
    private int mTempHeight;
    private float mRatio;
    private int mScreenWidth;
    private Drawable mTempBackground;
	private CleverCard.CardType mCardType;
	private View.OnClickListener mPremiumBadgeListener;
	private CleverCard.CardType mOtherCardType;
	@Inject
	private Context context;

	/**
	 * Replaces only the context field; the static inflater keeps the context given to the
	 * constructor.
	 */
	public ProductAdapter context(Context context) {
		this.context = context;
		return this;
	}

	public ProductAdapter imageUtils(ImageUtils imageUtils) {
		this.imageUtils = imageUtils;
		return this;
	}

	/**
	 * getCount and getItemViewType read this list directly, so it has to be set before the list
	 * asks for rows.
	 */
	public ProductAdapter items(List<ProductListItem> items) {
		this.items = items;
		return this;
	}

	public ProductAdapter mCardType(CleverCard.CardType mCardType) {
		this.mCardType = mCardType;
		return this;
	}

	public ProductAdapter mOffset(int mOffset) {
		this.mOffset = mOffset;
		return this;
	}

	public ProductAdapter mOtherCardType(CleverCard.CardType mOtherCardType) {
		this.mOtherCardType = mOtherCardType;
		return this;
	}

	public ProductAdapter mPremiumBadgeListener(View.OnClickListener mPremiumBadgeListener) {
		this.mPremiumBadgeListener = mPremiumBadgeListener;
		return this;
	}

	public ProductAdapter mRatio(float mRatio) {
		this.mRatio = mRatio;
		return this;
	}

	public ProductAdapter mScreenWidth(int mScreenWidth) {
		this.mScreenWidth = mScreenWidth;
		return this;
	}

	public ProductAdapter mScrollingDirection(int mScrollingDirection) {
		this.mScrollingDirection = mScrollingDirection;
		return this;
	}

	public ProductAdapter mTempBackground(Drawable mTempBackground) {
		this.mTempBackground = mTempBackground;
		return this;
	}

	public ProductAdapter mTempHeight(int mTempHeight) {
		this.mTempHeight = mTempHeight;
		return this;
	}

	public ProductAdapter mTempWidth(int mTempWidth) {
		this.mTempWidth = mTempWidth;
		return this;
	}

	public Context context() {
		return context;
	}

	public ImageUtils imageUtils() {
		return imageUtils;
	}

	public List<ProductListItem> items() {
		return items;
	}

	private List<ProductListItem> items;
	@Inject
	ImageUtils imageUtils;

	/**
	 * Called through injection; this is the only place the static inflater is built.
	 */
	@Inject
	public ProductAdapter(Context context,
        ImageUtils imageUtils) {
        this.context = context;
		this.imageUtils = imageUtils;
        inflater = LayoutInflater.from(context);
    }

	public int mOffset() {
		return this.mOffset;
	}

	public int mScreenWidth() {
		return this.mScreenWidth;
	}

	public Drawable mTempBackground() {
		return this.mTempBackground;
	}

	public float mRatio() {
		return this.mRatio;
	}

	public int mTempWidth() {
		return this.mTempWidth;
	}

	public int mTempHeight() {
		return this.mTempHeight;
	}

	public CleverCard.CardType mCardType() {
		return this.mCardType;
	}

	public int mScrollingDirection() {
		return this.mScrollingDirection;
	}


	public View.OnClickListener mPremiumBadgeListener() {
		return mPremiumBadgeListener;
	}

	public CleverCard.CardType mOtherCardType() {
		return mOtherCardType;
	}

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ProductListItem getItem(int position) {
        // Returns null for an out-of-range position instead of throwing; getView passes that value
        // straight to the row view.
        if (position >= 0 && position < items.size())
            return items.get(position);
        return null;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public int getItemViewType(int position) {
    	ProductListItem product = items.get(position);
        // Only an item strictly taller than wide is portrait: height 800 and width 600 gives
        // VIEW_TYPE_PORTRAIT, while a square 600 by 600 item gives VIEW_TYPE_LANDSCAPE.
        return (product.getHeight() > product.getWidth()) ? VIEW_TYPE_PORTRAIT : VIEW_TYPE_LANDSCAPE;
    }

    @Override
    public int getViewTypeCount() {
        // The list keeps one recycle pool for each of the two types, 0 and 1, so a reused view
        // always has the layout that matches its item's orientation.
        return 2;
    }

    @Override
    public View getView(int pos, View view, final ViewGroup parent) {
        ProductViewHolder holder = null;

        if (view == null) {
        	if(getItemViewType(pos) == VIEW_TYPE_PORTRAIT){
        		view = inflater.inflate(R.layout.list_item_product_portrait, parent, false);
        	} else {
        		view = inflater.inflate(R.layout.list_item_product_landscape, parent, false);
        	}

            holder = new ProductViewHolder(view);
            view.setTag(holder);
            // The badge listener is attached only when a row is inflated, so a later
            // setPremiumBadgeClickListener call reaches only rows created after it.
            holder.productView.setPremiumBadgeClickListener(mPremiumBadgeListener);
        } else {
            holder = (ProductViewHolder) view.getTag();
        }

        ProductListItem item = getItem(pos);

        // The card type and the image are bound on every call, since a recycled row may still show
        // an earlier item.
        holder.productView.setCardType(mCardType);
        holder.productView.setProductImage(item);

        return view;
    }

    public void setPremiumBadgeClickListener(View.OnClickListener premiumBadgeListener) {
        mPremiumBadgeListener = premiumBadgeListener;
    }

    /**
     * Returns the scroll position in hundredths of a row, using integer division. Example: first
     * visible position 3, top -50 and height 200 give 300 - (-5000 / 200) = 325. The result is
     * clamped at 0, and a zero-height first child returns 0, which avoids a division by zero.
     */
    protected int computeVerticalScrollOffset(AdapterView listView) {
        int firstPosition = listView.getFirstVisiblePosition();
        int childCount = listView.getChildCount();

        if (firstPosition >= 0 && childCount > 0) {
            View firstView = listView.getChildAt(0);
            int top = firstView.getTop();
            int height = firstView.getHeight();
            if (height > 0)
                return Math.max(firstPosition * 100 - top * 100
                        / height, 0);
        }

        return 0;

    }

    /**
     * Caches the product_render view so that getView does not look it up again for each bind.
     */
    static class ProductViewHolder {
		ProductImageView productView;

		ProductViewHolder(View view) {
			productView = (ProductImageView) view.findViewById(R.id.product_render);
		}
	}

    /**
     * Calculate the direction scrolled by comparing the last scrolled offset with the current offset. Based
     * on comparison, the scrolling direction is set to one of NOT_SCROLLING, SCROLLING_UP and SCROLLING_DOWN
     * and the offset is saved for future comparison.
     *
     * @param listView - The current listView that is listening to the scroll events.
     * @param scrollState - One of the {@link AbsListView.OnScrollListener} scroll states
     * @return whether the scrolling direction changed
     */
    public boolean listViewScrolled(AdapterView listView, int scrollState) {
        boolean changed;
        int newOffset = computeVerticalScrollOffset(listView);
        int newDirection;

        // The idle state always resets the direction to NOT_SCROLLING, whatever the offset, and
        // the offset is still stored below. An unchanged offset keeps the previous direction.
        // Example: with mOffset at 300 and a new offset of 325 while touching, the direction
        // becomes SCROLLING_DOWN, and the method returns true if the direction was NOT_SCROLLING
        // before.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            newDirection = NOT_SCROLLING;
        } else if (newOffset == mOffset) {
            newDirection = mScrollingDirection;
        } else if (newOffset > mOffset) {
            newDirection = SCROLLING_DOWN;
        } else {
            newDirection = SCROLLING_UP;
        }
        Log.d("scrolling", " offset = " + newOffset + " oldoffset =" + mOffset);
        changed = newDirection != mScrollingDirection;
        mScrollingDirection = newDirection;
        mOffset = newOffset;

        return changed;
    }

    public int scrollingDirection() {
        return mScrollingDirection;
    }

    /**
     * Updates the card type that getView applies to each row when it is next bound.
     */
    public void setOtherCardType(CleverCard.CardType cardType) {
    	mCardType = cardType;
    }
}
