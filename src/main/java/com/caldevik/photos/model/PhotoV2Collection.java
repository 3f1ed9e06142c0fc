/*
 * Holds a JSON object whose "items" array the library fills with PhotoV2 objects, and each setter
 * returns this so calls chain.
 */
package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class PhotoV2Collection extends GenericJson {

	@Key
	private List<PhotoV2> items;

	/**
	 * 
	 * @return value of {@link #items}
	 */
	public List<PhotoV2> getItems() {
		return items;
	}

	/**
	 * 
	 * @param items
	 *            New value for {@link #items}
	 */
	public PhotoV2Collection setItems(List<PhotoV2> items) {
		this.items = items;
		return this;
	}

	@Override
	public PhotoV2Collection set(String fieldName, Object value) {
		// The cast narrows the library's return type so chaining by field name keeps this class.
		return (PhotoV2Collection) super.set(fieldName, value);
	}

	@Override
	public PhotoV2Collection clone() {
		return (PhotoV2Collection) super.clone();
	}

	static {
		// Has the JSON library build and cache its null placeholder for PhotoV2 when this class
		// loads.
		Data.nullOf(PhotoV2.class);
	}

}
