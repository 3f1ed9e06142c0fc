/*
 * Shows a preview of the current card session. It sets the premium warning and play controls from
 * the user's subscription, the card type and the session's media type, then loads a local HTML
 * page into a WebView. Script on that page calls back into Java through a WebInterface registered
 * as "Android", which supplies the session's pending update as JSON and the view's size in pixels
 * and density-independent units. The play button opens the session's media file with an external
 * viewer, as audio or video. All card data comes from sessionFactory.getCurrent(), which is read
 * again each time the view is built.
 */
package com.caldevik.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Card;
import com.caldevik.R;
import com.caldevik.model.CleverCard;
import com.caldevik.storage.CardSession;
import com.caldevik.util.Logger;
import com.google.api.client.json.GenericJson;
import com.google.gson.Gson;

import java.util.HashMap;

import org.joda.time.format.ISODateTimeFormat;

public class PreviewCardFragment extends CaldevikBaseFragment
{
    public static final String TAG = "PreviewCardFragment";
    private WebView mWebView;

    public static PreviewCardFragment getInstance()
    {
        return new PreviewCardFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public CharSequence getTitle(Context c)
    {
        return c.getResources().getString(R.string.fragment_title_preview_card);
    }

    @Override
    public String getFragmentTag()
    {
        return TAG;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return false;
    }

    /**
     * Returns true only for a null card. In that case it first copies the current session's fields
     * into a map and reports them through Logger.error, with a fresh Exception to carry a stack
     * trace. Any failure while gathering the fields, such as a null card type making name() throw,
     * is caught so that the method still returns true.
     */
    private boolean isCardNull(Card card)
    {
        boolean rv = false;
        if (null == card)
        {
            CardSession session = sessionFactory.getCurrent();
            try
            {
                HashMap<String,String> m = new HashMap<String,String>();
                m.put("current_card_session.back_changes",session.getBackChanges());
                m.put("current_card_session.front_changes",session.getFrontChanges());
                m.put("current_card_session.rendered_front_url",session.getRenderedFrontUrl());
                m.put("current_card_session.rendered_back_url",session.getRenderedBackUrl());
                m.put("current_card_session.order_id",session.getOrderId());
                m.put("current_card_session.id",String.valueOf(session.getId()));
                m.put("current_card_session.media_id",String.valueOf(session.getMediaId()));
                m.put("current_card_session.media_type",String.valueOf(session.getMediaType()));
                m.put("current_card_session.media_file",session.getMediaFile());
                m.put("current_card_session.card_type",session.getCardType().name());
                m.put("current_card_session.is_edited",String.valueOf(session.isEdited()));
                m.put("current_card_session.product_category_id",String.valueOf(session.getProductCategoryId()));
                m.put("current_card_session.last_edited_time_stamp",String.valueOf(session.getLastEditedTimeStamp()));
                // Prints the epoch-millisecond timestamp as an ISO 8601 date-time with
                // milliseconds and zone offset, so the log shows both the raw and the readable
                // value.
                m.put("current_card_session.last_edited_time_stamp_human_readable",ISODateTimeFormat.dateTime().print(session.getLastEditedTimeStamp()));

                Logger.error(m.toString(), new Exception("Card should not be null in Preview screen"));
            }
            catch (Exception e)
            {
            }

            rv = true;

        }
        return rv;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater,container,savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_layout_preview_card, container, false);
        ImageView ivPremium = (ImageView) v.findViewById(R.id.iv_preview_card_premium_warning);
        TextView tvPremium = (TextView) v.findViewById(R.id.tv_preview_card_premium_warning);
        final View layPlay = v.findViewById(R.id.preview_media_play_layout2);
        Button bPlay = (Button) v.findViewById(R.id.preview_media_play_button);
        ImageView imPlay = (ImageView) v.findViewById(R.id.preview_media_play_image);

        // For subscribers, the lock icon and the premium warning views are taken out of the
        // layout. If the root is not a RelativeLayout, the cast throws and is only logged. Once
        // removed, later visibility changes on ivPremium and tvPremium act on detached views.
        if (model.getUser().isSubscribed())
        {
            try
            {
                RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.preview_media_play_layout2);
                rl.removeView(v.findViewById(R.id.lock_image));
                ((RelativeLayout) v).removeView(tvPremium);
                ((RelativeLayout) v).removeView(ivPremium);
            }
            catch (Exception e)
            {
                Logger.log(e.getMessage());
            }
        }

        final CardSession current = sessionFactory.getCurrent();
        Card card = current.getCard();

        // Read once and captured by the click listener below. Branches treat 1 as audio and 2 as
        // video, and any other value hides the play controls.
        final int mediaType = sessionFactory.getCurrent().getMediaType();

        // isCardNull runs first so that a null card is logged and falls to the else branch, which
        // keeps card.getPremium() below from seeing null.
        if (!isCardNull(card) && CleverCard.CardType.eCard.equals(sessionFactory.getCurrent().getCardType()))
        {
            switch (mediaType)
            {
                case(1):
                    ivPremium.setVisibility(View.VISIBLE);
                    tvPremium.setVisibility(View.VISIBLE);
                    tvPremium.setText(R.string.premium_feature_selected);
                    layPlay.setVisibility(View.VISIBLE);
                    bPlay.setText(R.string.play_audio);
                    imPlay.setImageResource(R.drawable.mic_white);

                    break;

                case(2):
                    ivPremium.setVisibility(View.VISIBLE);
                    tvPremium.setVisibility(View.VISIBLE);
                    tvPremium.setText(R.string.premium_feature_selected);
                    layPlay.setVisibility(View.VISIBLE);
                    bPlay.setText(R.string.play_video);
                    imPlay.setImageResource(R.drawable.cam_white);

                    break;

                default:
                    ivPremium.setVisibility(View.GONE);
                    tvPremium.setVisibility(View.GONE);
                    layPlay.setVisibility(View.GONE);
            }

            // A premium card overrides the text chosen by the media switch. For example, with
            // media type 0 the icon is hidden but tvPremium is shown again with
            // premium_card_selected.
            if (card.getPremium())
            {
                tvPremium.setText(R.string.premium_card_selected);
                tvPremium.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            ivPremium.setVisibility(View.GONE);
            tvPremium.setVisibility(View.GONE);
            layPlay.setVisibility(View.GONE);
        }

        mWebView = (WebView) v.findViewById(R.id.webView);
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the page to call the "Android" interface. Wide viewport with
        // overview mode scales the page to fit the view's width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // These two file-URL setters were added in API level 16, so the check keeps older
        // platforms from calling them.
        if (Build.VERSION.SDK_INT >= 16)
        {
            webSettings.setAllowUniversalAccessFromFileURLs(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
        }

        webSettings.setPluginState(WebSettings.PluginState.ON);

        DisplayMetrics m = getResources().getDisplayMetrics();

        // Registered before loadUrl because an interface added with addJavascriptInterface becomes
        // visible to script only from the next page load.
        mWebView.addJavascriptInterface(new WebInterface(m), "Android");
        mWebView.loadUrl("file:///android_asset/preview.html");

        bPlay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The media file is parsed at click time from the captured session object. A media
                // type other than 1 or 2 makes the click do nothing.
                Uri uri = Uri.parse(current.getMediaFile());

                switch(mediaType)
                {
                    case(1):
                        playAudio(uri);

                        break;

                    case(2):
                        playVideo(uri);

                        break;
                }
            }
        });

        try
        {
            // A tracking failure is logged so that it cannot stop the view from being returned.
            tracker.trackScreenView("/preview",current.props());
        }
        catch(Exception e)
        {
            Logger.error(e.getMessage(),e);
        }

        return v;
    }

    private void playAudio(Uri uri)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(uri,"audio/*");
        startActivity(i);
    }

    private void playVideo(Uri uri)
    {
        // setDataAndType replaces the data passed to the constructor and fixes the MIME type as
        // video/mp4.
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        intent.setDataAndType(uri,"video/mp4");
        startActivity(intent);
    }

    public class WebInterface
    {
        private DisplayMetrics mDisplayMetrics = null;

        public WebInterface(DisplayMetrics d)
        {
            mDisplayMetrics = d;
        }

        @JavascriptInterface
        public void notifyPageLoaded() {}

        @JavascriptInterface
        public String getJson()
        {
            CardSession session = sessionFactory.getCurrent();
            GenericJson d = session.getUpdate();

            Gson gson = new Gson();
            String json = gson.toJson(d);

            return json;
        }

        @JavascriptInterface
        public int getWidth()
        {
            return mWebView.getMeasuredWidth();
        }

        @JavascriptInterface
        public int getHeight()
        {
            return mWebView.getMeasuredHeight();
        }

        @JavascriptInterface
        public double getDHeight()
        {
            double d = Double.valueOf(mDisplayMetrics.densityDpi) / Double.valueOf(160);
            return mWebView.getMeasuredHeight() / d;
        }

        @JavascriptInterface
        public double getDWidth()
        {
            double d = Double.valueOf(mDisplayMetrics.densityDpi) / Double.valueOf(160);
            return mWebView.getMeasuredWidth() / d;
        }

        @JavascriptInterface
        public void fireEvent(final String name,final String data)
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    fireEventUi(name,data);
                }
            });
        };

        private void fireEventUi(String eventName, String e)
        {
            Log.i("jsEditor",eventName + " " + e);
        }

        @JavascriptInterface
        public void fireEvent(final String name)
        {
            fireEvent(name,"");
        }

        @JavascriptInterface
        public void info(String header)
        {
            Log.i("jsEditor",header);
        }
    }
}
