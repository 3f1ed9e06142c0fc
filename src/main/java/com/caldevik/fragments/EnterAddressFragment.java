/*
 * Lets the user enter a postal address for a card order: the friend's receiving address, the
 * user's own address, or an edit of the user's own address. A factory method picks the mode
 * through the arguments. onViewCreated fills in the name, the country list and any address already
 * in the card session, or fetches the user's address once in the background. The next action
 * checks the mandatory fields, writes the address into the current CardSession, stores it and
 * restarts an OrderCreateLoader. When the loader reports success, the order is saved into the
 * session and the host activity, which must implement EnterAddressObserver, is told.
 */
package com.caldevik.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.appspot.caldevik_staging.client.model.AddressExtra;
import com.appspot.caldevik_staging.client.model.AddressResponse;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.content.OrderCreateLoader;
import com.caldevik.model.CaldevikUser;
import com.caldevik.storage.CardSession;
import com.caldevik.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;

public class EnterAddressFragment extends CaldevikBaseFragment implements LoaderManager.LoaderCallbacks<OrderResponse> {

  /**
   * Argument key for the mode; it holds one of the three ACTION_ values below, and any other value
   * is treated as an edit.
   */
  private static final String ACTION = "ACTION";

  private static final int ACTION_MAIL_2_FRIEND = 0;

  private static final int ACTION_MAIL_2_ME = 1;

  private static final int ACTION_EDIT_ADDRESS = 2;

  /**
   * Argument key set by the user and edit factories; when true and the session has no address yet,
   * the user's address is fetched from the API.
   */
  private static final String MY_ADDRESS = "MY_ADDRESS";

  public static final String TAG = "EnterAddressFragment";

  private View mProgressView;

  private CountryAdapter mCountriesAdapter;

  /**
   * Input fields keyed by their view id. It is filled in onCreateView from the direct EditText
   * children of the fields container and cleared in onDetach.
   */
  private SparseArray<EditText> mEditTextFields;

  private Spinner mCountrySpinner;

  private EnterAddressObserver mCallback;

  private boolean myAddress = false;

  private boolean isEditAddress = false;

  /**
   * Set only in edit mode, by setAddress, to the address shown in the form.
   */
  AddressExtra myAddressDetails;

  @Override
  public Loader<OrderResponse> onCreateLoader(int id, Bundle args) {
    return new OrderCreateLoader(getActivity());
  }

  @Override
  public void onLoadFinished(final Loader<OrderResponse> loader, final OrderResponse data) {
    // Posting to the main looper runs the handling on the UI thread, after this callback has
    // returned.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {

      @Override
      public void run() {
        onLoadFinishedImpl(loader, data);
      }
    });

  }

  /**
   * Hides the progress that createOrder shows, then, on success, puts the new order into the
   * current session, stores it and notifies the observer. On failure nothing more happens.
   */
  public void onLoadFinishedImpl(Loader<OrderResponse> loader, OrderResponse data) {
    if (getActivity() instanceof EditCardActivity) {
      ((EditCardActivity) getActivity()).hideProgress();
    }

    if (data.getSuccess()) {
      CardSession current = sessionFactory.getCurrent();
      current.setOrder(data);
      sessionFactory.store(current);
      if (mCallback != null) {
        mCallback.onAddressChanged();
      }
    }

  }

  @Override
  public void onLoaderReset(Loader<OrderResponse> loader) {
  }

  /**
   * Friend mode does not set MY_ADDRESS, so no fetch is started; the form is filled only from the
   * friend address already in the session.
   */
  public static EnterAddressFragment getMailToFriendInstance() {
    EnterAddressFragment fragment = new EnterAddressFragment();
    Bundle args = new Bundle();
    args.putInt(ACTION, ACTION_MAIL_2_FRIEND);
    fragment.setArguments(args);

    return fragment;
  }

  public static EnterAddressFragment getMailToUserInstance() {
    EnterAddressFragment fragment = new EnterAddressFragment();
    Bundle args = new Bundle();
    args.putInt(ACTION, ACTION_MAIL_2_ME);
    args.putBoolean(MY_ADDRESS, true);
    fragment.setArguments(args);

    return fragment;
  }

  public static EnterAddressFragment getEditInstance() {
    EnterAddressFragment fragment = new EnterAddressFragment();
    Bundle args = new Bundle();
    args.putInt(ACTION, ACTION_EDIT_ADDRESS);
    args.putBoolean(MY_ADDRESS, true);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enter_address, container, false);

    mProgressView = view.findViewById(R.id.layout_progress);
    mEditTextFields = new SparseArray<EditText>();

    LinearLayout fieldsContainer = (LinearLayout) view.findViewById(R.id.fields_container);
    int count = fieldsContainer.getChildCount();

    // Only direct children of the container are scanned, so an EditText nested inside another
    // layout would never be validated or saved.
    for (int index = 0; index < count; index++) {
      View current = fieldsContainer.getChildAt(index);

      if (current instanceof EditText) {
        mEditTextFields.put(current.getId(), (EditText) current);
      } else if (R.id.country_spinner == current.getId()) {
        mCountrySpinner = (Spinner) current;
      }
    }

    // If building the session properties throws, the screen view is still tracked, just without
    // properties.
    try {
      tracker.trackScreenView("/checkout-address", sessionFactory.getCurrent().props());
    } catch (Exception e) {
      tracker.trackScreenView("/checkout-address");
    }

    return view;
  }

  /**
   * A field is mandatory when its plain tag equals the tag_mandatory string. An empty mandatory
   * field has its original background saved once under a tag keyed by its own id, is painted with
   * the error colour and gets an error message. A filled field, or one that is not mandatory, gets
   * the saved background back on API 16 and up and counts as valid.
   */
  private boolean validFieldValue(EditText field) {
    boolean result = false;
    field.setError(null);

    Drawable background = (Drawable) field.getTag(field.getId());
    String tag = (String) field.getTag();
    String TAG_VALUE = getString(R.string.tag_mandatory);

    if (TextUtils.equals(tag, TAG_VALUE) && TextUtils.isEmpty(field.getText())) {
      // The background is saved only the first time, so a second failed check does not save the
      // error colour as the "original".
      if (background == null) {
        background = field.getBackground();
        field.setTag(field.getId(), background);
      }

      if (Build.VERSION.SDK_INT >= 14) {
        setBackgroundColor(field);
      } else {
        field.setBackgroundColor(getResources().getColor(R.color.error_color));
      }

      field.setError(getString(R.string.empty_field));
    } else {
      if (background != null && Build.VERSION.SDK_INT >= 16) {
        setBackground(field, background);
      }

      result = true;
    }

    return result;
  }

  @TargetApi(14)
  private void setBackgroundColor(EditText field) {
    field.setBackgroundColor(getResources().getColor(R.color.error_color));
  }

  @TargetApi(16)
  private void setBackground(EditText field, Drawable background) {
    field.setBackground(background);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AddressExtra current = null;
    String name;
    CardSession card = sessionFactory.getCurrent();

    // Only ever sets the flag, so a false argument leaves the default unchanged.
    if (getArguments().getBoolean(MY_ADDRESS)) {
      myAddress = true;
    }

    switch (getArguments().getInt(ACTION)) {
      case ACTION_MAIL_2_FRIEND:
        CBFriend friend = card.getFriend();
        name = friend.getName();
        current = card.getFriendAddress();
        break;

      case ACTION_MAIL_2_ME:
        CaldevikUser user = model.getUser();
        name = user.getFullName();
        current = card.getUserAddress();
        break;

      // Edit mode leaves current null, so the form is always filled by the background fetch, and
      // setAddress then keeps the result in myAddressDetails.
      case ACTION_EDIT_ADDRESS:
      default:
        user = model.getUser();
        name = user.getFullName();
        isEditAddress = true;
        break;
    }

    // The full name comes from the friend or the user, depending on the mode, even when an address
    // is set afterwards.
    mEditTextFields.get(R.id.field_full_name).setText(name);

    // The country list is built once per fragment and survives a new view.
    if (mCountriesAdapter == null) {
      ArrayList<Locale> countries = prepareCountriesList();
      mCountriesAdapter = new CountryAdapter(getActivity(), R.layout.spinner_top_item, 0, countries);
      mCountriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
    // A view made again has a new spinner, which needs the kept adapter too.
    mCountrySpinner.setAdapter(mCountriesAdapter);

    if (current != null) {
      setAddress(current);
    } else {
      setCountryCode();

      // An AsyncTask runs only once, and this field is created once per fragment: a view made again
      // (back from a later screen) keeps the fields it had.
      if (myAddress && task.getStatus() == AsyncTask.Status.PENDING) {
        task.execute(model.getUser());
      }
    }

    mProgressView.setVisibility(View.GONE);
  }

  /**
   * Selects the country from the user's profile code, or the first country when that code is empty
   * or unknown.
   */
  private void setCountryCode() {
    String countryCode = model.getUser().getMUser().getCountryCode();
    int index = mCountriesAdapter.getIndexForCountry(countryCode);
    mCountrySpinner.setSelection(index);
  }

  private void setAddress(AddressExtra address) {
    // Does nothing unless the fragment is visible, so a fetch that returns after the screen is
    // gone leaves the fields alone.
    if (isVisible()) {
      if (address == null) {
        setCountryCode();
      } else {
        if (isEditAddress) {
          myAddressDetails = address;
        }

        // Missing parts become empty strings, and setText skips empty strings, so a field keeps
        // any text it already had when that part is absent.
        String address1 = "", address2 = "", address3 = "", city = "", postal = "";

        if (address.getAddress1() != null) {
          address1 = address.getAddress1();
        }
        if (address.getAddress2() != null) {
          address2 = address.getAddress2();
        }
        if (address.getAddress3() != null) {
          address3 = address.getAddress3();
        }
        if (address.getCity() != null) {
          city = address.getCity();
        }
        if (address.getPostalCode() != null) {
          postal = address.getPostalCode();
        }

        setText(R.id.field_address_line1, address1);
        setText(R.id.field_address_line2, address2);
        // The third address line is shown in, and read back from, the state field.
        setText(R.id.field_state, address3);
        setText(R.id.field_town, city);
        setText(R.id.field_zip_code, postal);

        // An address without a country code falls back to the user's profile country.
        if (!TextUtils.isEmpty(address.getCountryCode())) {
          int index = mCountriesAdapter.getIndexForCountry(address.getCountryCode());
          mCountrySpinner.setSelection(index);
        } else {
          setCountryCode();
        }
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return onCustomMenuItemSelected(item.getItemId());
  }

  @Override
  public boolean onCustomMenuItemSelected(int itemId) {
    boolean result = false;

    switch (itemId) {
      case R.id.menu_next:
        validateAddress();
        result = true;
        break;

      default:
        break;
    }

    return result;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mEditTextFields.clear();
    // Destroying the order loader with the id used in createOrder stops results from arriving
    // after detach.
    getLoaderManager().destroyLoader(3145736);
    mCallback = null;
  }

  @Override
  public void onStop() {
    super.onStop();
    hideKeyboard();
  }

  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
  }

  @Override
  public void onAttach(Activity act) {
    super.onAttach(act);

    // The host activity must implement EnterAddressObserver; any other host makes this cast throw
    // ClassCastException.
    mCallback = (EnterAddressObserver) act;
  }

  @Override
  public CharSequence getTitle(Context context) {
    return isEditAddress ? context.getString(R.string.fragment_title_edit_address)
        : context.getString(R.string.fragment_title_enter_address);
  }

  /**
   * Every field is checked, not just up to the first failure, so all empty mandatory fields are
   * marked at once. Only when all pass is the address saved and an order created.
   */
  private boolean validateAddress() {
    boolean valid = true;

    StringBuilder address = new StringBuilder();

    // SparseArray iterates in ascending key order, so fields are visited by view id, not by screen
    // position.
    for (int i = 0; i < mEditTextFields.size(); i++) {
      int key = mEditTextFields.keyAt(i);
      EditText field = mEditTextFields.get(key);

      if (validFieldValue(field)) {
        address.append(field.getText());
        address.append("\n");
      } else {
        valid = false;
      }
    }

    if (valid) {
      hideKeyboard();

      int selectedIndex = mCountrySpinner.getSelectedItemPosition();
      Locale loc = mCountriesAdapter.getCurrentLocale(selectedIndex);
      address.append(loc.getDisplayCountry());

      saveAddress();
      createOrder();
    }

    return valid;
  }

  private void saveMyAddress() {
    mCallback.onAddressChanged();
  }

  /**
   * Writes the form into the session: the friend address in friend mode, otherwise the user
   * address. A missing address is created; a new friend address starts with the friend's name and
   * type "receiver".
   */
  private void saveAddress() {
    CardSession card = sessionFactory.getCurrent();
    boolean mail2Friend = getArguments().getInt(ACTION) == ACTION_MAIL_2_FRIEND;
    AddressExtra current;
    boolean isUserAddress = true;

    if (mail2Friend) {
      current = card.getFriendAddress();
      if (current == null) {
        current = new AddressExtra();
        current.setName(card.getFriend().getName());
        current.setType("receiver");
      }
    } else {
      current = card.getUserAddress();
      if (current == null) {
        current = new AddressExtra();
      }
    }

    for (int i = 0; i < mEditTextFields.size(); i++) {
      int key = mEditTextFields.keyAt(i);
      EditText field = mEditTextFields.get(key);

      if (R.id.field_address_line1 == field.getId()) {
        current.setAddress1(field.getText().toString());
      } else if (R.id.field_address_line2 == field.getId()) {
        current.setAddress2(field.getText().toString());
      } else if (R.id.field_town == field.getId()) {
        current.setCity(field.getText().toString());
      } else if (R.id.field_zip_code == field.getId()) {
        current.setPostalCode(field.getText().toString());
      } else if (R.id.field_state == field.getId()) {
        current.setAddress3(field.getText().toString());
      } else if (R.id.field_full_name == field.getId()) {
        // The full name field overwrites any name set above, including the friend's name given to
        // a new receiver address.
        current.setName(field.getText().toString());
      }
    }

    // The stored country code is the selected Locale's country, for example "FR" for a French
    // locale.
    int selectedIndex = mCountrySpinner.getSelectedItemPosition();
    Locale loc = mCountriesAdapter.getCurrentLocale(selectedIndex);
    current.setCountryCode(loc.getCountry());

    // The second argument is true for the user's address and false for the friend's.
    card.setAddress(current, mail2Friend ? false : isUserAddress);
    sessionFactory.store(card);
  }

  /**
   * Empty text is ignored, and a view that cannot be found is skipped silently.
   */
  private void setText(int viewId, String text) {
    if (TextUtils.isEmpty(text) || text == null) {
      return;
    }

    TextView view = (TextView) getView().findViewById(viewId);

    if (view != null) {
      view.setText(text);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The menu is inflated only in edit mode; in the other modes the next action must reach
    // onCustomMenuItemSelected some other way.
    if (isEditAddress) {
      inflater.inflate(R.menu.edit_front_card, menu);
    }
  }

  @Override
  public String getFragmentTag() {
    return TAG;
  }

  private void createOrder() {
    if (getActivity() instanceof EditCardActivity) {
      ((EditCardActivity) getActivity()).showProgress(getString(R.string.please_wait));
    }
    LoaderManager manager = getLoaderManager();
    // restartLoader drops any earlier result and makes onCreateLoader build a fresh
    // OrderCreateLoader, so each press of next sends a new request.
    manager.restartLoader(3145736, null, this);
  }

  /**
   * Builds one entry per display country name from the available locales, keeping the first locale
   * found for each name. Locales with no country, whose display country is empty, are left out.
   * The list is sorted by name, ignoring case.
   */
  private ArrayList<Locale> prepareCountriesList() {
    Locale[] tmp = Locale.getAvailableLocales();
    ArrayList<Locale> locales = new ArrayList<Locale>();
    HashSet<String> names = new HashSet<String>();

    for (Locale l : tmp) {
      String name = l.getDisplayCountry();
      if (!TextUtils.isEmpty(name) && !names.contains(name)) {
        locales.add(l);
        names.add(name);
      }
    }

    Collections.sort(locales, new LocaleComparator());

    return locales;
  }

  /**
   * Holds its own Locale list instead of passing items to ArrayAdapter; getItem and getCount read
   * that list, so a spinner position is also an index into it.
   */
  private static class CountryAdapter extends ArrayAdapter<CharSequence> {
    private ArrayList<Locale> mCountries;

    public CountryAdapter(Context context, int resource, int textViewResourceId, ArrayList<Locale> countries) {
      super(context, resource, textViewResourceId);
      mCountries = countries;
    }

    @Override
    public CharSequence getItem(int position) {
      return mCountries.get(position).getDisplayCountry();
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getCount() {
      return mCountries.size();
    }

    /**
     * Matches the code against Locale.getCountry, ignoring case, so "gb" finds the locale whose
     * country is "GB". An empty code or no match gives 0, the first country in the sorted list.
     */
    public int getIndexForCountry(String countryCode) {
      int result = 0;

      if (!TextUtils.isEmpty(countryCode)) {

        for (int index = 0; index < mCountries.size(); index++) {
          if (countryCode.equalsIgnoreCase(mCountries.get(index).getCountry())) {
            result = index;
            break;
          }
        }
      }

      return result;
    }

    public Locale getCurrentLocale(int index) {
      return mCountries.get(index);
    }
  }

  public class LocaleComparator implements Comparator<Locale> {
    @Override
    public int compare(Locale o1, Locale o2) {
      return o1.getDisplayCountry().compareToIgnoreCase(o2.getDisplayCountry());
    }
  }

  /**
   * Implemented by the host activity; it is called after an order is created successfully.
   */
  public interface EnterAddressObserver {
    public void onAddressChanged();
  }

  /**
   * Created with the fragment, so it can run at most once per fragment instance; onViewCreated
   * checks for PENDING before starting it.
   */
  private AsyncTask<CaldevikUser, String, AddressExtra> task = new AsyncTask<CaldevikUser, String, AddressExtra>() {
    @Override
    protected AddressExtra doInBackground(CaldevikUser... params) {
      AddressExtra me = null;

      try {
        AddressResponse address = api.getAddress(params[0], null);
        me = address.getMe();
      } catch (Exception e) {
        Logger.error(e);
        // After a failed request, the fallback is the me value of an empty AddressResponse, which
        // setAddress handles whether or not it is null.
        me = new AddressResponse().getMe();
      }

      return me;
    }

    @Override
    protected void onPostExecute(AddressExtra result) {
      // Runs on the UI thread; any exception while filling the form is logged instead of
      // propagated.
      try {
        setAddress(result);
      } catch (Exception e) {
        Logger.error(e);
      }
    }
  };
}
