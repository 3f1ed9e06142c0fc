/*
 * Wraps one splash page view, which is either a VideoView or some other view, together with its
 * main and small caption text. getLayout builds a full-size RelativeLayout that places the wrapped
 * view under both captions. Whether the view is a video decides everything else. Play and stop
 * only act on video. Over video, captions sit near the bottom in white with a shadow. Otherwise
 * they sit near the top in black.
 */
package com.caldevik.view;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.caldevik.fragments.Splash;

public class SplashView  {
    View view;
    Splash.SplashText text;

    public SplashView(View v, Splash.SplashText text) {
        this.text = text;
        this.view = v;
    }

    /**
     * Each caption takes the next value from this counter as its id, so the small text can be
     * placed BELOW the main text. The counter is never reset, so a first getLayout call assigns 1
     * and 2 and a second assigns 3 and 4.
     */
    int textViewIds = 0;

    public void playVideo() {
        if (this.isVideo()) {
            VideoView v = (VideoView) view;
            v.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Looping is set once the media is prepared, so the video repeats until
                    // stopVideo.
                    mp.setLooping(true);

                }
            });
            v.setVisibility(View.VISIBLE);
            v.start();
        }

    }

    /**
     * Hides the video and stops playback. It does nothing for a non-video view.
     */
    public void stopVideo() {
        if (this.isVideo()) {
            VideoView v = (VideoView) view;
            v.setVisibility(View.INVISIBLE);
            v.stopPlayback();
        }
    }

    /**
     * Puts the wrapped view into a new layout on every call. The view must have no parent at that
     * moment, because addView rejects a child that already has one.
     */
    public RelativeLayout getLayout() {
        RelativeLayout r = new RelativeLayout(view.getContext());
        RelativeLayout.LayoutParams paramsLayout = createRelativeLayoutWithParams();
        r.setLayoutParams(paramsLayout);
        view.setLayoutParams(paramsLayout);

        r.addView(view);

        // Holds left, top, right and bottom margins in pixels, converted from dp by density. At
        // density 2, left and right are 100px, a video gets a 340px bottom margin, and an image
        // gets a 60px top margin.
        int[] offsets = new int[4];
        float fd = view.getContext().getResources().getDisplayMetrics().density;
        offsets[0] = (int) (50 * fd);
        offsets[2] = (int) (50 * fd);

        int rule = 0;

        if (isVideo()) {
            rule = RelativeLayout.ALIGN_PARENT_BOTTOM;
            offsets[3] = (int) (170 * fd);
        } else {
            rule = RelativeLayout.ALIGN_PARENT_TOP;
            offsets[1] = (int) (30 * fd);
        }


        TextView maintText = createTextView(text.mainText, 15, 34);
        maintText.setId(++textViewIds);
        RelativeLayout.LayoutParams paramsMainText = new RelativeLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        paramsMainText.addRule(rule);
        paramsMainText.addRule(RelativeLayout.CENTER_HORIZONTAL);

        paramsMainText.setMargins(offsets[0], offsets[1], offsets[2], offsets[3]);

        r.addView(maintText, paramsMainText);

        // The small caption sits 10dp below the main one. The other three margins are reused
        // unchanged, so for video the 170dp bottom margin applies to both captions.
        offsets[1] = (int) (10 * fd);
        TextView smallText = createTextView(text.smallText, 10, 18);
        smallText.setId(++textViewIds);

        RelativeLayout.LayoutParams layoutParamsSmall = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParamsSmall.addRule(RelativeLayout.BELOW, maintText.getId());
        layoutParamsSmall.addRule(RelativeLayout.CENTER_HORIZONTAL);

        layoutParamsSmall.setMargins(offsets[0], offsets[1], offsets[2], offsets[3]);
        r.addView(smallText, layoutParamsSmall);

        return r;
    }

    /**
     * Builds both captions despite the parameter name. The size is in scaled pixels, and the
     * shadow radius is used only for video.
     */
    private TextView createTextView(String smallText, int shadowRadius, int size) {
        TextView t = new TextView(view.getContext());
        t.setText(smallText);
        t.setTextSize(size);
        t.setGravity(Gravity.CENTER_HORIZONTAL);
        if (isVideo()) {
            t.setTextColor(Color.WHITE);
            t.setShadowLayer(shadowRadius, 0, 0, Color.DKGRAY);
        } else {
            t.setTextColor(Color.BLACK);
        }
        return t;
    }

    public boolean isVideo() {
        return view instanceof VideoView;
    }

    private RelativeLayout.LayoutParams createRelativeLayoutWithParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // -1 is RelativeLayout.TRUE, so the view is pinned to all four parent edges.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        return params;
    }

}
