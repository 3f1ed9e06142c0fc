/*
 * Shows the current card's image, read from the "image_url" entry of the current card session's
 * e-card map. The image view is set up in onCreateView, and the URL is loaded in
 * onActivityCreated, which runs afterwards. An observer makes the image visible only after a
 * successful load.
 */
package com.caldevik.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevik.R;
import com.caldevik.storage.CardSession;
import com.caldevik.view.NetworkImageView;

public class KeepSakeFragment extends CaldevikBaseFragment {

    public static final String TAG = "KeepSakeFragment";
    NetworkImageView mNetworkImageView;
    /**
     * On a failed load the visibility is left as the layout set it.
     */
    NetworkImageView.ImageObserver mImageObserver = new NetworkImageView.ImageObserver() {
        @Override
        public void onImageLoaded(NetworkImageView imageView, boolean success) {
            if (success) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_keep_sake, container, false);

        mNetworkImageView = (NetworkImageView) view.findViewById(R.id.card_image);
        mNetworkImageView.setImageObserver(mImageObserver);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CardSession session = sessionFactory.getCurrent();
        // The value is cast to String, so a non-string value throws ClassCastException and a
        // missing key yields null.
        String url = (String) session.getEcard().get("image_url");


        mNetworkImageView.setImageUrl(url, R.drawable.rect_white_background);
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(R.string.fragment_title_keep_sake);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

}
