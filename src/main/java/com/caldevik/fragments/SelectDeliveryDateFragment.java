/*
 * Lets the user choose a shipping date for the current card session and shows the resulting
 * delivery window. The selected Calendar is kept as the tag of mSelectDate. Each change clears the
 * two date holders and restarts a DeliveryLoader for that date. On success, the date is saved into
 * the session as yyyy-MM-dd, and the returned from and to dates fill the holders. The initial
 * choice comes from the friend's birthday, and a date picker dialog reads and writes the selection
 * through its target fragment.
 */
package com.caldevik.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.appspot.caldevik_staging.client.model.DeliveryResponse;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.content.DeliveryLoader;
import com.caldevik.storage.CardSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class SelectDeliveryDateFragment extends CaldevikBaseFragment implements LoaderManager.LoaderCallbacks<DeliveryResponse>
{
    public static final String TAG = "SelectDeliveryDateFragment";
    /**
     * Shared formatters for the month and day text of the delivery window, using the default
     * locale.
     */
    private static final SimpleDateFormat FORMAT_MONTH = new SimpleDateFormat("MMM");
    private static final SimpleDateFormat FORMAT_DAY = new SimpleDateFormat("dd");

    private TextView mUserDate;
    private TextView mSelectDate;
    private DeliveryDateHolder mDay1;
    private DeliveryDateHolder mDay2;
    private Long mOrderId;

    Random rand = new Random();

    @Override
    public Loader<DeliveryResponse> onCreateLoader(int id, Bundle args)
    {
        // Builds the request from the selected date's millis. setUserDateValue sets the tag before
        // it restarts the loader, so the new date is always the one used.
        return new DeliveryLoader(getActivity(),getSelectedDate().getTime());
    }

    @Override
    public void onLoadFinished(Loader<DeliveryResponse> loader, DeliveryResponse data)
    {
        // When the request fails, the holders stay cleared and keep showing progress. A from or to
        // value that fails to parse is skipped the same way.
        if (data.getSuccess())
        {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            CardSession card = sessionFactory.getCurrent();
            card.setShippingDate(formatter.format(getSelectedDate().getTime()));
            sessionFactory.store(card);
            try
            {
                mDay1.setDate(formatter.parse(data.getFrom()));
                mDay2.setDate(formatter.parse(data.getTo()));
            }
            catch (Exception e) {}
        }
    }

    @Override
    public void onLoaderReset(Loader<DeliveryResponse> loader){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_select_delivery_date, container, false);

        mDay1 = new DeliveryDateHolder(v.findViewById(R.id.day1));
        mDay2 = new DeliveryDateHolder(v.findViewById(R.id.day2));
        mUserDate = (TextView) v.findViewById(R.id.user_date);
        mSelectDate = (TextView) v.findViewById(R.id.date_spinner);

        tracker.trackScreenView("/delivery",sessionFactory.getCurrent().props());

        return v;
    }

    /**
     * Stores the date as the tag, shows "today" text or the date formatted as "MMM dd", then
     * reloads the delivery window.
     */
    private void setUserDateValue(Calendar c)
    {
        mSelectDate.setTag(c);
        if (DateUtils.isToday(c.getTimeInMillis()))
        {
            mSelectDate.setText(R.string.print_today_text);
        }
        else
        {
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd");
            String dateForString = formatter.format(c.getTime());
            String text = getString(R.string.print_day_text, dateForString);
            mSelectDate.setText(text);
        }

        reloadDate();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        CardSession card = sessionFactory.getCurrent();
        CBFriend friend = card.getFriend();

        String firstName = friend.getFirstName();
        String birthday = friend.getBirthday();
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        SimpleDateFormat display = new SimpleDateFormat("MMMM dd");
        Date userDate;

        try
        {
            // The birthday is expected as MM/dd. A parsed value has no year, so it falls in 1970
            // until the year is replaced below. Any parse failure falls back to today and hides
            // the birthday label.
            userDate = formatter.parse(birthday);
            birthday = display.format(userDate);
        }
        catch (Exception e)
        {
            userDate = new Date();
            birthday = "";
            mUserDate.setVisibility(View.GONE);
        }

        String s = getString(R.string.friend_birthday_is,firstName,birthday);

        mUserDate.setText(s);

        Calendar c = Calendar.getInstance();
        c.setTime(userDate);
        Calendar now = Calendar.getInstance();
        // The year and month are replaced; the day stays that of userDate. With the lenient
        // default Calendar, a day the current month lacks rolls forward, e.g. day 31 in April
        // becomes May 1.
        c.set(Calendar.YEAR,now.get(Calendar.YEAR));
        c.set(Calendar.MONTH,now.get(Calendar.MONTH));

        // Comparison includes the time of day. For example, on March 20, a birthday of 03/25
        // becomes March 25 and is kept. A birthday of 03/05 gives March 5, and so does 11/05,
        // because only the day survives; both are before now, so today is used.
        if (c.before(now))
        {
            setUserDateValue(now);
        }
        else
        {
            setUserDateValue(c);
        }

        mSelectDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Targeting this fragment lets the dialog read the current selection and hand the
                // new date back.
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.setTargetFragment(SelectDeliveryDateFragment.this, 0);
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });
    }

    private void reloadDate()
    {
        // Clearing both holders shows their progress indicators until the restarted loader reports
        // back. The restart also drops any result still due for the previous date.
        mDay1.setDate(null);
        mDay2.setDate(null);
        getLoaderManager().restartLoader(R.id.friends_delivery_holder_loader_id, null, this);
    }

    /**
     * Static, so the framework can recreate it. It reaches the owning fragment only through
     * getTargetFragment.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
    {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            Calendar c = ((SelectDeliveryDateFragment) getTargetFragment()).getSelectedDate();
            // Falls back to today if no date has been selected yet.
            if (null == c)
            {
                c = Calendar.getInstance();
            }
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog picker = new DatePickerDialog(getActivity(), this, year, month, day);
            return picker;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day)
        {
            SelectDeliveryDateFragment owner = (SelectDeliveryDateFragment) getTargetFragment();
            owner.tracker.trackEvent("delivery-shipping-date-changed",false);

            // Starts from the current time, so only year, month and day change. The picker's month
            // is zero-based, which matches Calendar.MONTH.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR,year);
            c.set(Calendar.MONTH,month);
            c.set(Calendar.DAY_OF_MONTH,day);
            owner.setUserDateValue(c);
        }
    }

    @Override
    public CharSequence getTitle(Context c)
    {
        return c.getString(R.string.fragment_title_delivery_date);
    }

    @Override
    public String getFragmentTag()
    {
        return TAG;
    }

    private Calendar getSelectedDate()
    {
        // Null until setUserDateValue has run once.
        return (Calendar) mSelectDate.getTag();
    }

    /**
     * Wraps one date cell of the delivery window: month text, day text and a progress indicator.
     */
    private class DeliveryDateHolder
    {
        private View mProgress;
        private TextView mDay;
        private TextView mMonth;

        public DeliveryDateHolder(View container)
        {
            mProgress = container.findViewById(R.id.layout_progress);
            mDay = (TextView) container.findViewById(R.id.day);
            mMonth = (TextView) container.findViewById(R.id.month);
        }

        private void setDate(Date date)
        {
            // A non-null date shows, for example, "Mar" and "05". A null date blanks both texts.
            if (date != null)
            {
                mMonth.setText(FORMAT_MONTH.format(date));
                mDay.setText(FORMAT_DAY.format(date));
            }
            else
            {
                mMonth.setText("");
                mDay.setText("");
            }

            // show the progress indicator while no date is known yet.
            mProgress.setVisibility(date == null ? View.VISIBLE : View.GONE);
        }
    }
}
