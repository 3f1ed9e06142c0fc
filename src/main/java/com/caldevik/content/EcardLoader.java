/*
 * Creates a shareable e-card link for the card being built in the current card session and
 * delivers it through a loader. requestData reads the user and the session, works out an optional
 * product id from the session's media id, and asks the API for the link. A null or unsuccessful
 * reply is replaced by the object from getFailureResult, so callers always get a non-null response
 * whose success flag they can test.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.caldevik.client.Api;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.google.inject.Inject;

public class EcardLoader extends ClientLoaderBase<ECardResponse> {
	
	public final static int LOADER_ID = 0x00300006;
	
	/**
	 * Channel names passed as the via argument and sent to the API unchanged; EcardOrderLoader
	 * treats every one containing "facebook" as a Facebook channel.
	 */
	final public static String SEND_VIA_EMAIL = "email";
	final public static String SEND_VIA_SMS = "sms";
	final public static String SEND_VIA_FB = "facebook";
	final public static String SEND_VIA_FB_PM = "facebookpm";
	final public static String SEND_VIA_FB_FEED_SHARE = "facebook-feed-share";
	final public static String SEND_VIA_WHATSAPP = "whatsapp";
	final public static String SEND_VIA_TWITTER = "twitter";
	
	@Inject
	Model mModel;
	
	@Inject
	Api mApi;
	
	@Inject
	CardSessionFactory sessionFactory;
	
	ECardResponse mEcard;
	String mReceiverId;
	String mVia;
	
	public EcardLoader(final Context context, final String fbReceiverId, final String via) {
        super(context);
        mReceiverId = fbReceiverId;
        mVia = via;
    }
	
	@Override
    public ECardResponse requestData() {
    	final CaldevikUser user = mModel.getUser(); 
    	CardSession session = sessionFactory.getCurrent();
    	// When the caller gave no receiver id, the session's friend supplies it; any exception
    	// while reading it is ignored and leaves the field null.
    	if (mReceiverId == null) {
    		try {
    			mReceiverId = session.getFriend().getId();
    		} catch (final Exception ex) {
    		}
    	}
    	String skuId = null;
    	// A media id of zero or less means none is chosen, so skuId stays null; a media id of 42
    	// becomes "42".
    	if (session.getMediaId() > 0) {
    		skuId = String.valueOf(session.getMediaId());
    	}
		ECardResponse result = mApi.createLink(
				user, session.getFriend(), mVia, skuId, session.getCard());
		if (result == null || !result.getSuccess()) {
			result = getFailureResult();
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
