/*
 * Backs a list that mixes section headers, occasion banners, one strip of saved cards, an
 * add-friend placeholder and friend rows, and picks a layout for each row from the runtime class
 * of its payload. It is configured with chained setters, and init() must then run with the context
 * and the full row list already set. A Filter narrows the shown rows to friends whose first or
 * last name starts with the typed words, and publishes its result into the displayed list. Clicks
 * in the saved-cards strip go back to a SavedCardObserver, with the card read from the clicked
 * view's tag. The full list is copied for filtering under itemsLock, which also guards card
 * removal.
 */
package com.caldevik.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.model.FriendsDetails;
import com.caldevik.model.ListItem;
import com.caldevik.model.ListSection;
import com.caldevik.model.OccasionDetails;
import com.caldevik.storage.CardSession;
import com.caldevik.view.AspectRatioImageView;
import com.caldevik.view.NetworkImageView;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Years;

public class FriendsLazyAdapter extends BaseAdapter implements Filterable {

	/**
	 * Default handler shared by every delete button and thumbnail in the saved-cards strip. Each
	 * of those views has its CardSession stored as its tag by setSavedCards. clickListener(...)
	 * can replace this handler.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			CardSession card = (CardSession) view
					.getTag();

			// Only the view with id button_delete counts as a deletion; the thumbnail, and any
			// other view wired to this handler, counts as a selection.
			if (R.id.button_delete == view.getId()) {
				savedCardObserver.onSavedCardDeleted(card);
			} else {
				savedCardObserver.onSavedCardSelected(card);
			}

		}

	};

	private Context context;
	/**
	 * Held by notifyCardRemoved while it edits the lists, and by the filter while it copies
	 * allItems.
	 */
	private final Object itemsLock = new Object();
	/**
	 * Full unfiltered rows. After init() or an empty filter, items is this same list object, not a
	 * copy.
	 */
	private List<ListItem<?>> allItems;
	/**
	 * setSavedCards replaces this with the list from the bound strip row, so notifyCardRemoved
	 * removes from that list.
	 */
	List<CardSession> savedCards;
	private SavedCardObserver savedCardObserver;
	/**
	 * Rows currently shown; getCount, getItem, getItemViewType and getView all index into this
	 * list.
	 */
	private List<ListItem<?>> items;
	private LayoutInflater inflater;
	private int mFriendsCount;
	private int mImageDimension;
	private View.OnClickListener mAddFriendListener;
	private View.OnClickListener mAddFacebookFriendsListener;
	private EditFriendObserver editFriendObserver;
	
	public void setFriendsCount(int friendsCount){
		mFriendsCount = friendsCount;
	}

	public int getFriendsCount(){
		return mFriendsCount;
	}
	
	private Filter filter;

	@Override
	public Filter getFilter() {
		// Created on first request unless filter(...) already supplied one.
		if (filter == null) {
			filter = new FriendsFilter();
		}
		return filter;
	}
	
	/**
	 * When the last card goes, the rows at positions 0 and 1 of the shown list are removed
	 * whatever they hold, so the saved-cards rows need to be first. With fewer than two rows,
	 * List.remove throws IndexOutOfBoundsException.
	 */
	public void notifyCardRemoved(CardSession card) {
        synchronized (itemsLock) {
        savedCards.remove(card);
        if (savedCards.size() == 0) {
            items.remove(0);
            items.remove(0);
        }
        }

        // Called after the lock is released, so the list refreshes from the already shortened
        // rows.
        notifyDataSetChanged();
    }

	/**
	 * Leaves every field unset; context(...) and allItems(...) and then init() must follow before
	 * the adapter is attached.
	 */
	public FriendsLazyAdapter() {
	}

	/**
	 * The body is empty and the injected context is not kept, so context(...) is still needed
	 * before init().
	 */
	@Inject
	public FriendsLazyAdapter(Context context) {
	}
	
	public void setSavedCardObserver(SavedCardObserver observer){
		savedCardObserver = observer;
	}
	
	public void setEditFriendObserver(EditFriendObserver observer){
		editFriendObserver = observer;
	}
	
	public FriendsLazyAdapter setAddFriendListener(View.OnClickListener listener){
		mAddFriendListener = listener;
		return this;
	}
	
	public FriendsLazyAdapter setAddFacebookFriendsListener(View.OnClickListener listener){
		mAddFacebookFriendsListener = listener;
		return this;
	}
	
	/**
	 * Needs context and allItems already set: it shows allItems as is and caches the inflater and
	 * the thumbnail size in pixels. Until this runs, items is null and getCount throws.
	 */
	public FriendsLazyAdapter init(){
		items = allItems;

		inflater = LayoutInflater.from(context);
		mImageDimension = context.getResources().getDimensionPixelSize(R.dimen.cb_friend_thumbnail_size);
		return this;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ListItem<?> getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * ListView recycles views per type id, so these ids must stay in 0..4 to match
	 * getViewTypeCount.
	 */
	private static final int FRIEND = 1;
	private static final int OCCASION = 2;
	private static final int SAVED_CARDS = 3;
	private static final int ADD_FRIEND = 4;
	private static final int SECTION = 0;
	
	@Override
	public int getItemViewType(int position) {
		ListItem<?> current = items.get(position);
		// Checks run in this order, and anything unmatched is a friend row. For example, a payload
		// that is an ArrayList of CardSession gives SAVED_CARDS (3), and a plain String gives
		// ADD_FRIEND (4).
		return current.getType() instanceof ListSection ? SECTION :
								current.getType() instanceof OccasionDetails ? OCCASION :
									current.getType() instanceof List ? SAVED_CARDS :
										current.getType() instanceof String ? ADD_FRIEND :
										FRIEND;
	}

	@Override
	public int getViewTypeCount() {
		return 5;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		int type = getItemViewType(pos);
		final ListItem<?> item = items.get(pos);
		// Inflated fresh on every call, ignoring the recycled view, and returned at once, so none
		// of the branches below run.
		if(type == ADD_FRIEND){
			view = inflater.inflate(R.layout.include_empty_friends_list, parent, false);
			if(mAddFriendListener != null){
				view.findViewById(R.id.add_new_friend).setOnClickListener(mAddFriendListener);
			}
			return view;
		}
		if(type == SAVED_CARDS){
			if (view == null) {
				view = inflater.inflate(R.layout.list_item_saved_cards, parent, false);
				// The holder stores itself as the view's tag, so the getTag cast below works for
				// both new and recycled views.
				new SavedCardsHolder(view);
			}
			SavedCardsHolder holder = (SavedCardsHolder) view
					.getTag();

			@SuppressWarnings("unchecked")
			List<CardSession> cards = (List<CardSession>) item.getType();
			holder.setSavedCards(cards);
		}

		if(type == SECTION) {
			if(view == null){
				// The root of the separator layout is itself a TextView, which the next lines cast
				// directly.
				view = inflater.inflate(R.layout.separator, parent, false);
			}
			ListSection separator = (ListSection)item.getType();
			((TextView)view).setText(separator.getHeader());
				
		}

		if(type == OCCASION) {
			if(view == null){
				view = inflater.inflate(R.layout.list_item_occasion, parent, false);
			}
			
			// The occasion layout's root is the image view; the parent's measured width is passed
			// with the banner URL.
			AspectRatioImageView mainView = (AspectRatioImageView)view;
			OccasionDetails banner = (OccasionDetails)item.getType();
			mainView.setImageUrl(banner.bannerBackground(), 
									parent.getMeasuredWidth(), 0, -1);
		}

		if(type == FRIEND) {
			FriendViewHolder holder;
			
			if (view == null) {
				view = inflater.inflate(R.layout.list_item_friend, parent, false);
				holder = new FriendViewHolder(view);
				view.setTag(holder);
			} else {
				holder = (FriendViewHolder) view.getTag();
			}
			
			final FriendsDetails details = (FriendsDetails)item.getType();
			holder.displayFriendName(details.friend().getFirstName(), details.friend().getLastName());
			int placeholderImage;
			// The female placeholder is used only when the gender equals "female", ignoring case;
			// any other value, null included, gets the male one.
			if("female".equalsIgnoreCase(details.friend().getGender())){
				placeholderImage = R.drawable.product_no_friend_female;
			}
			else{
				placeholderImage = R.drawable.product_no_friend_male;
			}
			// The photo is requested as a square of mImageDimension pixels.
			holder.profileImage.setImageUrl(details.friend().getPicture(), 
													mImageDimension, mImageDimension, 
													placeholderImage);
			holder.displayFriendBirthday(context.getResources(), details.friendsListFormattedDate());
			holder.displayCardSent(context.getResources(), details);
			holder.displayFriendAge(details);
			// An empty date means no birthday is known, so the add_birthday prompt opens the
			// friend editor when tapped. Otherwise the listener is cleared, so a recycled row
			// keeps no handler from a previous friend.
			if(TextUtils.isEmpty(details.friendsListFormattedDate())){
				holder.friendBirthday.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						editFriendObserver.onEditFriend(details);
					}

				});
			} else {
				holder.friendBirthday.setOnClickListener(null);
			}
		}
		// The SAVED_CARDS, SECTION, OCCASION and FRIEND branches fall through to here with the
		// bound view.
		return view;
	}

	/**
	 * Stores the list without copying it, so later edits by the caller show up on the next
	 * refresh.
	 */
	public FriendsLazyAdapter allItems(List<ListItem<?>> items) {
		allItems = items;
		return this;
	}

	public FriendsLazyAdapter filter(Filter filter) {
		this.filter = filter;
		return this;
	}

	public FriendsLazyAdapter clickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		return this;
	}

	public FriendsLazyAdapter inflater(LayoutInflater inflater) {
		this.inflater = inflater;
		return this;
	}

	/**
	 * Replaces the shown rows directly; init() and the filter both overwrite this.
	 */
	public FriendsLazyAdapter items(List<ListItem<?>> items) {
		this.items = items;
		return this;
	}

	public FriendsLazyAdapter context(Context context) {
		this.context = context;
		return this;
	}

	public FriendsLazyAdapter mImageDimension(int mImageDimension) {
		this.mImageDimension = mImageDimension;
		return this;
	}

	public FriendsLazyAdapter mFriendsCount(int mFriendsCount) {
		this.mFriendsCount = mFriendsCount;
		return this;
	}

	public FriendsLazyAdapter mAddFriendListener(
			View.OnClickListener mAddFriendListener) {
		this.mAddFriendListener = mAddFriendListener;
		return this;
	}

	public FriendsLazyAdapter mAddFacebookFriendsListener(
			View.OnClickListener mAddFacebookFriendsListener) {
		this.mAddFacebookFriendsListener = mAddFacebookFriendsListener;
		return this;

	}

	public FriendsLazyAdapter editFriendObserver(
			EditFriendObserver editFriendObserver) {
		this.editFriendObserver = editFriendObserver;
		return this;

	}

	public FriendsLazyAdapter savedCardObserver(
			SavedCardObserver savedCardObserver) {
		this.savedCardObserver = savedCardObserver;
		return this;

	}

	public FriendsLazyAdapter savedCards(List<CardSession> savedCards) {
		this.savedCards = savedCards;
		return this;
	}

	private class FriendsFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults result;
			// A null, empty or all-whitespace constraint skips matching and yields the full list.
			if(!TextUtils.isEmpty(constraint) && TextUtils.getTrimmedLength(constraint) != 0){
				ArrayList<ListItem<?>> filteredItems = new ArrayList<ListItem<?>>();
				// Runs of whitespace collapse to one space before splitting. For example, "Ann
				// Lee" gives ["ann", "lee"]. A single word such as "ann" serves as both filters,
				// and words after the second are ignored.
				String[] filter = constraint.toString().replaceAll("\\s+", " ").toLowerCase().split(" ");
				String nameFilter = filter[0];
				String lastNameFilter = nameFilter;
				if(filter.length > 1){
					lastNameFilter = filter[1];
				}
				List<ListItem<?>> snapshot;
				synchronized (itemsLock) {
					// Copied under the lock because items can be the same object as allItems, and
					// notifyCardRemoved shortens items.
					snapshot = new ArrayList<ListItem<?>>(allItems);
				}
				for(ListItem<?> item : snapshot){
					// Exact class match: headers, banners, the strip and the placeholder are all
					// dropped, and subclasses of FriendsDetails would be too.
					if(item.getType().getClass() == FriendsDetails.class){
						FriendsDetails details = (FriendsDetails)item.getType();
						String name = details.friend().getFirstName();
						// Missing names become "" so the startsWith checks below need no null
						// handling; "" matches no non-empty filter word.
						if(TextUtils.isEmpty(name)){
							name = "";
						} else {
							name = name.toLowerCase();
						}
						String lastName = details.friend().getLastName();
						if(TextUtils.isEmpty(lastName)){
							lastName = "";
						} else {
							lastName = lastName.toLowerCase();
						}
						// a single word matches either name; two words match first and last name in any order
						if((filter.length == 1 && (name.startsWith(nameFilter) || lastName.startsWith(lastNameFilter)))
								|| (name.startsWith(nameFilter) && lastName.startsWith(lastNameFilter))
								|| (name.startsWith(lastNameFilter) && lastName.startsWith(nameFilter))){
							// Example: "lee ann" matches first name "Ann" with last name "Lee"
							// through the swapped third clause, while "ann" alone matches a first
							// or last name starting with "ann".
							filteredItems.add(item);
						}
					}
				}
				result = new FilterResults();
				result.count = filteredItems.size();
				result.values = filteredItems;
			} else {
				result = new FilterResults();
				result.count = allItems.size();
				// The full list itself is returned, not a copy.
				result.values = allItems;
			}
			return result;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// An empty constraint restores the full list directly; a whitespace-only one does the
			// same through results.values, which performFiltering set to allItems.
			if(TextUtils.isEmpty(constraint)){
				items = allItems;
			} else {
				items = (List<ListItem<?>>) results.values;
			}
			notifyDataSetChanged();
		}

	}

	/**
	 * Cached in the friend row's tag so getView skips repeated findViewById calls on recycled
	 * rows.
	 */
	private static class FriendViewHolder {
		TextView friendName;
		TextView friendBirthday;
		TextView friendAge;
		TextView todayText;

		NetworkImageView profileImage;
		
		FriendViewHolder(View view){
			friendName = (TextView) view.findViewById(R.id.friend_name);
			friendBirthday = (TextView) view.findViewById(R.id.friend_birthday);
			friendAge = (TextView) view.findViewById(R.id.friend_age);
			todayText = (TextView) view.findViewById(R.id.today_text);

			profileImage = (NetworkImageView) view.findViewById(R.id.profile_image);

		}
		private void displayFriendBirthday(Resources res, String date){
			// The match ignores case. Each branch sets its own text colour because a recycled row
			// may still carry the highlight colour from an earlier "Today" row.
			if("Today".equalsIgnoreCase(date)){
				int textColor = res.getColor(R.color.cb_cta);
				friendBirthday.setTextColor(textColor);
				friendBirthday.setText(R.string.birthday_today);
			}
			else if(TextUtils.isEmpty(date)) {
				int textColor = res.getColor(R.color.cb_secondary_text);
				friendBirthday.setTextColor(textColor);

				friendBirthday.setText(R.string.add_birthday);
			} else {
				int textColor = res.getColor(R.color.cb_secondary_text);
				friendBirthday.setTextColor(textColor);
				friendBirthday.setText(date);
			}
		}

		public void displayFriendAge(FriendsDetails details) {
			// Hidden when there is no parsed date or the details report no age; otherwise the
			// whole years are shown.
			if((details.parsedDate() == null) || (!details.ageAvailable())) {
				friendAge.setVisibility(View.GONE);
			} else {
			Years age = details.age();

			String friendAgeStr = String.valueOf(age.getYears());
				friendAge.setText(friendAgeStr);
				friendAge.setVisibility(View.VISIBLE);
			}

		}

		public void displayFriendName(String firstName, String lastName) {
			String friendName = String.format("%s %s", firstName, lastName);
			this.friendName.setText(friendName);
		}

		public void displayCardSent(Resources res, FriendsDetails details) {
			// A sent card takes precedence and shows card_ordered in green. Otherwise the row
			// shows the days until the birthday in the secondary colour, or is hidden with its
			// text cleared when no date was parsed.
			if(details.friend().getCardSent()){
				this.todayText.setText(R.string.card_ordered);
				int textColor = res.getColor(R.color.cb_green);
				this.todayText.setTextColor(textColor);
				this.todayText.setVisibility(View.VISIBLE);
			} else {
				
				if(details.parsedDate() == null){
					todayText.setVisibility(View.GONE);
					todayText.setText("");
				}
				else {
					todayText.setVisibility(View.VISIBLE);
					
					String todayTextStr = details.upcomingDaysTillBirthday();
					todayText.setText(todayTextStr);

					int textColor = res.getColor(R.color.cb_secondary_text);
					todayText.setTextColor(textColor);
				}
			}
		}

	}
	
	/**
	 * Receives the CardSession taken from the tag of the clicked view in the saved-cards strip.
	 */
	public static interface SavedCardObserver {
		public void onSavedCardSelected(CardSession cardSession);
		public void onSavedCardDeleted(CardSession cardSession);
	}
	
	/**
	 * Called with a friend's details when their empty birthday field is tapped.
	 */
	public static interface EditFriendObserver {
		public void onEditFriend(FriendsDetails friend);
	}

    /**
     * An inner class, so it can use the adapter's inflater, context, clickListener and savedCards
     * field.
     */
    private class SavedCardsHolder{
		private LinearLayout containerLayout;
    	
		SavedCardsHolder(View mainView){
			mainView.setTag(this);
			containerLayout = (LinearLayout) mainView.findViewById(R.id.saved_cards_container);
		}

		private void setSavedCards(List<CardSession> cards){
			// Points the adapter's savedCards at the list just bound, which notifyCardRemoved
			// later edits.
			savedCards = cards;
			
			// Number of card views present before this bind; views at lower indices are reused in
			// place.
			int count = containerLayout.getChildCount();	

			Typeface JennaSue = Typefaces.get(context, "JennaSue");

			int ii = 0;
            for ( ; ii < cards.size(); ii++) {
                CardSession card = cards.get(ii);
                // A card with no product creates no view, and an existing view at the same index
                // is hidden.
                if(card.getProduct() != null){

	                View cardLayout = null;
	                if (ii < count) {
	                    cardLayout = containerLayout.getChildAt(ii);
	                }

	                if (cardLayout == null) {
	                    cardLayout = inflater.inflate(R.layout.list_item_saved_card, containerLayout, false);
	                    containerLayout.addView(cardLayout);
	                }
	                // Shown again in case an earlier bind hid it for a card without a product.
	                cardLayout.setVisibility(View.VISIBLE);

	                ImageView delete = (ImageView)cardLayout.findViewById(R.id.button_delete);
	                // The delete button and the thumbnail both get the card as their tag, which
	                // the shared handler reads back.
	                delete.setOnClickListener(clickListener);
	                delete.setTag(card);

	                AspectRatioImageView image = (AspectRatioImageView)cardLayout.findViewById(R.id.card_thumbnail);
	                TextView text = (TextView)cardLayout.findViewById(R.id.friend_name);

	                Product product = card.getProduct();
	                
	                String url = card.getRenderedFrontUrl();
	                // With no rendered front image, a default front image URL is built from the
	                // product id.
	                if(TextUtils.isEmpty(url) && product != null){
	                	url = String.format("http://image.cardmaker.example/product/default/front/%s.jpg", 
	                			product.getId());
	                }

	                // Passes the product's pixel width and height to the image view before
	                // loading.
	                image.setImageSize(product.getWidth(), product.getHeight());
	                image.setOnClickListener(clickListener);
	                image.setImageUrl(url);
    				image.setTag(card);

	                CBFriend friend = card.getFriend();

	                // The recipient name shows in the JennaSue typeface only when a friend is
	                // attached; otherwise the label is hidden.
	                if(friend != null){
		                text.setTypeface(JennaSue);
		                String name = friend.getName();
		                text.setText(name);
		                text.setVisibility(View.VISIBLE);
	                } else {
	                	text.setVisibility(View.GONE);
	                }
                } else if (ii < count) {
                	containerLayout.getChildAt(ii).setVisibility(View.GONE);
                }
            }

            // drop leftover card views, starting from the last one
            for (int i = count - 1; i >= ii; i--) {
                // Removes indices count-1 down to cards.size(). For example, 5 existing views and
                // 3 cards remove indices 4 and then 3, and nothing is removed when there are at
                // least as many cards as views.
                View cardLayout = containerLayout.getChildAt(i);
                containerLayout.removeView(cardLayout);
            }   			
		
		}

	}
}
