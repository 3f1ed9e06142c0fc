/*
 * Shows a web page in a WebView. The URL travels in the fragment arguments and is loaded in
 * onActivityCreated, once onCreateView has built the view; the progress overlay is hidden when
 * loading reaches 100 percent. Finished page loads whose URL is not part of the starting URL are
 * reported to a GenericWebViewFragmentCallback listener. That listener can come from the
 * constructor, but onCreateView and onAttach replace it with the host activity when the activity
 * implements the interface, and onAttach sets it to null when a non-null activity does not.
 */
package com.caldevik.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldevik.R;
import com.caldevik.util.Logger;

public class GenericWebViewFragment extends CaldevikBaseFragment {

	public static final String TAG = "GenericWebViewFragment";
	private static final String ARG_URL = "ARG_URL";
	private WebView mWebView;
	private View mProgressView;
	private GenericWebViewFragmentCallback mListener;
	
	public interface GenericWebViewFragmentCallback {
		public void onUrlChanged(String newUrl);
	}
	
	public static GenericWebViewFragment getInstance(Uri uri, GenericWebViewFragmentCallback listener) {
		return getInstance(uri.toString(), listener);
	}

	public GenericWebViewFragment(GenericWebViewFragmentCallback listener) {
		mListener = listener;
	}

	public GenericWebViewFragment() {
	}
	
	/**
	 * The URL goes into the arguments, so it survives when the fragment is recreated through the
	 * no-argument constructor; the listener passed to the constructor does not.
	 */
	public static GenericWebViewFragment getInstance(String uri, GenericWebViewFragmentCallback listener) {
		GenericWebViewFragment fragment = new GenericWebViewFragment(listener);
		Bundle bundle = new Bundle();
		bundle.putString(ARG_URL, uri);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstance) {
		super.onActivityCreated(savedInstance);
		// Loading waits until this point so that mWebView from onCreateView exists; a null URL
		// leaves the view blank.
		String url = getArguments().getString(ARG_URL);
		if(url != null) {
			mWebView.loadUrl(url);
		}
	}
	
	private WebChromeClient mCromeClient = new WebChromeClient() {
		public void onProgressChanged(WebView view, int progress) {
			// The overlay is hidden only by the final 100 percent report.
			if(progress == 100) {
				mProgressView.setVisibility(View.GONE);
			}
		}
	};
	
	@SuppressLint("SetJavaScriptEnabled") @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_generic_web_view, container, false);
		if(getActivity() instanceof GenericWebViewFragmentCallback) {
			mListener = (GenericWebViewFragmentCallback) getActivity();
		}
		mProgressView = mainView.findViewById(R.id.layout_progress);
		mWebView = (WebView)mainView.findViewById(R.id.webView);
		mWebView.setWebChromeClient(mCromeClient);
		mWebView.setWebViewClient(new WebViewClient() {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The new URL is loaded in this same view, so navigation stays inside the
				// fragment.
				view.loadUrl(url);
				return false;
	        }
	        
	        @Override
	        public void onPageFinished(WebView view, String url) {
	        	// This is a substring test against the starting URL. For example, a start URL with
	        	// a query string contains the same address without the query, so finishing on that
	        	// address is not reported, while any page outside the starting URL triggers
	        	// onUrlChanged.
	        	if (mListener != null && !getArguments().getString(ARG_URL).contains(url)) {
					mListener.onUrlChanged(url);
				}
	        }
	    });
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		// The two file-URL setters exist from API 16 onward, hence the check. They stop pages
		// loaded from files from reading files or other origins.
		if(android.os.Build.VERSION.SDK_INT > 15) {
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			webSettings.setAllowFileAccessFromFileURLs(false);			
		}
		webSettings.setPluginState(WebSettings.PluginState.ON);
		return mainView;
	}

	@Override
	public CharSequence getTitle(Context context) {
		return "";
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if(activity != null) {
            	// A non-null host that does not implement the callback ends in the catch below,
            	// which also discards any listener given to the constructor.
            	mListener = (GenericWebViewFragmentCallback) activity;
            }
        } catch (ClassCastException e) {
            Logger.error(e);
            mListener = null; 
        }
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropped along with the view so that page callbacks arriving later do not reach the old
		// listener.
		mListener = null;
	}
}
