/*
 * Shows a two-option radio choice for one cart upsell, either premium or large size. Guice
 * constructs the view, and init must then run before any other method because it inflates the
 * layout, stores the upsell type and builds the API client. Each change of the checked option
 * builds a CartUpdateRequest from the current user and cart id. The request sets the premium or
 * large-card flag on when the option recorded as the upsell is chosen, and is sent through an
 * executor from the injected provider. Responses reach the caller's Action1 on the main thread,
 * while the fragment's receipt view shows loading.
 */
package com.caldevik.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.caldevik_staging.client.Client;
import com.appspot.caldevik_staging.client.model.CartUpdateRequest;
import com.appspot.caldevik_staging.client.model.Option;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.Upsell;
import com.caldevik.R;
import com.caldevik.client.Api;
import com.caldevik.client.ApiExecutor;
import com.caldevik.fragments.ShowShoppingCartFragment;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.util.Logger;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpsellView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

	public enum Type { PREMIUM, SIZE }
	private Client service;
	private Model model;
	private String cartId;
	private Type type;
	private View root;
	private ShowShoppingCartFragment fragment;
	/**
	 * These hold the view ids of the first and second radio buttons, not their positions. PREMIUM
	 * treats the first button as the upsell, and SIZE treats the second.
	 */
	private int index1;
	private int index2;
	private Action1<OrderResponse>subscriber;
	private Api api;
	private Provider<ApiExecutor<OrderResponse>> provider;

	@Inject
	public UpsellView(Context context, Model model, Api api, Provider<ApiExecutor<OrderResponse>> provider) {
		super(context);
		this.model = model;
		this.api = api;
		this.provider = provider;
	}

	/**
	 * Returns this so construction and setup can be chained.
	 */
	public UpsellView init(ShowShoppingCartFragment fragment, Upsell item, String cartId, Type type, Action1<OrderResponse> subscriber) {
		this.fragment = fragment;
		this.cartId = cartId;
		this.type = type;
		this.subscriber = subscriber;
		service = new Client.Builder(
				AndroidHttp.newCompatibleTransport(),
				new AndroidJsonFactory(),
				new Api.Timeout())
				.setRootUrl(CleverCard.getRootUrl(getContext()))
				.build();
		setup(item);
		return this;
	}

	private void setup(Upsell item) {
		root = LayoutInflater.from(getContext()).inflate(R.layout.upsell_view, this, true);
		TextView title = (TextView)root.findViewById(R.id.title);
		title.setText(item.getTitle());

		RadioGroup radioGroup = getRadioGroup();

		setRadioGroupText(radioGroup, item);

		// The listener is attached only after the initial selection is applied, so checking the
		// option marked selected does not send a cart update.
		radioGroup.setOnCheckedChangeListener(this);
	}

	private void setRadioGroupText(RadioGroup radioGroup, Upsell item) {

		List<Option> optionsList = item.getOptions();

		RadioButton toBeValued = null;

		// Expects the group's first two children to be RadioButtons and at least two options. Any
		// further options are ignored.
		for (int i = 0; i < 2; i++) {
			View tempView = radioGroup.getChildAt(i);
			if (tempView instanceof RadioButton) {
				toBeValued = (RadioButton) tempView;
			}

			Option option = optionsList.get(i);

			String gpStr = option.getTitle();

			if (option.getSelected()) {
				toBeValued.setChecked(true);
			}

			toBeValued.setText(gpStr);

			if (i == 0) {
				index1 = toBeValued.getId();
			} else {
				index2 = toBeValued.getId();
			}
		}
	}

	/**
	 * index is a child position, which is converted to that button's id before checking.
	 */
	public void changeSelected(int index) {
		RadioGroup radioGroup = getRadioGroup();
		radioGroup.check(radioGroup.getChildAt(index).getId());
	}

	public boolean isUpsell() {
		RadioGroup radioGroup = getRadioGroup();
		return checkUpSell(radioGroup.getCheckedRadioButtonId());
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// Loading is switched on before the request. This class switches it off only on error, so
		// on success the caller's Action1 must clear it.
		fragment.getMReceiptView().setLoading(true);
		// true when the upsell option of this view is the checked one
		boolean isOn = checkUpSell(checkedId);

		CaldevikUser cd = model.getUser();

		// Shows a warning toast without stopping the update. getCredits must be a numeric string,
		// because Integer.valueOf throws otherwise and this line is outside the try.
		if(cd.isCleverCardsComplete() && isOn && Integer.valueOf(cd.getCredits())>0){
			Toast.makeText(this.getContext(), this.getContext().getString(R.string.cc_complete_not_covered_message), Toast.LENGTH_LONG).show();
		}

		CartUpdateRequest content = new CartUpdateRequest();
		content.setAppVersion(CleverCard.APPVERSION).setDevice("android").setPlatform(Build.DEVICE)
			.setUserAccessToken(cd.getUser_access_token()).setUserId(String.valueOf(cd.getUser_id())).setCartId(cartId);

		if (type.equals(Type.PREMIUM)) {
			content.setPremium(isOn);
		} else if (type.equals(Type.SIZE)) {
			content.setLargecard(isOn);
			// Choosing the large size also collapses the fragment's bulk quantity container.
			if(isOn){
				fragment.collapseBulkQuantityContainer();
			}
		}

		// The catch logs exceptions thrown while building or starting the call. Failures delivered
		// asynchronously go to onError instead.
		try {
			provider.get().executeRx(service.cart().update(content)).
					observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OrderResponse>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					fragment.getMReceiptView().setLoading(false);
				}

				@Override
				public void onNext(final OrderResponse orderResponse) {
					subscriber.call(orderResponse);
				}
			});
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Trace: for PREMIUM, the id stored in index1 gives true and any other id gives false. For
	 * SIZE, only the id stored in index2 gives true. Any other type gives false.
	 */
	private boolean checkUpSell(int aRadioId) {
		boolean isOn = true;

		if (type.equals(Type.PREMIUM)) {
			if (aRadioId != index1)
				isOn = false;
		} else if (type.equals(Type.SIZE)) {
			if (aRadioId != index2)
				isOn = false;
		} else {
			isOn = false;
		}
		return isOn;
	}

	private RadioGroup getRadioGroup(){
		return ((RadioGroup) root.findViewById(R.id.radio_group));
	}
}
