/*
 * Shows the checkout cart for either the current card session's order or a subscription order, and
 * lets the user change bulk quantity, pick upsells, buy prepaid credits, enter a promo code and
 * choose how to pay. onAttach rebuilds the subscription from the arguments, onCreateView reads the
 * order and binds views, and onViewCreated applies the order to the receipt and buttons. Quantity
 * changes go through an Rx API call, while prepay, promo-code and free-order requests go through
 * restarted loaders. Both paths store the returned order back into the card session and refresh
 * receipt, buttons and quantity visibility, toggling the controls off while a request runs.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.caldevik_staging.client.model.CreditOffer;
import com.appspot.caldevik_staging.client.model.Credits;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.Receipt;
import com.appspot.caldevik_staging.client.model.Subscription;
import com.appspot.caldevik_staging.client.model.Upsell;
import com.caldevik.R;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.client.Api;
import com.caldevik.client.ApiExecutor;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.FreeCardLoader;
import com.caldevik.content.ShopPrepayCartLoader;
import com.caldevik.content.UpdatePromoCodeLoader;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.user.model.Prices;
import com.caldevik.util.Logger;
import com.caldevik.util.Utils;
import com.caldevik.view.AspectRatioImageView;
import com.caldevik.view.ElementMotionAnimation;
import com.caldevik.view.ReceiptView;
import com.caldevik.view.UpsellView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The host activity must implement ShoppingKartCallback, because onAttach casts it unchecked and
 * payment choices are reported through it.
 */
public class ShowShoppingCartFragment extends CaldevikBaseFragment implements
    LoaderManager.LoaderCallbacks<OrderResponse> , View.OnClickListener {
  public static final String TAG = "ShowShoppingCartFragment";

  /**
   * Height threshold in dp, not pixels; prepareReceipt compares the screen height converted to dp
   * against it.
   */
  private static final int BIG_SCREEN_SIZE = 640;
  private ShoppingKartCallback mCallback;

  @Inject
  private Model mModel;

  @Inject
  private Provider<ApiExecutor<OrderResponse>> provider;

  @Inject
  private Provider<UpsellView> upsellProvider;

  @Inject
  Api api;

  private LinearLayout mCartContainer;

  private Button mPrepayButton;
  private ReceiptView mReceiptView;
  private TextView mPromoCodeTextView;
  private LinearLayout mBulkQuantityContainer;
  private Spinner mBulkQuantitySpinner;
  private UpsellView sizeUpsellView;
  private UpsellView premiumUpsellView;
  private QuantityAdapter mQuantityAdapter;
  /**
   * Order-level bulk permission, refreshed from every cart response; cardIsBulkEnabled is the
   * card-level permission read once in onCreateView, and the quantity row needs both.
   */
  private boolean orderIsBulkEnabled = false;
  private boolean cardIsBulkEnabled = false;
  /**
   * True while the large-card error dialog is up; setQuantityVisibility hides the quantity row for
   * that time.
   */
  private boolean errorMessageIsDisplaying;
  private Button mConfirmOrderButton;
  private Button mPayPaypalButton;
  private Button mPayCreditButton;
  private Subscription mSubscription;

  /**
   * Counts how many times the "complete not covered" toast has been shown, capping it at two per
   * fragment instance.
   */
  private int completeNotCoverShowed = 0;

  public ReceiptView getMReceiptView() {
    return mReceiptView;
  }

  /**
   * The "id" key is written only for a non-empty subscription id, and onAttach uses its presence
   * to decide whether to rebuild mSubscription. "subscribe" always carries the given id and is
   * what getCurrentOrder and the payment callbacks read.
   */
  public static ShowShoppingCartFragment getInstance(String id, Subscription subscription) {
    ShowShoppingCartFragment fragment = new ShowShoppingCartFragment();
    Bundle args = new Bundle();
    args.putString("subscribe", id);

    String paymentID = subscription.getId();
    if(paymentID != null && paymentID.length() > 0 && !paymentID.equals("")) {
      args.putString("id", subscription.getId());
    }
    args.putString("name", subscription.getName());
    args.putString("type", subscription.getType());
    args.putString("price", subscription.getPrice());
    args.putString("currency", subscription.getCurrency());
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_shopping_cart_fragment, container, false);

    getSubscriptionInfo();
    OrderResponse order = getCurrentOrder();

      // A missing session, card or bulk flag surfaces as a NullPointerException here and leaves
      // bulk disabled at card level.
      try {
        if (sessionFactory.getCurrent().getCard().getBulk() != null)
          cardIsBulkEnabled = sessionFactory.getCurrent().getCard().getBulk();
      } catch (NullPointerException npe) {
        cardIsBulkEnabled = false;
      }

    boolean isFreeCard = isFree(order);
    setViews(view, order);
    setButtons(view, order, isFreeCard);
    mReceiptView.setCurrency(model.getCurrencySymbol());

    tracker.trackScreenView("/payment", sessionFactory.getCurrent().props() );

    // A zero-total order has nothing to prepay or discount, so those controls are removed before
    // the view is returned.
    if (isFreeCard) {
      mPrepayButton.setVisibility(View.GONE);
      mPromoCodeTextView.setVisibility(View.GONE);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The cart update action and onLoadFinished write returned orders into this session, so it has
    // to be set before any request completes.
    mCurrentCard = sessionFactory.getCurrent();


    OrderResponse order = getCurrentOrder();
    // applyOrder lets prepareCredits set the prepay container from offers and credits; the
    // following setPrepayVisibility then overrides it using the allow-purchase flag alone.
    applyOrder(order);
    setPrepayVisibility(order);
    mReceiptView.setLoading(false);
  }

  private CardSession mCurrentCard;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    mCallback = (ShoppingKartCallback)activity;

    Bundle args = getArguments();

    if (args != null && args.containsKey("id")) {
      mSubscription = new Subscription();
      mSubscription.setId(args.getString("id"));
      mSubscription.setType(args.getString("type"));
      mSubscription.setName(args.getString("name"));
      mSubscription.setPrice(args.getString("price"));
      mSubscription.setCurrency(args.getString("currency"));
    } else
      mSubscription = null;
  }

  // save bulk quantity spinner state
  @Override
  public void onDestroyView() {
    // The spinner position is handed to EditCardActivity, which setViews reads back when the view
    // is rebuilt, so a chosen quantity survives the view being recreated.
    Bundle bulkSpinnerState = new Bundle();
    bulkSpinnerState.putInt("QUANTITY_SELECTION", mBulkQuantitySpinner.getSelectedItemPosition());

    if (getActivity() instanceof EditCardActivity)
      ((EditCardActivity) getActivity()).saveShowShoppingCartFragmentState(bulkSpinnerState);

    // Controls may have been disabled by a request still in flight; they are re-enabled so a
    // rebuilt view does not inherit that state.
    enableShopping(true);

    super.onDestroyView();
  }

  @Override
  public CharSequence getTitle(Context context) {
    return context.getString(R.string.fragment_title_shopping_cart);
  }

  @Override
  public String getFragmentTag() {
    return TAG;
  }

  @Override
  public void onDetach() {
    // Cleared first so no later callback reaches a detached activity; clearLoaders then drops the
    // pending prepay, promo and free-order loaders.
    mCallback = null;
    super.onDetach();
    clearLoaders();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()){
      // The next item is consumed with no action, so nothing further handles it while this screen
      // is shown.
      case R.id.menu_next:
        return true;
      default:
        return false;
    }
  }

  @Override
  public boolean onCustomMenuItemSelected(int itemId) {
    switch (itemId) {
      case R.id.menu_next:
        return true;

      default:
        return false;
    }
  }

  public void getSubscriptionInfo() {
    mModel.getUser().getCredits();
  }

  /**
   * Wires the quantity spinner, inserts upsell views into the cart container and binds the receipt
   * view. The same cart update action built here serves both spinner changes and the upsell views,
   * so every cart change is handled one way.
   */
  public void setViews(View view, OrderResponse order) {
      Action1<OrderResponse> action = null;
      String cartId = order.getCartId();

      mCartContainer = (LinearLayout) view.findViewById(R.id.cartContainer);

      mBulkQuantityContainer = (LinearLayout) view.findViewById(R.id.bulk_quantity_container);
      mBulkQuantitySpinner = (Spinner) view.findViewById(R.id.bulk_quantity_spinner);
      initQuantityAdapter();

      if (cardIsBulkEnabled && order != null && Boolean.TRUE.equals(order.getAllowBulk())) { // show if bulk is enabled at card and order level
        mBulkQuantityContainer.setVisibility(View.VISIBLE);
      } else {
        mBulkQuantityContainer.setVisibility(View.GONE);
      }

      // grab states from ShowShoppingCartFragment in parent activity
      if (getActivity() instanceof EditCardActivity) {
        Bundle showShoppingCartState = ((EditCardActivity) getActivity()).getShowShoppingCartFragmentState();
        if (showShoppingCartState != null) {
          // Restores the position saved by onDestroyView; a missing key reads as 0, the first
          // quantity.
          mBulkQuantitySpinner.setSelection(showShoppingCartState.getInt("QUANTITY_SELECTION"));
        }
      }

      action = getCartUpdateAction();

      // sending update request
      final String cartID = cartId;
      final Action1<OrderResponse> finalAction = action;

      // Without a cart id there is nothing to update on the server, so the spinner gets no
      // listener and quantity changes have no effect.
      if (cartId != null) {
        mBulkQuantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The receipt shows loading and the controls stay disabled until one of the subscriber
            // callbacks re-enables them.
            mReceiptView.setLoading(true);
            enableShopping(false);
            int qty = mQuantityAdapter.getQuantity(position);
            // The toast appears only for a user whose flag is set, who has more than 0 credits and
            // who picked more than 3 cards, and only twice; on a third qualifying pick, with the
            // counter at 2, it is skipped.
            if (mModel.getUser().isCleverCardsComplete() && Integer.valueOf(mModel.getUser().getCredits()) > 0 && qty > 3 && completeNotCoverShowed < 2) {
              Toast.makeText(getActivity(), getActivity().getString(R.string.cc_complete_not_covered_message), Toast.LENGTH_LONG).show();
              completeNotCoverShowed++;
            }
            try {
              provider.get()
                      .executeRx(api.updateCartQuantity(model.getUser(), cartID, mQuantityAdapter.getQuantity(position)))
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new Subscriber<OrderResponse>() {
                        @Override
                        public void onCompleted() {
                          enableShopping(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                          enableShopping(true);
                        }

                        @Override
                        public void onNext(OrderResponse response) {
                          enableShopping(true);
                          finalAction.call(response);
                        }
                      });
            } catch (Exception ex) {
              Logger.error(ex);
            }
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });
      }

    // add the upsell views to the cart
    UpsellView upsellView;
    if (order.getUpsell() != null) {
      for (Upsell upsell : order.getUpsell()) {
        // A title containing "Size" makes a size upsell, and every other title, including one with
        // "Finish", makes a premium upsell.
        UpsellView.Type type = UpsellView.Type.PREMIUM; // default type to PREMIUM
        if (upsell.getTitle().contains("Size")) {
          type = UpsellView.Type.SIZE;
        } else if (upsell.getTitle().contains("Finish")) {
          type = UpsellView.Type.PREMIUM;
        }

        upsellView = upsellProvider.get().init(this, upsell, order.getCartId(), type, action);

        // Only the last upsell of each type is kept in these fields, which the cart update action
        // uses for the large-card check and reset.
        if (type == UpsellView.Type.SIZE) sizeUpsellView = upsellView;
        else if (type == UpsellView.Type.PREMIUM) premiumUpsellView = upsellView;

        // Each upsell is inserted at the same fixed index, 1 with card-level bulk and 2 without,
        // so later upsells end up above earlier ones.
        if (cardIsBulkEnabled)
          mCartContainer.addView(upsellView, 1);
        else
          mCartContainer.addView(upsellView, 2);
      }
    }

    mReceiptView = (ReceiptView) view.findViewById(R.id.receiptView);
    // Assigned only here, after the upsell views are built; the spinner listener reads this field
    // later, when it fires.
    mReceiptView.updateExpandingDetails(isFree(order));
  }

  public void collapseBulkQuantityContainer() {
    ElementMotionAnimation.collapse(mBulkQuantityContainer, true);
  }

  /**
   * The dialog cannot be cancelled, so its button is the only way out; that click clears the flag
   * and runs the given action with a fixed string the caller may ignore.
   */
  public void showErrorMessage(String message, final Action1<String> action) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_error_message, null);
    builder.setView(layout);
    final AlertDialog dialog = builder.create();

    // set message text
    if (message != null) {
      TextView messageTextView = (TextView) layout.findViewById(R.id.dialog_error_message_content);
      messageTextView.setText(message);
    }

    layout.findViewById(R.id.dialog_error_message_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        errorMessageIsDisplaying = false;
        action.call("hidden receipt");
      }
    });
    // Set before show so a setQuantityVisibility call running while the dialog is up hides the
    // quantity row.
    errorMessageIsDisplaying = true;
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * setPrepayVisibility is called here before onCreateView returns, so only the button is changed
   * and the prepay container is left until onViewCreated.
   */
  public void setButtons(View view, OrderResponse order, boolean isFreeCard) {
        mPrepayButton = (Button) view.findViewById(R.id.button_shop_prepay);
        mPrepayButton.setOnClickListener(this);

        setPrepayVisibility(order);

        // Order confirm button, only visible if order price is free
        mConfirmOrderButton = (Button) view.findViewById(R.id.button_confirm_order);
        mConfirmOrderButton.setOnClickListener(this);

        mPayCreditButton = (Button) view.findViewById(R.id.button_pay_credit);
        mPayCreditButton.setOnClickListener(this);

        mPayPaypalButton = (Button) view.findViewById(R.id.button_pay_paypal);
        mPayPaypalButton.setOnClickListener(this);

        mPromoCodeTextView = (TextView) view.findViewById(R.id.have_promo_code);
        updateVisibility(isFreeCard);
  }

  /**
   * Toggles a paid layout (PayPal, credit card, promo link) against a free layout (confirm button
   * only); it is called with the result of isFree for the current order.
   */
  public void updateVisibility(boolean isFreeCard) {
      if (!isFreeCard) {
        mPayPaypalButton.setVisibility(View.VISIBLE);
        mPayCreditButton.setVisibility(View.VISIBLE);

        mConfirmOrderButton.setVisibility(View.GONE);
        mPromoCodeTextView.setVisibility(View.VISIBLE);
        mPromoCodeTextView.setOnClickListener(this);
        mPromoCodeTextView.setText(Html.fromHtml(getString(R.string.promo_code)));
      } else {
        mPayPaypalButton.setVisibility(View.GONE);
        mPayCreditButton.setVisibility(View.GONE);
        mPromoCodeTextView.setVisibility(View.GONE);
        mConfirmOrderButton.setVisibility(View.VISIBLE);
      }
  }

  /**
   * An empty "subscribe" argument means a regular card order taken from the session; otherwise the
   * subscription order is built from mSubscription if onAttach created one, else from the id
   * string.
   */
  public OrderResponse getCurrentOrder() {
    String id = Utils.getString(getArguments(), "subscribe");
    OrderResponse order;
    if (TextUtils.isEmpty(id)) {
      CardSession card = sessionFactory.getCurrent();
      order = card.getOrder();
    } else {
      order = null != mSubscription
              ? Utils.getSubscriptionOrder(mSubscription)
              : Utils.getSubscriptionOrder(id);
    }
    return order;
  }

  /**
   * The prepay container is shown only when credits exist, purchase is allowed and at least one
   * offer is present. Null credits leave it INVISIBLE, keeping its space in the layout.
   */
  public void prepareCredits(OrderResponse order) {
      final List<CreditOffer> offers = order.getCreditOffers();
      Credits credits = order.getCredits();

      boolean show = false;

      if(credits != null){
        boolean canPurchase = credits != null ? credits.getAllowPurchase() : true;
        if (canPurchase && offers != null && offers.size() > 0) {
          show = true;
        } else {
          show = false;
        }
      }

      final View prepayLayout = getView().findViewById(R.id.containerpPrepayAndSave);

      prepayLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
  }

  public void onPaypalButton() {
    tracker.trackScreenView("/payment-paypal", sessionFactory.getCurrent().props());
    tracker.trackEvent("payment-initiation", "paypal", 1, false);
    // The "subscribe" argument is forwarded and may be null for a regular card order.
    mCallback.onPayWithPayPalSelected(Utils.getString(getArguments(), "subscribe"));
  }

  public void onPayCreditlButton() {
    tracker.trackScreenView("/payment-adyen", sessionFactory.getCurrent().props());

    mCallback.onPayWithCreditCardSelected(Utils.getString(getArguments(), "subscribe"));
  }

  public void openOrderConfirmationFragment() {
    tracker.trackScreenView("/place-order", sessionFactory.getCurrent().props());
    mCallback.onPlaceOrderSelected();
  }

  private void setQuantityVisibility() {
    // Quantity spinner visibility
    if (!cardIsBulkEnabled || errorMessageIsDisplaying) { // card level
      mBulkQuantityContainer.setVisibility(View.GONE);
    } else if (orderIsBulkEnabled && mBulkQuantityContainer.getVisibility() == View.GONE) { // order level
      mBulkQuantityContainer.setVisibility(View.VISIBLE);
      ElementMotionAnimation.expand(mBulkQuantityContainer);
    } else if (!orderIsBulkEnabled && mBulkQuantityContainer.getVisibility() == View.VISIBLE) {
      ElementMotionAnimation.collapse(mBulkQuantityContainer, true);
    }
  }

  private void initQuantityAdapter() {
    List<Prices> quantityList = new ArrayList<Prices>();
    List<Prices> freeQuantityList = new ArrayList<Prices>();
    try {
      // Spinner entries are the settings prices with product type 1, added walking backwards so
      // the list ends up reversed. For entries (qty 1, type 1), (qty 5, type 1), (qty 10, type 2)
      // the spinner lists 5 then 1. Any exception is logged and leaves whatever list was built so
      // far.
      quantityList = model.getSettings().getPrices(); // fetch list of prices displayed in spinner dropdown

      // iterate list backwards
      if (quantityList != null && quantityList.size() > 0) {
        freeQuantityList = new ArrayList<Prices>();

        for (int i = quantityList.size()-1; i>-1; i--) {
          // add quantity items of product type 1
          if (quantityList.get(i).getProductType() == 1) {
            freeQuantityList.add((quantityList.get(i)));
          }
        }
      }
    } catch (Exception ex) {
      Logger.error(ex);
    }

    // The adapter is created once and its list is replaced on later calls, so the spinner keeps
    // the same adapter across rebuilds.
    if (mQuantityAdapter == null) {
      mQuantityAdapter = new QuantityAdapter(getActivity(), R.layout.spinner_top_item, 0, freeQuantityList, model.getCurrencySymbol());
      mQuantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      mBulkQuantitySpinner.setAdapter(mQuantityAdapter);
    } else {
      mQuantityAdapter.setPricesList(freeQuantityList);
      mQuantityAdapter.notifyDataSetChanged();
    }
  }

  private boolean isFree(OrderResponse order) {
    // Exact comparison with 0: a total of 0.0 counts as free, and any nonzero total, however
    // small, counts as paid.
    return order.getReceipt().getTotal().getAmount().doubleValue() == 0;
  }

  private Action1<OrderResponse> getCartUpdateAction() {
    // Run when the large-card dialog is dismissed. It resets the size upsell to its first choice
    // and re-applies the current quantity position so the cart follows the reset size.
    final Action1<String> largeCardErrorAction = new Action1<String>() {
      @Override
      public void call(String param) {
        mReceiptView.setLoading(true);
        if (sizeUpsellView != null) {
          sizeUpsellView.changeSelected(0); // reset the selected size
          mBulkQuantitySpinner.setSelection(mBulkQuantitySpinner.getSelectedItemPosition()); // reset quantity selection
        }
      }
    };

    return new Action1<OrderResponse>() {
      @Override
      public void call(OrderResponse orderResponse) {
        // The response is stored in the session before any checks, so the session holds the
        // server's latest order even when a large-card error is shown.
        mCurrentCard.setOrder(orderResponse);
        sessionFactory.store(mCurrentCard);
        String message = "";
        boolean largeCardError = false;

        // update order bulk status so user can change spinner quantity
        if (orderResponse.getAllowBulk() != null) orderIsBulkEnabled = orderResponse.getAllowBulk();
        // check for large card message response
        if (!orderResponse.getSuccess() && sizeUpsellView != null && sizeUpsellView.isUpsell()) {
          try {
            List<String> responses = orderResponse.getMessages();
            for (String r : responses) {
              JsonObject obj = new JsonParser().parse(r).getAsJsonObject();
              if (obj.get("errorMessage").getAsString().contains("large cards")) {
                largeCardError = true;
                message = obj.get("errorMessage").getAsString();
              }
            }
          } catch (Exception ex) {
            Logger.error(ex);
          }
        }

        if (largeCardError) {
          mReceiptView.setLoading(false);
          showErrorMessage(message, largeCardErrorAction);
        } else { // no errors
          mReceiptView.setVisibility(View.VISIBLE);
          Receipt receipt = orderResponse.getReceipt();
          int credits = 0;
          // Remaining credits default to 0 when the response has no credits or no remaining count.
          if(orderResponse.getCredits() != null && orderResponse.getCredits().getRemaining() != null){
            credits = orderResponse.getCredits().getRemaining();
          }
          mReceiptView.setReceipt(receipt, credits);
          mReceiptView.setLoading(false);
          updateVisibility(isFree(orderResponse));
        }

        setQuantityVisibility();
        setPrepayVisibility(orderResponse);
        enableShopping(true);
      }
    };
  }

  /**
   * Uses INVISIBLE rather than GONE, so the layout keeps its space. Container visibility is set
   * only when getView() is non-null, which is false while onCreateView is still running.
   */
  private void setPrepayVisibility(OrderResponse order) {
    boolean allowCreditsPurchase = false;

    if (order.getCredits() != null && order.getCredits().getAllowPurchase() != null) {
      allowCreditsPurchase = order.getCredits().getAllowPurchase();
    }

    if (mPrepayButton != null) {
      if (allowCreditsPurchase) {
        if (getView() != null)
          getView().findViewById(R.id.containerpPrepayAndSave).setVisibility(View.VISIBLE);
        mPrepayButton.setVisibility(View.VISIBLE);
      } else {
        if (getView() != null)
          getView().findViewById(R.id.containerpPrepayAndSave).setVisibility(View.INVISIBLE);
        mPrepayButton.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * A null order leaves every view as it is. nothingToPay also covers a null total, so a missing
   * amount shows the confirm button instead of the payment buttons.
   */
  private void applyOrder(OrderResponse order) {
    if (null != order) {
      prepareCredits(order);
      Receipt receipt = order.getReceipt();
      prepareReceipt(receipt, order);

      Double total = receipt.getTotal().getAmount();
      boolean nothingToPay = null == total || total == 0;

      mPayPaypalButton.setVisibility(nothingToPay ? View.GONE : View.VISIBLE);
      mPayCreditButton.setVisibility(nothingToPay ? View.GONE : View.VISIBLE);
      mPrepayButton.setVisibility(nothingToPay ? View.GONE : View.VISIBLE);
      // This only hides the promo link; showing it again is left to updateVisibility.
      if (!order.getPromocode().getAllow())
        mPromoCodeTextView.setVisibility(View.GONE);
      mConfirmOrderButton.setVisibility(nothingToPay ? View.VISIBLE : View.GONE);
    }
  }

  private void prepareReceipt(Receipt receipt, OrderResponse orderResponse) {
      int credits = 0;
      try {
        // Any failure, such as the order having no credits, leaves the remaining count at 0.
        credits = orderResponse.getCredits().getRemaining();
      } catch (Exception ex) {

      }
      mReceiptView.setReceipt(receipt, credits);

      WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics();
      display.getMetrics(outMetrics);

      // Height in dp is pixels divided by density: 1920 px at density 3.0 gives 640 dp and expands
      // the receipt, while 1184 px at 2.0 gives 592 dp and leaves it collapsed.
      float density = getResources().getDisplayMetrics().density;
      float dpHeight = outMetrics.heightPixels / density;

      if (dpHeight >= BIG_SCREEN_SIZE) {
        mReceiptView.expand();
      }
  }

  private void onShopPrepaySelected() {
    // Shown through the child fragment manager so the dialog's getParentFragment returns this
    // cart.
    SelectPrePayFragment selectPrepayFragment = new SelectPrePayFragment();
    selectPrepayFragment.show(getChildFragmentManager(), "prepayOffers");
  }

  public void onEnterPromoCode() {
    EnterPromoCodeFragment enterPromoCodeFragment = new EnterPromoCodeFragment();
    enterPromoCodeFragment.show(getChildFragmentManager(), "promoCode");
  }

  /**
   * FreeCardLoader takes no arguments; its result arrives in onLoadFinished, which hands control
   * to the host on success.
   */
  public void onConfirmOrder() {
    mReceiptView.setLoading(true);
    LoaderManager loaderManager = getLoaderManager();
    loaderManager.restartLoader(FreeCartLoaderId, null, this);
  }

  /**
   * Destroying all three loaders keeps a result from an earlier request from being delivered after
   * a newer one has started.
   */
  private void clearLoaders() {
    LoaderManager loaderManager = getLoaderManager();
    loaderManager.destroyLoader(ShopPrepayLoaderId);
    loaderManager.destroyLoader(UpdatePromoCodeLoaderId);
    loaderManager.destroyLoader(FreeCartLoaderId);
  }

  /**
   * Lists the order's credit offers as clickable images; choosing one asks the server to add that
   * offer to the cart through the parent's loader.
   */
  public static class SelectPrePayFragment extends DialogFragment {

    /**
     * The close button dismisses the dialog; every other view wired to this listener is an offer
     * image carrying its CreditOffer as the tag.
     */
    private View.OnClickListener mOffersListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (R.id.close_button == v.getId()) {
          dismiss();
        } else {
          CreditOffer offer = (CreditOffer) v.getTag();
          onOfferSelected(offer);
        }
      }
    };

    private void onOfferSelected(CreditOffer offer) {
      dismiss();
      // Safe only because the dialog is shown through the cart's child fragment manager, which
      // makes the cart the parent fragment.
      ShowShoppingCartFragment cart = (ShowShoppingCartFragment) getParentFragment();
      cart.mReceiptView.setLoading(true);
      cart.enableShopping(false);

      LoaderManager loaderManager = cart.getLoaderManager();
      Bundle args = new Bundle();
      // The cart id is passed as text; a null id becomes the string "null".
      String cartId = String.valueOf(cart.getCurrentOrder().getCartId());
      args.putString("cartId", cartId);
      args.putString("offerId", offer.getId().toString());

      cart.clearLoaders();
      // The cart, not this dialog, is the loader callback, so the result is handled by
      // onLoadFinished after the dialog is gone.
      loaderManager.restartLoader(ShopPrepayLoaderId, args, cart);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_buy_prepay, null, false);
      LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
      View close = view.findViewById(R.id.close_button);
      close.setOnClickListener(mOffersListener);

      List<CreditOffer> offers = ((ShowShoppingCartFragment) getParentFragment()).getCurrentOrder().getCreditOffers();

      for (CreditOffer offer : offers) {
        AspectRatioImageView image = new AspectRatioImageView(getActivity());
        image.setOnClickListener(mOffersListener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each offer image spans the full width with a 10dip top margin, and the tag lets the
        // shared listener know which offer was tapped.
        final float margin = getResources().getDimension(R.dimen.dip_10);
        lp.setMargins(0, (int) margin, 0, 0);
        image.setLayoutParams(lp);
        image.setTag(offer);
        image.setImageUrl(offer.getImage(), R.drawable.offer_placeholder);
        container.addView(image);
      }

      Dialog dialog = new Dialog(getActivity());
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(view);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

      return dialog;
    }
  }

  /**
   * Plain text prompt for a promo code; OK passes the trimmed text to the parent cart, and Cancel
   * only closes the dialog.
   */
  public static class EnterPromoCodeFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      final EditText promoCode = new EditText(getActivity());

      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
              .setTitle(R.string.enter_promo_code)
              .setView(promoCode)
              .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  ((ShowShoppingCartFragment) getParentFragment()).onPromoCodeEntered(promoCode.getText().toString().trim());
                }
              })
              .setNegativeButton(getString(R.string.menu_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
              })
              .setCancelable(true);
      return builder.create();
    }
  }

  private void onPromoCodeEntered(String code) {
    // Blank input is ignored, so trimming a code of only spaces sends nothing; otherwise older
    // loaders are cleared and the promo loader is restarted with the cart id and the code.
    if(!TextUtils.isEmpty(code)){
      mReceiptView.setLoading(true);
      LoaderManager loaderManager = getLoaderManager();
      Bundle args = new Bundle();
      args.putString("cartId", String.valueOf(getCurrentOrder().getCartId()));
      args.putString("code", code);
      clearLoaders();
      loaderManager.restartLoader(UpdatePromoCodeLoaderId, args, this);
    }
  }

  /**
   * Only the prepay button and the quantity spinner are toggled; the payment buttons stay usable
   * while a request runs.
   */
  private void enableShopping(boolean enable) {
    mPrepayButton.setEnabled(enable);
    mBulkQuantitySpinner.setEnabled(enable);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_shop_prepay:
        onShopPrepaySelected();
        break;
      case R.id.have_promo_code:
        onEnterPromoCode();
        break;
      case R.id.button_pay_credit:
        onPayCreditlButton();
        break;
      case R.id.button_pay_paypal:
        onPaypalButton();
        break;
      case R.id.button_confirm_order:
        onConfirmOrder();
        break;
    }
  }

  private static final int ShopPrepayLoaderId = 3145746;
  private static final int UpdatePromoCodeLoaderId = 3145747;
  private static final int FreeCartLoaderId = 3145750;

  @Override
  public Loader<OrderResponse> onCreateLoader(int id, Bundle args) {
    ClientLoaderBase<OrderResponse> loader = null;
    switch (id) {
      case ShopPrepayLoaderId:
        loader = new ShopPrepayCartLoader(getActivity(), args);
        break;
      case UpdatePromoCodeLoaderId:
        loader = new UpdatePromoCodeLoader(getActivity(), args);
        break;
      case FreeCartLoaderId:
        loader = new FreeCardLoader(getActivity());
        break;
    }
    return loader;
  }

  @Override
  public void onLoadFinished(Loader<OrderResponse> orderResponseLoader, OrderResponse orderResponse) {
    // On success the free-order result ends the flow; any other result is stored in the session.
    // On failure the previous order is restored from getCurrentOrder and an error dialog is shown,
    // and the shared refresh below then runs on whichever order remains.
    boolean success = ClientLoaderBase.getSuccess(orderResponse);
    if (success) {
      if (orderResponseLoader.getId() == FreeCartLoaderId) {
        // Posting to the main looper runs the host callback after onLoadFinished returns, outside
        // loader delivery; the early return then skips the view refresh.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
          @Override
          public void run() {
            mCallback.onFreeCardSelected();
          }
        });
        return;
      }
      mCurrentCard.setOrder(orderResponse);
      sessionFactory.store(mCurrentCard);
    } else {
      orderResponse = getCurrentOrder();
      showLoaderErrorDialog(orderResponseLoader, getString(R.string.error_update_order));
    }

    // update quantity spinner bulk status
    if (orderResponse != null) orderIsBulkEnabled = Boolean.TRUE.equals(orderResponse.getAllowBulk());
    else orderIsBulkEnabled = false;

    applyOrder(orderResponse);
    enableShopping(true);
    setQuantityVisibility();
    mReceiptView.setLoading(false);
  }

  @Override
  public void onLoaderReset(Loader<OrderResponse> orderResponseLoader) {

  }

  /**
   * Implemented by the host activity; the id arguments are the fragment's "subscribe" argument,
   * which may be null.
   */
  public interface ShoppingKartCallback {
    public void onPayWithCreditCardSelected(String id);

    public void onPayWithPayPalSelected(String id);

    public void onPlaceOrderSelected();

    public void onFreeCardSelected();
  }

  // private class for list view adapter holding price and quantity data for spinner
  private static class QuantityAdapter extends ArrayAdapter<CharSequence> {

    private List<Prices> mPrices;

    private String mCurrency;

    public QuantityAdapter(Context context, int resource, int textViewResourceId, List<Prices> prices, String currency) {
      super(context, resource, textViewResourceId);
      mPrices = prices;
      mCurrency = currency;
    }

    @Override
    public CharSequence getItem(int position) {
      // Builds a label such as "5 cards ($2.50 each)" from quantity 5, currency "$" and price
      // 2.50; a quantity of 1 gives "card". A failure is logged and yields an empty label.
      String result = "";
      try {
        int quantity = mPrices.get(position).getQuantity();
        String quantityNumber = quantity == 1 ?
                String.valueOf(quantity) + " card" :
                String.valueOf(quantity) + " cards";
        String eachPrice = "(" + mCurrency + mPrices.get(position).getPrice() + " each)";
        result = quantityNumber + " " + eachPrice;
      } catch (Exception ex) {
        Logger.error(ex);
      }
      return result;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getCount() {
      return mPrices.size();
    }

    public List<Prices> getPricesList() {
      return mPrices;
    }

    /**
     * Only a null list yields null here; an index outside the list still throws from List.get.
     */
    public Prices getPrices(int location) {
      Prices prices = null;
      try {
        prices = mPrices.get(location);
      } catch (NullPointerException npe) {

      }
      return prices;
    }

    public int getQuantity(int location) {
      // Falls back to a quantity of 1 when no price entry is available, so the cart update still
      // sends a positive quantity.
      return getPrices(location) == null ? 1 : getPrices(location).getQuantity();
    }

    /**
     * The existing list is refilled in place, so getPricesList and the adapter keep the same list
     * object.
     */
    public void setPricesList(List<Prices> priceList) {
      mPrices.clear();
      mPrices.addAll(priceList);
    }
  }
}
