/*
 * Shows the confirmation screen after a card order: the card cover, a message that depends on the
 * card type, and analytics screen views. onCreateView inflates the layout and hides the suggestion
 * panel. If the model holds a friends list, it passes the decorator's reminders to
 * setNextCloseFriend, which picks one friend and fills the panel through the inner NextCloseFriend
 * helper. onViewCreated then loads the cover through mImageObserver, which clears the progress
 * layout when loading ends. The host activity must implement OrderConfirmationCallback, which
 * onAttach enforces. The panel button calls that callback after caching the chosen friend.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.R;
import com.caldevik.model.CleverCard;
import com.caldevik.model.FriendsDetails;
import com.caldevik.model.FriendsListDecorator;
import com.caldevik.storage.CardSession;
import com.caldevik.util.Logger;
import com.caldevik.view.NetworkImageView;

import java.util.List;

import org.joda.time.DateTime;

public class OrderConfirmationFragment extends CaldevikBaseFragment {

	public static final String TAG = "OrderConfirmationFragment";

	private NetworkImageView mImageView;
	OrderConfirmationCallback mCallback;
	/**
	 * Friend chosen by setNextCloseFriend; while it is null the panel stays hidden. It is not
	 * cleared at the start of setNextCloseFriend, so a choice from an earlier call survives a call
	 * that finds nobody.
	 */
	private FriendsDetails nextCloseFriend;
	/**
	 * Kept so setNextCloseFriend can find the panel views after onCreateView has returned.
	 */
	private View root;
	public OrderConfirmationFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.fragment_order_confirmation,
				container, false);
		mImageView = (NetworkImageView) root.findViewById(R.id.image);
		
		
		FriendsList friendsList = model.getFriends();
		// INVISIBLE keeps the panel's space in the layout; it becomes VISIBLE only once a friend
		// has been chosen.
		root.findViewById(R.id.nextCloseFriendContainer).setVisibility(View.INVISIBLE);
		
		if (friendsList!=null) {
			FriendsListDecorator friendsListDecorator = new FriendsListDecorator(model.getFriends(),null,getActivity());
			// orderItems gets the current time before friendsReminders is read, and
			// setNextCloseFriend takes the first matching entry of that list in its order.
			friendsListDecorator.orderItems(DateTime.now());
			List<FriendsDetails> friends = friendsListDecorator.friendsReminders;
			setNextCloseFriend(friends);
		}
		return root;
	}

	public void setNextCloseFriend(List<FriendsDetails> friends) {
		// The friend this order was for; when it is null, the first entry of the list is chosen.
		CBFriend currentFriend = model.getOrderConfirmationFriend();
		if(friends!=null && friends.size()>0){
			for(int i =0 ; i<friends.size();i++){
				FriendsDetails friendsDetails= friends.get(i);
				CBFriend nextFriend = friendsDetails.friend();
				//get the first closest friend if currentFriend is null
				if(currentFriend == null) {
					nextCloseFriend =friends.get(i);
					break;
				}
				// Otherwise the first entry that is neither the current friend nor already sent a
				// card wins. For example, with [A (current), B (card sent), C], C is chosen.
				if(currentFriend.getId() != nextFriend.getId() && !nextFriend.getCardSent()) {
					nextCloseFriend =friends.get(i);
					break;
				}
			}
				
		}
		
		
		if(nextCloseFriend!=null){
			NetworkImageView friendImage = (NetworkImageView) root.findViewById(R.id.nextCloseFriendImage);
			Button button = (Button) root.findViewById(R.id.nextCloseFriendButton);
			TextView text = (TextView) root.findViewById(R.id.nextCloseFriendText);
			NextCloseFriend friend = new NextCloseFriend(friendImage, button, text);
			friend.setUpLayout(nextCloseFriend);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The chosen friend is stored under "nextCloseFriend" in the shared model
					// cache before the activity callback runs.
					model.cache.put("nextCloseFriend",nextCloseFriend);
					mCallback.onNextCloseFriendComplete();
				}
			});
			root.findViewById(R.id.nextCloseFriendContainer).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		CardSession card = sessionFactory.getCurrent();
		// The cover URL comes from the session's update map under "cover"; the cast requires that
		// value to be a String.
		String cover = (String) card.getUpdate().get("cover");
		// The observer is set before the URL so that the result of this load reaches it.
		mImageView.setImageObserver(mImageObserver);
		mImageView.setImageUrl(cover);
		TextView message = (TextView) view.findViewById(R.id.message);
		String type;
		// Each confirmation records two screen views: "/sent-ecard" or "/sent", then
		// "/checkout-confirmation-" plus the type, e.g. "/checkout-confirmation-ecard".
		if (CleverCard.CardType.eCard.equals(card.getCardType())) {
			type = "ecard";
			message.setText(R.string.order_confirmation_message_ecard);
			tracker.trackScreenView("/sent-ecard", card.props());

		} else {
			type = "printed";
			message.setText(R.string.order_confirmation_message_printed);
			tracker.trackScreenView("/sent", card.props());
		}

		tracker.trackScreenView("/checkout-confirmation-" + type, card.props());

	}

	/**
	 * Hides the progress layout whether or not the image loaded, and also hides the image view on
	 * failure. Exceptions, such as getView() returning null after the view is gone, are only
	 * logged.
	 */
	NetworkImageView.ImageObserver mImageObserver = new NetworkImageView.ImageObserver() {

		@Override
		public void onImageLoaded(NetworkImageView view, boolean success) {
			try {
				View progress = getView().findViewById(R.id.layout_progress);
				progress.setVisibility(View.GONE);
				if (!success) {
					view.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
			}
		}
	};

	@Override
	public CharSequence getTitle(Context context) {
		return context.getString(R.string.fragment_title_order_confirmed);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}
	
	public interface OrderConfirmationCallback {
		public void onNextCloseFriendComplete();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast enforces the callback contract; the rethrown exception names the offending
			// activity.
			mCallback = (OrderConfirmationCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OrderConfirmationCallback");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the activity reference so a detached fragment does not hold it.
		mCallback = null;
	}
	

	/**
	 * Wraps the panel's image, button and text, and fills them from one FriendsDetails.
	 */
	private class NextCloseFriend {

		private NetworkImageView friendImage;
		private Button button;
		private TextView text;


		private NextCloseFriend(NetworkImageView friendImage, Button button, TextView text) {
			this.friendImage = friendImage;
			this.button = button;
			this.text = text;
		}

		private void setUpLayout(FriendsDetails friendDetails) {
			CBFriend friend = friendDetails.friend();
			String firstName = friend.getFirstName();
			String date = friendDetails.nextCloseFriendFormattedDate();
			
			String msg = getString(R.string.order_confirmation_next_close_friend_message, firstName, date);
			text.setText(msg);
			// A null gender gives "them", "male" in any letter case gives "him", and any other
			// non-null value gives "her".
			String hisOrHer = "them";
			if(friend.getGender()!=null){
				hisOrHer = (friend.getGender().equalsIgnoreCase("male") ? "him" : "her");
			}
			
			String buttonText = getString(R.string.order_confirmation_next_close_friend_button, hisOrHer);
			button.setText(buttonText);
			
			int placeholderResourceId;
			// Only "female" in any case selects the female placeholder; null and every other value
			// fall back to the male one.
			if ("female".equalsIgnoreCase(friend.getGender())) {
				placeholderResourceId = R.drawable.product_no_friend_female;
			} else {
				placeholderResourceId = R.drawable.product_no_friend_male;
			}
			friendImage.setImageUrl(friend.getPicture(), placeholderResourceId);
			friendImage.setVisibility(View.VISIBLE);
		}

	}

}
