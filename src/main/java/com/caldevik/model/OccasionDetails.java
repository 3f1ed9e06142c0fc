/*
 * Wraps an occasion and copies its campaign and background into final fields at construction.
 * Later changes to the occasion do not reach these two values.
 */
package com.caldevik.model;

import com.appspot.caldevik_staging.friends.model.Occassion;

public class OccasionDetails {
	public final Occassion occasion;
	private final String campaignName;
	private final String bannerBackground;

	public Occassion occasion() {
		return occasion;
	}
	
	public String campaignName() {
		return campaignName;
	}
	
	public String bannerBackground() {
		return bannerBackground;
	}

	/**
	 * A null occasion throws NullPointerException here.
	 */
	public OccasionDetails(Occassion occasion) {
		this.occasion = occasion;
		campaignName = occasion.getCampaign();
		bannerBackground = occasion.getBackground();
	}
}
