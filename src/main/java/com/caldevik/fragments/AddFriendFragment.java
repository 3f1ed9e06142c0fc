/*
 * Lets the user create a new friend, or edit one passed in the arguments under FRIEND_TAG, through
 * a form of name, last name, avatar, birthday and relationship. The nested
 * ListPickerDialogFragment fills the birthday and relationship fields through one shared observer
 * that routes each value by view id. The gallery picker fills the avatar and keeps the chosen Uri
 * in the avatar view's tag. Saving validates the form, turns the month name into a two-digit
 * number and restarts a create or edit loader; onLoadFinished dismisses the wait dialog and
 * reports to the host, which must implement AddFriendFragmentCallback and be a Main. Deleting runs
 * the API call on an AsyncTask and reports through onFriendDeleted.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.CustomFriend;
import com.caldevik.R;
import com.caldevik.activities.Main;
import com.caldevik.client.Api;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.CreateNewFriendLoader;
import com.caldevik.content.EditFriendLoader;
import com.caldevik.model.ParcelableCBFriend;
import com.caldevik.view.NetworkImageView;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

public class AddFriendFragment extends CaldevikBaseFragment implements LoaderManager.LoaderCallbacks<CustomFriend> {

    public final static String TAG = "AddFriendFragment";
    /**
     * Request code for the gallery pick; onActivityResult acts only on this code.
     */
    private final static int PICK_PHOTO = 123;
    /**
     * Argument key for the ParcelableCBFriend to edit; when it is absent the fragment works in
     * create mode.
     */
    public static final String FRIEND_TAG = "friend";

    /**
     * Set from the host activity in onAttach and cleared in onDetach, so async results check it
     * for null before calling it.
     */
    private AddFriendFragmentCallback mCallback;

    /**
     * The host activity implements this; onAttach casts the activity to it, so a host without it
     * throws ClassCastException on attach.
     */
    static public interface AddFriendFragmentCallback {
        public void onFriendAdded();

         void onFriendDeleted();
    }

    private EditText mName;
    private EditText mLastName;
    /**
     * Its tag holds the image Uri that saveFriend sends: the picked gallery Uri, the friend's
     * original picture Uri, or null.
     */
    private NetworkImageView mAvatarButton;
    private TextView mDayView;
    private TextView mMonthView;
    private TextView mYearView;
    private TextView mRelationshipView;

    @Inject
    Api mApi;
    /**
     * Null in create mode; otherwise the friend being edited, read once in onCreate.
     */
    private ParcelableCBFriend mParcelableCBFriend;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        if(getArguments()!=null) {
            mParcelableCBFriend = getArguments().getParcelable(FRIEND_TAG);
        }
    }

    /**
     * Hides the keyboard first. Only when validData passes does it show the wait dialog, read the
     * fields and restart the create or edit loader, whose result comes back in onLoadFinished.
     */
    private void saveFriend() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (validData()) {
            final Main act = (Main) getActivity();
            if(act != null) {
                act.displayDialog(getString(R.string.please_wait));
            }

            String name = mName.getText().toString();
            String secondName = mLastName.getText().toString();
            // The relationship is sent lowercased; populateView title-cases it again for display.
            String relationship = mRelationshipView.getText().toString().toLowerCase();
            String day = mDayView.getText().toString();
            String[] months = getResources().getStringArray(R.array.months);
            String month = mMonthView.getText().toString();
            // Turns the month's display name into its 1-based two-digit index, e.g. the third
            // entry of R.array.months becomes "03". If no entry matches, the display text is sent
            // unchanged.
            for (int i = 0; i < months.length; i++) {
                if (month.equals(months[i])) {
                    month = String.format("%02d", i + 1);
                    break;
                }
            }
            // The year is optional, and an empty field is sent as null rather than as an empty
            // string.
            String year = null;
            if (!TextUtils.isEmpty(mYearView.getText().toString())) {
                year = mYearView.getText().toString();
            }
            Uri image = (Uri) mAvatarButton.getTag();

            // restartLoader rather than initLoader, so a second save starts a new request instead
            // of returning the last result.
            final LoaderManager manager = getLoaderManager();
            if(mParcelableCBFriend==null){
                Bundle args = CreateNewFriendLoader.getParams(name, secondName, relationship, image, day, month, year);
                // Create-mode loader id; onCreateLoader maps every id except the edit id to
                // CreateNewFriendLoader.
                manager.restartLoader(3145749, args, this);
            } else {
                // A friend with no user id is identified by its own id instead, and isFacebookId
                // tells the edit loader which kind of id it receives.
                boolean isFacebookId = false;
                String friend_id = mParcelableCBFriend.friend.getUserId();
                if(friend_id == null){
                    friend_id = mParcelableCBFriend.friend.getId();
                    isFacebookId = true;
                }
                Bundle args = EditFriendLoader.getParams(friend_id, isFacebookId, name, secondName, relationship, image, day, month, year);
                manager.restartLoader(3145989, args, this);
            }

        }
    }

    /**
     * Clears and rechecks the error on each required field without stopping at the first failure,
     * so every blank field is marked in one pass. Year and avatar are not checked.
     */
    private boolean validData() {
        boolean valid =  true;
        mName.setError(null);
        if (TextUtils.isEmpty(mName.getText().toString())) {
            mName.setError(getString(R.string.error_blank_field));
           valid = false;
        }
        mLastName.setError(null);
        if (TextUtils.isEmpty(mLastName.getText().toString())) {
            mLastName.setError(getString(R.string.error_blank_field));
            valid = false;
        }
        mDayView.setError(null);
        if (TextUtils.isEmpty(mDayView.getText().toString())) {
            mDayView.setError(getString(R.string.error_blank_field));
           valid = false;
        }
        mMonthView.setError(null);
        if (TextUtils.isEmpty(mMonthView.getText().toString())) {
            mMonthView.setError(getString(R.string.error_blank_field));
            valid = false;
        }
        mRelationshipView.setError(null);
        if (TextUtils.isEmpty(mRelationshipView.getText().toString())) {
            mRelationshipView.setError(getString(R.string.error_blank_field));
            valid = false;
        }

        return valid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View main = inflater.inflate(R.layout.fragment_add_friend, container, false);
        main.findViewById(R.id.button_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFriend();

            }
        });

        TextView linkDelete = (TextView)main.findViewById(R.id.link_delete);
        // Delete is offered only when editing a friend that has a user id, which is the id
        // deleteFriend sends.
        if(mParcelableCBFriend != null && mParcelableCBFriend.friend.getUserId() != null)
        {
            linkDelete.setVisibility(View.VISIBLE);
            linkDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   confirmDeleteFriend();
                }
            });
        }
        else {
            linkDelete.setVisibility(View.GONE);
        }

        mName = (EditText) main.findViewById(R.id.name);
        mLastName = (EditText) main.findViewById(R.id.last_name);

        mAvatarButton = (NetworkImageView) main.findViewById(R.id.avatar);

        mAvatarButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSelectImage();
            }
        });

        mDayView = (TextView) main.findViewById(R.id.select_day_spinner);
        mMonthView = (TextView) main.findViewById(R.id.select_month_spinner);
        mYearView = (TextView) main.findViewById(R.id.select_year_spinner);
        mRelationshipView = (TextView) main.findViewById(R.id.select_relationship_spinner);

        // Uses the same observer as the date pickers; the observer tells the fields apart by the
        // view id given to getInstance.
        mRelationshipView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String[] values = getResources().getStringArray(R.array.relationship);
                ListPickerDialogFragment frag = ListPickerDialogFragment.getInstance(v.getId(),
                        values, mDateSelectedObserver);
                // The target fragment lets a recreated picker find mDateSelectedObserver again.
                frag.setTargetFragment(AddFriendFragment.this, 0);
                frag.show(getFragmentManager(), "pick");
            }
        });

        mDayView.setOnClickListener(mBirthDayListener);
        mMonthView.setOnClickListener(mBirthDayListener);
        mYearView.setOnClickListener(mBirthDayListener);

        tracker.trackScreenView("/add-friend");

        // Runs after every view is bound, because populateView writes into them.
        if (mParcelableCBFriend != null) {
            populateView(mParcelableCBFriend.friend);
        }

        return main;
    }

    /**
     * Shows a yes/no dialog titled with the name now in the form. Only "yes" shows an
     * indeterminate progress dialog and starts deleteFriend.
     */
    private void confirmDeleteFriend(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mName.getText().toString() + " " + mLastName.getText().toString());
        builder.setMessage(getActivity().getString(R.string.confirm_delete_friend));
        builder.setNegativeButton(getActivity().getString(R.string.no), null);
        builder.setPositiveButton(getActivity().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setIndeterminate(true);
                progressDialog.show();
                deleteFriend();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Created in confirmDeleteFriend and dismissed in deleteFriend's onPostExecute.
     */
    ProgressDialog progressDialog = null;

    /**
     * Makes the API call off the main thread. onPostExecute runs on the main thread, dismisses the
     * progress dialog and reports the deletion if a host is still attached; the call's outcome is
     * not checked.
     */
    private void deleteFriend(){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                mApi.deleteFriend(model.getUser(), mParcelableCBFriend.friend.getUserId());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                if(mCallback != null){
                    mCallback.onFriendDeleted();
                }
            }
        }.execute();
    }

    /**
     * Copies an existing friend into the form. The avatar is loaded only when the friend has a
     * picture, with a male or female placeholder chosen by gender. The tag keeps the original
     * picture Uri, so saving without a new pick resends it.
     */
    private void populateView(CBFriend friend) {
        String selectedImage = null;
        if(friend.getPicture() != null) {
            selectedImage = friend.getPicture();
        }

        String selectedImageOrig = null;
        if(friend.getPictureOrig() != null) {
            selectedImageOrig = friend.getPictureOrig();
        }

        if(selectedImage != null) {
            int placeholderImage = R.drawable.product_no_friend_male;
            if("female".equalsIgnoreCase(friend.getGender())){
                placeholderImage = R.drawable.product_no_friend_female;
            }
            mAvatarButton.setImageUrl(selectedImage, 100, 100, placeholderImage);
            mAvatarButton.setTag(selectedImageOrig != null ? Uri.parse(selectedImageOrig) : null);
        }

        mName.setText(friend.getFirstName());
        mLastName.setText(friend.getLastName());
        String birthday = friend.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            // Reads the birthday as month/day[/year]. "03/15/1980" gives day "15", the third month
            // name and year "1980"; with two parts only day and month are set.
            String[] elements = birthday.split("/");
            if (elements.length >= 2) {
                mDayView.setText(elements[1]);
                String[] months = getResources().getStringArray(R.array.months);
                mMonthView.setText(months[Integer.parseInt(elements[0]) - 1]);
            }
            if (elements.length == 3) {
                mYearView.setText(elements[2]);
            }
        }

        String relationship = friend.getFamilyRelation();
        if (relationship != null) {
            // Upper-cases the first character for display, e.g. "mother" becomes "Mother".
            char chars = Character.toTitleCase(relationship.charAt(0));
            String rest = relationship.substring(1);
            mRelationshipView.setText(chars + rest);
        }
    }

    /**
     * The result arrives in onActivityResult under PICK_PHOTO.
     */
    private void onSelectImage() {

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, PICK_PHOTO);
    }

    /**
     * One listener serves the day, month and year fields and branches on the clicked view's id.
     * Day offers "01" to "31", month the names in R.array.months, and year 1920 through the
     * current year.
     */
    private View.OnClickListener mBirthDayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ListPickerDialogFragment frag = null;

            if (R.id.select_day_spinner == v.getId()) {
                frag = ListPickerDialogFragment.getInstance(v.getId(), 1, 31, mDateSelectedObserver);
            } else if (R.id.select_month_spinner == v.getId()) {
                String[] values = getResources().getStringArray(R.array.months);
                frag = ListPickerDialogFragment.getInstance(v.getId(), values, mDateSelectedObserver);
            } else if (R.id.select_year_spinner == v.getId()) {
                frag = ListPickerDialogFragment.getInstance(v.getId(), 1920, Calendar.getInstance().get(Calendar.YEAR),
                        mDateSelectedObserver);
            }
            if (frag != null) {
                frag.setTargetFragment(AddFriendFragment.this, 0);
                frag.show(getFragmentManager(), "pick");
            }
        }
    };

    /**
     * Writes the picked value into the field whose view id equals the id the picker was built
     * with; any other id is ignored.
     */
    ListPickerDialogFragment.DateSelectedObserver mDateSelectedObserver = new ListPickerDialogFragment.DateSelectedObserver() {

        @Override
        public void onDateSelected(int id, String value, int position) {

            if (id == mDayView.getId()) {
                mDayView.setText(value);
            } else if (id == mMonthView.getId()) {
                mMonthView.setText(value);
            } else if (id == mYearView.getId()) {
                mYearView.setText(value);
            } else if (id == mRelationshipView.getId()) {
                mRelationshipView.setText(value);
            }
        }
    };

    /**
     * The id and the values travel in the arguments, so they survive recreation. The observer is
     * set through setObserver, or taken from an AddFriendFragment target after recreation.
     */
    public static class ListPickerDialogFragment extends DialogFragment {
        private static String VALUES = "VALUES";
        private static String ARG_ID = "ARG_ID";

        /**
         * Can be null after recreation until onCreateDialog takes it from the target fragment.
         */
        private DateSelectedObserver mObserver;
        private int mId;
        private String[] mValues;

        /**
         * Delivers the tapped entry once. After notifying, it dismisses the dialog and clears the
         * observer, so later taps before the dialog closes do nothing.
         */
        private DialogInterface.OnClickListener mListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mObserver != null) {
                    mObserver.onDateSelected(mId, mValues[which], which);
                    dismiss();
                    mObserver = null;
                }
            }
        };

        public void setObserver(DateSelectedObserver observer) {
            mObserver = observer;
        }

        /**
         * Builds zero-padded labels for an inclusive range, e.g. 1 to 31 gives 31 entries "01" to
         * "31".
         */
        public static ListPickerDialogFragment getInstance(int id, int minValue, int maxValue, DateSelectedObserver observer) {
            String[] values = new String[maxValue - minValue + 1];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.format("%02d", minValue + i);
            }
            return ListPickerDialogFragment.getInstance(id, values, observer);
        }

        /**
         * The observer is held only in memory, while the id and values go into the arguments.
         */
        public static ListPickerDialogFragment getInstance(int id, String[] values, DateSelectedObserver observer) {
            ListPickerDialogFragment frag = new ListPickerDialogFragment();
            frag.setObserver(observer);
            Bundle args = new Bundle();
            args.putInt(ARG_ID, id);
            args.putStringArray(VALUES, values);
            frag.setArguments(args);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reads from the arguments rather than from fields, so the dialog can be rebuilt after
            // recreation.
            mId = getArguments().getInt(ARG_ID);
            mValues = getArguments().getStringArray(VALUES);
            if (mObserver == null && getTargetFragment() instanceof AddFriendFragment) {
                mObserver = ((AddFriendFragment) getTargetFragment()).mDateSelectedObserver;
            }
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setItems(mValues, mListener)
                    .create();
            return dialog;
        }

        public static interface DateSelectedObserver {
            void onDateSelected(int id, String value, int position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = null;
                    if (data != null) {
                        selectedImage = data.getData();
                    }

                    if (selectedImage != null) {
                        Picasso.with(getActivity()).load(selectedImage).resize(100, 100).centerCrop().into(mAvatarButton);
                        mAvatarButton.setTag(selectedImage);
                    }

                } else {
                    mAvatarButton.setTag(null);
                    mAvatarButton.setImageResource(R.drawable.profilecamera);
                }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCallback = (AddFriendFragmentCallback) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Create mode shows a fixed title; edit mode appends the friend's name.
     */
    @Override
    public CharSequence getTitle(Context context) {
        if(mParcelableCBFriend == null){
            return context.getString(R.string.fragment_title_add_new_friend);
        } else {
            return context.getString(R.string.fragment_title_edit_friend) + " " + mParcelableCBFriend.friend.getName();
        }
    }

    @Override
    public Loader<CustomFriend> onCreateLoader(int id, Bundle args) {
        if(id == 3145989) {
            return new EditFriendLoader(getActivity(), args);
        } else {
            return new CreateNewFriendLoader(getActivity(), args);
        }
    }

    @Override
    public void onLoadFinished(Loader<CustomFriend> loader, CustomFriend data) {
        Main act = ((Main)getActivity());
        if(act != null) {
            act.dismissDialog();
        }

        boolean result = ClientLoaderBase.getSuccess(data);
        if (result) {
            String message = getString(R.string.message_friend_added);
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

            Handler uithandler = new Handler(Looper.getMainLooper());
            uithandler.post(new Runnable() {
                @Override
                public void run() {
                    if(mCallback != null){
                        mCallback.onFriendAdded();
                    }
                }
            });
        } else {
            showLoaderErrorDialog(loader, getString(R.string.error_save_friend));
        }

    }

    @Override
    public void onLoaderReset(Loader<CustomFriend> loader) {

    }

    /**
     * Shows the wait dialog again whenever a loader is about to restart.
     */
    @Override
    public void onLoaderWillRestart(Loader loader) {
        super.onLoaderWillRestart(loader);

        Main act = ((Main)getActivity());
        if(act != null) {
            act.displayDialog(getString(R.string.please_wait));
        }
    }
}
