/*
 * Holds a JSON object whose "items" array the library fills with Album objects, and each setter
 * returns this so calls chain.
 */
package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class AlbumCollection extends GenericJson {

	@Key
	private List<Album> items;

	/**
	 * 
	 * @return value of {@link #items}
	 */
	public List<Album> getItems() {
		return items;
	}

	/**
	 * 
	 * @param items
	 *            New value for {@link #items}
	 */
	public AlbumCollection setItems(List<Album> items) {
		this.items = items;
		return this;
	}

	@Override
	public AlbumCollection set(String fieldName, Object value) {
		// The cast narrows the library's return type so chaining keeps this class.
		return (AlbumCollection) super.set(fieldName, value);
	}

	@Override
	public AlbumCollection clone() {
		return (AlbumCollection) super.clone();
	}

	static {
		// Has the JSON library build and cache its null placeholder for Album when this class
		// loads.
		Data.nullOf(Album.class);
	}

}
