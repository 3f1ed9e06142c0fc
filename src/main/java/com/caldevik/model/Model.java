/*
 * Keeps the app's signed-in user, login info, password, friends, category tree, settings and a few
 * preference flags, each behind the shared cache map and backed by a database row with id 1, a key
 * in Storage or the "caldevik" preferences. Getters look in the cache first and fall back to the
 * store, while save methods write the cache before the store. clearUserData empties all of these
 * together. retrieveAndSavePreviewRequirements uses the same getters and savers, plus Api calls,
 * to fill the current CardSession from a deep link's Bundle.
 */
package com.caldevik.model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.appspot.caldevik_staging.card.model.CardListing;
import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.FriendsEnhanced;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.Storage;
import com.caldevik.client.Api;
import com.caldevik.model.entity.Account;
import com.caldevik.model.entity.Friends;
import com.caldevik.model.entity.Info;
import com.caldevik.model.entity.Tree;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.storage.CleverCardDbHelper;
import com.caldevik.storage.OrmLiteSession;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.Settings;
import com.caldevik.util.Logger;
import com.caldevik.util.Utils;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonObjectParser;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One injected instance is shared, so cache and orderConfirmationFriend are seen by every class
 * that receives this Model.
 */
@Singleton
public class Model {

	private static final String SHOW_SKIP_KEY = "SHOW_SKIP_KEY";
	private static final String PHONE_SERVICE_CALLED_KEY = "PHONE_SERVICE_CALLED_KEY";
	private static final String VODAFONE_SUBSCRIBE_REDIRECT_URL = "VODAFONE_SUBSCRIBE_REDIRECT_URL";
	private static final String PRINTED_ORDER_ACCUMULATED_KEY = "PRINTED_ORDER_ACCUMULATED_KEY";
	final Gson gson;
	final Application context;
	JsonObjectParser jsonObjectParser;
	/**
	 * A ConcurrentHashMap rejects null values, so any put below with a null argument throws
	 * NullPointerException before the store is touched.
	 */
	public Map<String,Object> cache;
	final Storage storage;
	/**
	 * The preference accessors below look up the same "caldevik" file again rather than using this
	 * field.
	 */
	SharedPreferences prefs;
	@Inject Api api;
	public CBFriend orderConfirmationFriend;
	final CardSessionFactory factory;
	
	public Map<String,Object> cache(){
		return cache;
	}
	
	@Inject
	public Model(Application context, Gson gson, Storage storage, CardSessionFactory factory) {
		super();
		this.gson = gson;
		this.context = context;
		this.storage = storage;
		if(cache == null){
			cache = new ConcurrentHashMap<String,Object>();
		}
		prefs = this.context.getSharedPreferences("caldevik", 0);
		this.factory = factory;
	}
	
	/**
	 * Defaults to true when the key was never written, and clearUserData writes true back.
	 */
	public boolean getShouldShowSkip(){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		return prefs.getBoolean(SHOW_SKIP_KEY, true);
	}
	
	public void setShouldShowSkip(boolean value){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(SHOW_SKIP_KEY, value);
		editor.commit();
	}
	
	/**
	 * Defaults to false until setPhoneDataServiceCalled stores a value.
	 */
	public boolean getPhoneDataServiceCalled(){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		return prefs.getBoolean(PHONE_SERVICE_CALLED_KEY, false);
	}
	
	public void setPhoneDataServiceCalled(boolean value){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(PHONE_SERVICE_CALLED_KEY, value);
		editor.commit();
	}
	
	/**
	 * Returns null when no URL has been stored.
	 */
	public String getVodafoneSubscribeRedirectUrl(){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		return prefs.getString(VODAFONE_SUBSCRIBE_REDIRECT_URL, null);
	}
	
	public void setVodafoneSubscribeRedirectUrl(String url){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(VODAFONE_SUBSCRIBE_REDIRECT_URL, url);
		editor.commit();
	}
	
	/**
	 * Starts at 0 on a fresh install and is not reset by clearUserData.
	 */
	public int getPrintedOrderAccumulated(){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		return prefs.getInt(PRINTED_ORDER_ACCUMULATED_KEY, 0);
	}
	
	/**
	 * commit writes synchronously, so a read right after this call sees the new value.
	 */
	public void setPrintedOrderAccumulated(int value){
		SharedPreferences prefs = context.getSharedPreferences("caldevik", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(PRINTED_ORDER_ACCUMULATED_KEY, value);
		editor.commit();
	}
	
	/**
	 * Only an exact string match with the fixed code gives true; a null operator gives false.
	 */
	public boolean isVodafoneCellularUser(){
		final String vodafoneMCCMNC ="27201";
		TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String networkOperator = tel.getNetworkOperator();
		return networkOperator!=null? networkOperator.equals(vodafoneMCCMNC) : false;
	}
	
	/**
	 * On a cache miss the row with id 1 is read and, when login info exists, rebuilt with details
	 * from that info: "facebook" (any case) gives FacebookUserDetails, any other type gives
	 * EmailUSerDetails. The result is not written to the cache here, so each miss reads the
	 * database again until saveUser runs. A failing query is logged and gives null.
	 */
	public CaldevikUser getUser(){
		CaldevikUser userResult = (CaldevikUser) cache.get("CALDEVIK_USER");
		if(userResult==null){
			CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
			try {
				userResult = helper.getCaldevikUserDao().queryForId(1);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
			} finally {
				OpenHelperManager.releaseHelper();
			}
			if(userResult!=null){
				String userType = userResult.getUserType();
				LoginInfo loginInfo = getUserInfo();
				// For users without stored login info, the raw database row is returned as is.
				if("facebook".equalsIgnoreCase(userType)){
					if(loginInfo!=null){
						FacebookUserDetails fbDetails = new FacebookUserDetails(loginInfo.getUser());
						userResult = new CaldevikUser(fbDetails, new FacebookUserExtras(),loginInfo,gson); 
					}
				}else if(loginInfo!=null){
					EmailUSerDetails emailDetails = new EmailUSerDetails(loginInfo.getUser());
					userResult = new CaldevikUser(emailDetails, new FacebookUserExtras(),loginInfo,gson); 
				}
			}else{
				Logger.log("No user present");
			}
		}
		return userResult;
	}
	
	/**
	 * Built on first use and reused by getObject.
	 */
	public JsonObjectParser parser(){
		if(jsonObjectParser == null){
			jsonObjectParser
			= AndroidJsonFactory.getDefaultInstance().createJsonObjectParser();
		}
		return jsonObjectParser;
	}

	/**
	 * The cache is updated first, so it keeps the user even when the database write fails and is
	 * only logged. The same object is returned.
	 */
	public CaldevikUser saveUser(CaldevikUser user){
		cache.put("CALDEVIK_USER", user);
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		try{
			boolean tableExists = helper.getCaldevikUserDao().isTableExists();
			if(tableExists){
				helper.getCaldevikUserDao().createOrUpdate(user);
			}else{
				helper.getCaldevikUserDao().createIfNotExists(user);
			}
		}catch(Exception e){
			Logger.error(e.getMessage(),e);
		}finally{
			OpenHelperManager.releaseHelper();
		}
		return user;
	}
	
	/**
	 * The friends JSON in row 1 is parsed with getObject. The parsed list is not cached here, and
	 * an exception from the query is not caught.
	 */
	public FriendsList getFriends(){
		FriendsList friendsResult = (FriendsList) cache.get("FRIENDS");
		if(friendsResult==null){
			CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
			Friends friends = helper.getFriendsDao().queryForId(1);
			OpenHelperManager.releaseHelper();
			if(friends!=null){
				friendsResult = getObject(friends.getFriendsList(), FriendsList.class);
			}
		}
		return friendsResult;
	}
	
	/**
	 * Always reads the database, never the "INFO" cache entry. Returns null when there is no row
	 * or its JSON is null.
	 */
	public LoginInfo getUserInfo() {
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		Info loginInfo = helper.getLoginInfoDao().queryForId(1);
		OpenHelperManager.releaseHelper();
		LoginInfo userInfo = null;
		if(loginInfo!=null && loginInfo.getInfo()!=null){
			userInfo = OrmLiteSession.gson().fromJson(loginInfo.getInfo(), LoginInfo.class);
		}
		return userInfo;
	}

	/**
	 * The list goes into the cache before the Friends entity is written; a null list fails at the
	 * cache put.
	 */
	public void insertFriends(FriendsList friends){
		cache.put("FRIENDS", friends);
		Friends entity = new Friends(friends, gson);
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		try{
			boolean tableExists = helper.getFriendsDao().isTableExists();
			if(tableExists){
				helper.getFriendsDao().createOrUpdate(entity);
			}else{
				helper.getFriendsDao().createIfNotExists(entity);
			}
		}catch(Exception e){
			Logger.error(e.getMessage(),e);
			// retry once as an update
			helper.getFriendsDao().createOrUpdate(entity);
		}finally{
			OpenHelperManager.releaseHelper();
		}
	}
	
	
	/**
	 * The friend goes to three places: the cache, Storage as JSON and orderConfirmationFriend,
	 * which getOrderConfirmationFriend returns.
	 */
	public void insertFriend(CBFriend friend){
		cache.put("SELECTED_FRIEND", friend);
		storage.insertValue("SELECTED_FRIEND", gson.toJson(friend));
		orderConfirmationFriend = friend;
	}
	
	
	public CBFriend getOrderConfirmationFriend(){
		return orderConfirmationFriend;
	}
	
	/**
	 * A null listing is ignored, so earlier categories stay in place.
	 */
	public void insertCategories(CardListing categories){
		if(categories!=null){
			cache.put("CATEGORIES", categories);
			storage.insertValue("CATEGORIES", gson.toJson(categories));
		}
	}
	
	/**
	 * The tree is stored as one JSON string in a Tree row, and a null tree leaves everything
	 * unchanged.
	 */
	public void insertCategoriesTree(CategoryTree categories){
		if(categories!=null){
			cache.put("CATEGORIESTREE", categories);
			Tree entity = new Tree(gson.toJson(categories));
			CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
			try{
				boolean tableExists = helper.getTreeDao().isTableExists();
				if(tableExists){
					helper.getTreeDao().createOrUpdate(entity);
				}else{
					helper.getTreeDao().createIfNotExists(entity);
				}
			}catch(Exception e){
				Logger.error(e.getMessage(),e);
			}finally{
				OpenHelperManager.releaseHelper();
			}
		}
	}
	
	/**
	 * A tree that was never saved gives null, and fetchCard then asks the Api for one.
	 */
	public CategoryTree getCategoryTree() {
		CategoryTree categories = (CategoryTree) cache.get("CATEGORIESTREE");
		if(categories==null){
			CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
			Tree tree = helper.getTreeDao().queryForId(1);
			OpenHelperManager.releaseHelper();
			if(tree!=null){
				categories = getObject(tree.getTree(), CategoryTree.class);
			}
		}
		return categories;
	}

	
	/**
	 * Only the database row is read back by getUserInfo; the cached copy under "INFO" is not
	 * consulted there.
	 */
	public void saveInfo(LoginInfo info){
		cache.put("INFO", info);
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		try{
			Info entity = new Info(info, gson);
			boolean tableExists = helper.getLoginInfoDao().isTableExists();
			if(tableExists){
				helper.getLoginInfoDao().createOrUpdate(entity);
			}else{
				helper.getLoginInfoDao().createIfNotExists(entity);
			}
		}catch(Exception e){
			Logger.error(e);
		}finally{
			OpenHelperManager.releaseHelper();
		}
	}

	public void savePassword(String pass) {
		// Only a non-null password is cached and written to the database.
		if(pass!=null) cache.put("ACCOUNT", pass);
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		try{
			if(pass!=null){
				Account entity = new Account(pass);
				boolean tableExists = helper.getAccountDao().isTableExists();
				if(tableExists){
					helper.getAccountDao().createOrUpdate(entity);
				}else{
					helper.getAccountDao().createIfNotExists(entity);
				}
			}
		}catch(Exception e){
			Logger.error(e);
		}finally{
			OpenHelperManager.releaseHelper();
		}
	}
	
	/**
	 * An empty cached password counts as missing, so "" falls through to the database row; without
	 * a row, the cached value (null or "") is returned.
	 */
	public String getPassword() {
		String password = (String) cache.get("ACCOUNT");
		if(password==null || ( password!=null && password.equals("") )){
			CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
			Account account = helper.getAccountDao().queryForId(1);
			OpenHelperManager.releaseHelper();
			if(account!=null){
				password = account.getPassword();
			}
		}
		return password;
	}
	
	
	/**
	 * Any failure, including a null jsonObject or JSON that does not match clazz, prints the stack
	 * trace and returns null.
	 */
	public <T> T getObject(String jsonObject, Class<T> clazz){
		T returned = null;
		try {
			InputStream in = new ByteArrayInputStream(jsonObject.getBytes("UTF-8"));
			JsonObjectParser jsonObjectParser = parser();
			returned = jsonObjectParser.parseAndClose(in, Charset.defaultCharset(), clazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returned;
	}
	
	/**
	 * The JSON is also put in Storage so getSettings can rebuild settings after the cache is
	 * cleared.
	 */
	public void saveSettings(Settings settings) {
		if(settings!=null){
			cache.put("SETTINGS", settings);
			storage.insertValue("SETTINGS", gson.toJson(settings));
		}
	}

	/**
	 * Every path returns settings with useTaggableFriends set to true, whatever was saved.
	 * Settings read from Storage or made as defaults are not put into the cache.
	 */
	public Settings getSettings() {
		Settings settings = (Settings) cache.get("SETTINGS");
		if(settings==null){
			String settingsValue = storage.getValue("SETTINGS");
			if(TextUtils.isEmpty(settingsValue)){
				settings = new Settings();
				settings.setUseTaggableFriends(true);
				return settings;
			}else{
				settings = getObject(settingsValue, Settings.class);
				// A stored value that cannot be parsed gives the same defaults as none.
				if(settings==null) settings = new Settings();
			}
		}
		settings.setUseTaggableFriends(true);
		return settings;
	}

	/**
	 * Any exception, such as no user, falls back to "usd".
	 */
	public String getCurrency() {
		String returned = "usd";
		try{ returned = getUser().getUser().getCurrency() ; }catch(Exception e){/*Ignore*/};
		return returned;
	}
	
	/**
	 * The match ignores case: "GBP" gives "£", "eur" gives "€", and any other code, or a failure
	 * to read one, gives "$".
	 */
	public String getCurrencySymbol() {
		String returned = "$";
		try{ 
			String currency = getUser().getUser().getCurrency() ;
			returned = currency.equalsIgnoreCase("eur") ? "€" : (currency.equalsIgnoreCase("gbp") ? "£" : "$");
		}catch(Exception e){/*Ignore*/};
		return returned;
	}
	
	/**
	 * Resets the skip flag to true and removes the Storage keys, the in-memory friend and database
	 * row 1 of each table. The other preference values are kept.
	 */
	public void clearUserData() {
		cache.clear();
		setShouldShowSkip(true);
		storage.delete("SETTINGS");
		storage.delete("CALDEVIK_USER");
		storage.delete("FRIENDS");
		storage.delete("ACCOUNT");
		storage.delete("SELECTED_FRIEND");
		storage.delete("CATEGORIES");
		orderConfirmationFriend = null;
		
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		// Of these deletions, only the Account one is checked with idExists and wrapped in try.
		helper.getLoginInfoDao().deleteById(1);
		helper.getCaldevikUserDao().deleteById(1);
		helper.getFriendsDao().deleteById(1);
		helper.getCardSessionsDao().deleteById(1);
		helper.getTreeDao().deleteById(1);
		
		try{
			if(helper.getAccountDao().idExists(1)){
				helper.getAccountDao().deleteById(1);
			}
		}catch(Exception e){
			Logger.error(e);
		}
		
		OpenHelperManager.releaseHelper();
		
	}

	/**
	 * Looks only at the database row, not the cache, so a user held only in the cache does not
	 * count as logged in.
	 */
	public boolean isLoggedIn() {
		boolean loggedIn = false;
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		CaldevikUser user = helper.getCaldevikUserDao().queryForId(1);
		OpenHelperManager.releaseHelper();
		loggedIn = user!=null;
		return loggedIn;
	}

	public boolean retrieveAndSavePreviewRequirements(Bundle bundle, Context mainContext) {
		// Stays true when there is no logged-in user, so true does not mean the card was prepared.
		// It becomes false only when friends or the category tree cannot be fetched, or the
		// subcategory is no number.
		boolean returned = true;
		CaldevikUser user = getUser();
		String friendId = bundle.getString("friend_id");
		String userFriendId = bundle.getString("user_friend_id");
		String category = bundle.getString("subcategory_id");
		String productId = bundle.getString("id");
		String type = bundle.getString("card_type");
		
		// The card type is set on the current session before any user check, so it changes even
		// when no user is signed in; any value other than "printed", including null, gives eCard.
		List<CardSession> savedCards = factory.getSessions();
		CardSession current = factory.getCurrent();
		if("printed".equals(type)){
			current.setCardType(CleverCard.CardType.Paper);
		}else{
			current.setCardType(CleverCard.CardType.eCard);
		}
		
		if(user!=null){
			// Friends come from the cache or database first; only when both are empty are they
			// fetched from the Api and saved.
			FriendsList friends = getFriends();
			if(friends==null){
				friends = retrieveFriends(user);
				if(friends!=null){
					insertFriends(friends);
					setupFriend(mainContext, friendId, userFriendId, savedCards, current,friends);
					returned = fetchCard(productId, category, returned, user, current);
				}else{
					returned = false;
				}
			}else{
				setupFriend(mainContext, friendId, userFriendId,savedCards, current, friends);
				returned = fetchCard(productId, category, returned, user, current);
			}
		}
		return returned;
	}

	/**
	 * friend_id, when present, wins and is looked up in the decorator's fbMap; otherwise
	 * user_friend_id is looked up in userMap. An id that is not found sets a null friend on the
	 * session.
	 */
	private void setupFriend(Context mainContext, String friendId, String userFriendId,
			List<CardSession> savedCards, CardSession current, FriendsList friends) {
		FriendsListDecorator decorator = new FriendsListDecorator(friends,savedCards,mainContext);
		CBFriend toSend = null;
		if(friendId!=null){
			toSend = decorator.fbMap().get(friendId);
		}else{
			toSend = decorator.userMap().get(userFriendId);
		}
		current.setFriend(toSend);
	}

	/**
	 * The incoming flag is passed through unchanged on success, so a true from the caller stays
	 * true.
	 */
	private boolean fetchCard(String productId, String category,
			boolean returned, CaldevikUser user, CardSession current) {
		CategoryTree categoryTree = getCategoryTree();
		try{
			if(categoryTree==null){
				// A tree fetched from the Api is saved with insertCategoriesTree before it is
				// used, so later calls find it in the cache.
				categoryTree = api.categoryTree(user);
				if(categoryTree!=null){
					insertCategoriesTree(categoryTree);
					setDeepLinkSession(productId, category, current);
				}else{
					returned = false;
				}
			}else{
				setDeepLinkSession(productId, category, current);
			}
		}catch(NumberFormatException e){
			// A link whose subcategory is no number loads no card.
			returned = false;
		}
		return returned;
	}

	/**
	 * The category comes from the parsed id through Utils.getCategoryById.
	 */
	private void setDeepLinkSession(String productId, String category,
			CardSession current) {
		// Throws NumberFormatException when the deep link has no subcategory_id or a non-numeric
		// one; fetchCard, its caller, turns that into a failed load.
		Child childCategory = Utils.getCategoryById(Integer.parseInt(category), this);
		current.setCategory(childCategory);
		// The product carries only the deep link's id, with fixed 100 by 100 dimensions and the
		// premium flag set.
		Product product = new Product();
		product.setId(productId);
		product.setHeight(100);
		product.setWidth(100);
		product.setIsPremium(true);
		current.setProduct(product);
		// The session is stored before it is made current, so the saved list and the current
		// session hold the same filled-in object.
		factory.store(current);
		factory.setCurrentSession(current);
	}

	/**
	 * Long.parseLong on the user id is not guarded, so a non-numeric id throws
	 * NumberFormatException out of retrieveAndSavePreviewRequirements. A null result from the Api
	 * is returned as is and counts there as a failed load.
	 */
	private FriendsList retrieveFriends(CaldevikUser user) {
		FriendsEnhanced action = new FriendsEnhanced();
		action.setToken(user.getDetails().getFbAccessToken());
		action.setUserId(Long.parseLong(user.getUserId()));
		// The Facebook id is sent only when the user has one, as FriendsFetcher does.
		if (!TextUtils.isEmpty(user.getDetails().getFbUserId()))
			action.setUser(Long.parseLong(user.getDetails().getFbUserId()));
		FriendsList friends = api.getFriends(action);
		return friends;
	}

	
}
