/*
 * Places an e-card order for one friend, either through the Facebook Open Graph call or through
 * the regular order call. requestData picks the path from the user's taggable-friends setting and
 * the channel name; the Open Graph path also sends the link, tags, names and a formatted send
 * date. The API reply is returned as is, so it may be null, while getFailureResult gives a
 * response flagged unsuccessful.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.client.Api;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.google.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class EcardOrderLoader extends ClientLoaderBase<ECardResponse> {

    public final static int LOADER_ID = 0x00300007;

    @Inject
    Model mModel;

    @Inject
    Api mApi;

    String mOrderId;
    String mVia;
    String mMessage;
    Calendar mSendOn;
    CBFriend mFriend;
    private final String url;
    private final List<String> tags;
    private final List<String> names;

    public EcardOrderLoader(Context context, final CBFriend friend,
            final String orderId, final String message, final Calendar calendar, final String via, List<String> tags,
            List<String> names, final String url) {
        super(context);
        mOrderId = orderId;
        mVia = via;
        mMessage = message;
        mSendOn = calendar;
        mFriend = friend;
        this.url = url;
        this.tags = tags;
        this.names = names;
    }

    @Override
    public ECardResponse requestData() {
        final CaldevikUser user = mModel.getUser();
        boolean useTaggableFriends = false;
        // Any exception while reading the settings leaves the flag false and selects the regular
        // order path.
        try {
            useTaggableFriends = mModel.getSettings().getUseTaggableFriends();
        } catch (final Exception ex) {
        }
        ECardResponse result;
        // Matches every channel whose name contains "facebook", such as "facebook", "facebookpm"
        // and "facebook-feed-share"; mVia must not be null when the flag is on.
        if (useTaggableFriends && mVia.contains("facebook")) {
            // Without a send date, null is sent; otherwise the date is written as four-digit year,
            // month and day joined by hyphens, in the device's default time zone.
            String sendOn = null;
            if (this.mSendOn != null) {
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                sendOn = dateformat.format(this.mSendOn.getTime());
            }
            result = mApi.openGraph(user.getDetails().getFbAccessToken(), mMessage,
                    mOrderId, String.valueOf(mFriend.getId()), url, tags, sendOn , names);
        } else {
            // This path passes the Calendar itself rather than a formatted string.
            result = mApi.order(user, mFriend, mVia, mMessage, mSendOn, mOrderId);
        }

        return result;
    }

    @Override
    public ECardResponse getFailureResult() {
        final ECardResponse failedReponse = new ECardResponse();
        failedReponse.setSuccess(false);
        return failedReponse;
    }

    public String getVia() {
        return mVia;
    }
}
