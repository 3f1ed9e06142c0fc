package com.caldevik.fragments;

/**
 * The FAQ page, the same one the drawer's FAQ entry opens, shown for cb://fragment/faq.
 */
public class FAQFragment extends GenericWebViewFragment {

	public static final String FAQ_URL = "https://www.shop.example/#!/faq?topmenu=false";

	public FAQFragment() {
		super(null);
		setArguments(getInstance(FAQ_URL, null).getArguments());
	}
}
