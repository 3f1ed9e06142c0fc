/*
 * Holds fourteen string constants that name app screens or sections, from login and registration
 * through categories, payment, orders and card; interface fields are implicitly public, static and
 * final, so callers read them without implementing the interface.
 */
package com.caldevik;

public interface Location {
	public static final String LOGIN = "Login";
	public static final String REGISTER = "Register";
	public static final String CATEGORIES = "Categories";
	public static final String PRODUCTS = "Products";
	public static final String PREVIEW = "Preview";
	public static final String FRIENDS = "Friends";
	public static final String EDITPAGE = "EditPage";
	public static final String SPLASH = "Splash";
	public static final String PAYMENT = "Payment";
	public static final String BENEFIT = "Benefit";
	public static final String WEB = "Web";
	public static final String ORDERS = "Orders";
	public static final String ADDRESS = "Address";
	public static final String CARD = "Card";
}
