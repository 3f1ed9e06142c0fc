package com.caldevik.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Children;
import com.appspot.caldevik_staging.client.model.Item;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.PromoCodeAllowed;
import com.appspot.caldevik_staging.client.model.Receipt;
import com.appspot.caldevik_staging.client.model.Subscription;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Utils {

	/**
	 * The last order built by getSubscriptionOrder(Subscription), so the payment screens that only
	 * know the "subscribe" key charge what the premium cart showed.
	 */
	private static OrderResponse sSubscriptionOrder;

	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean hasHoneycombMR1() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	}

	public static boolean hasKitKat() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	/**
	 * Null-safe; a failure to close is logged, never thrown.
	 */
	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				Logger.error(e);
			}
		}
	}

	/**
	 * Copies until the end of the input. Neither stream is closed.
	 */
	public static void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		out.flush();
	}

	public static String readStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copyStream(in, out);
		return out.toString("UTF-8");
	}

	public static URLConnection openHttpConnection(String url) throws IOException {
		URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		return connection;
	}

	/**
	 * The path without its leading and trailing slashes: cb://fragment/faq gives "faq".
	 */
	public static String getPath(Uri uri) {
		String path = uri.getPath();
		return path == null ? null : path.replaceAll("^/+|/+$", "");
	}

	public static String getString(Bundle bundle, String key) {
		return bundle != null ? bundle.getString(key) : null;
	}

	/**
	 * The order the premium cart shows for a subscription: one line and a total whose title names
	 * a subscription (PayPalWebViewFragment looks for that), with no promo code. The monthly plan
	 * (id "1") is priced in cents, as GoPremiumActivity shows it.
	 */
	public static OrderResponse getSubscriptionOrder(Subscription subscription) {
		Double amount = null;
		try {
			amount = Double.parseDouble(subscription.getPrice());
			if ("1".equals(subscription.getId())) {
				amount /= 100;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		String currency = subscription.getCurrency() != null ? subscription.getCurrency() : "";
		String symbol = currency.equalsIgnoreCase("eur") ? "€" : currency.equalsIgnoreCase("gbp") ? "£" : "$";
		String label = amount != null ? symbol + String.format(Locale.US, "%.2f", amount) : "";
		String name = subscription.getName() != null ? subscription.getName() : subscription.getType();
		Item line = new Item().setTitle(name).setAmount(amount).setAmountLabel(label);
		Item total = new Item().setTitle("Subscription total").setAmount(amount).setAmountLabel(label);
		OrderResponse order = new OrderResponse()
				.setReceipt(new Receipt().setItems(Collections.singletonList(line)).setTotal(total))
				.setPromocode(new PromoCodeAllowed().setAllow(false))
				.setSuccess(true);
		sSubscriptionOrder = order;
		return order;
	}

	/**
	 * The order last built for the premium cart, or, when there is none, one for the plan the key
	 * ("subscription_month", "subscription_year") names, without a price.
	 */
	public static OrderResponse getSubscriptionOrder(String subscribe) {
		if (sSubscriptionOrder != null) {
			return sSubscriptionOrder;
		}
		String type = subscribe.replace("subscription_", "");
		return getSubscriptionOrder(new Subscription().setType(type));
	}

	/**
	 * The session's category, else the category of the products last listed for it.
	 */
	public static Child getDefaultCardCategory(CardSession session, Model model) {
		Child category = session.getCategory();
		return category != null ? category : getCategoryById(session.getProductCategoryId(), model);
	}

	public static Child getCategoryById(int id, Model model) {
		return getCategoryById(id, model.getCategoryTree());
	}

	/**
	 * Searches every level of the tree; null when the tree is null or has no such category.
	 */
	public static Child getCategoryById(int id, CategoryTree tree) {
		if (tree == null || tree.getStructure() == null) {
			return null;
		}
		for (Children group : tree.getStructure()) {
			Child found = findCategory(id, group.getChildren());
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static Child findCategory(int id, List<Child> children) {
		if (children != null) {
			for (Child child : children) {
				Child found = (child.getId() != null && child.getId() == id) ? child
						: findCategory(id, child.getChildren());
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Registers the image file with the media store and returns its content Uri, or a file Uri
	 * when the store refuses it.
	 */
	public static Uri addImageToGallery(String path, Context context) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, path);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
		Uri uri = null;
		try {
			uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (RuntimeException e) {
			Logger.error(e);
		}
		return uri != null ? uri : Uri.fromFile(new File(path));
	}
}
