/*
 * Keeps the user, friends, category, login and settings data in a shared in-memory map and
 * persists each item either as row id 1 of an OrmLite table or as a JSON string in Storage.
 * Writers put the object in the cache before persisting it. Readers check the cache first, then
 * read the database row or the stored string and parse the JSON. Each database call gets the
 * helper from OpenHelperManager and releases it after use. clearUserData empties the cache, the
 * stored keys and the id-1 rows together.
 */
package com.caldevik.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.appspot.caldevik_staging.card.model.CardListing;
import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.Storage;
import com.caldevik.model.entity.Friends;
import com.caldevik.model.entity.Info;
import com.caldevik.model.entity.Tree;
import com.caldevik.storage.CleverCardDbHelper;
import com.caldevik.storage.OrmLiteSession;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.Settings;
import com.caldevik.util.Logger;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonObjectParser;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModelService {
    /**
     * Keys in use are CALDEVIK_USER, FRIENDS, SELECTED_FRIEND, CATEGORIES, CATEGORIESTREE, INFO
     * and SETTINGS. A ConcurrentHashMap rejects null values, so putting a null object here throws
     * NullPointerException.
     */
    public Map<String, Object> cache;
    @Inject Context context;
    @Inject Gson gson;
    JsonObjectParser jsonObjectParser;
    public CBFriend orderConfirmationFriend;
    private static final String SHOW_SKIP_KEY = "SHOW_SKIP_KEY";
    SharedPreferences prefs;
    @Inject Storage storage;

    /**
     * Field injection runs after this constructor, so an injected Gson replaces the one created
     * here.
     */
    public ModelService() {
        gson = new Gson();

        if (cache == null)
            cache = new ConcurrentHashMap<String, Object>();
    }

    public Map<String, Object> cache() {
        return cache;
    }

    public Context context() {
        return context != null ? context : context;
    }

    /**
     * Opens the same "caldevik" preferences file that the static skip-flag helpers use.
     */
    public void init() {
        prefs = context().getSharedPreferences("caldevik", Context.MODE_PRIVATE);
    }

    /**
     * The flag counts as true until something stores false.
     */
    public static boolean getShouldShowSkip(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("caldevik", Context.MODE_PRIVATE);
        return prefs.getBoolean(SHOW_SKIP_KEY, true);
    }

    public static void setShouldShowSkip(boolean value, Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("caldevik", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SHOW_SKIP_KEY, value);
        // commit writes synchronously, and its boolean result is ignored.
        edit.commit();
    }

    /**
     * The user row with id 1 is loaded only on a cache miss. When login info exists, the user is
     * rebuilt with Facebook or email details. Without login info the raw row is returned. A failed
     * query is logged and gives null.
     */
    public CaldevikUser getUser() {
        CaldevikUser caldevikUser = (CaldevikUser) cache.get("CALDEVIK_USER");
        if (caldevikUser == null) {
            CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
            try {
                caldevikUser = cleverCardDbHelper.getCaldevikUserDao().queryForId(1);
            } catch (Exception e) {
                Logger.error(e.getMessage(), e);
            } finally {
                // Releasing in finally keeps the helper acquire and release calls paired even when
                // the query throws.
                OpenHelperManager.releaseHelper();
            }
            if (caldevikUser != null) {
                // Rebuild the user from the stored login info

                String userType = caldevikUser.getUserType();
                LoginInfo userInfo = getUserInfo();
                // A user type of "Facebook" or "FACEBOOK" matches here. Any other type, including
                // null, takes the email branch.
                if ("facebook".equalsIgnoreCase(userType)) {
                    if(userInfo != null) {
                        FacebookUserDetails details = new FacebookUserDetails(userInfo.getUser());
                        caldevikUser = new CaldevikUser(details, new FacebookUserExtras(), userInfo, gson);
                    }
                } else if (userInfo != null) {
                    EmailUSerDetails details = new EmailUSerDetails(userInfo.getUser());
                    caldevikUser = new CaldevikUser(details, new FacebookUserExtras(), userInfo, gson);
                }
            }
            else
            {
                Logger.log("No user present");
            }
        }
        return caldevikUser;
    }

    /**
     * The parser is created on first use and then reused by getObject.
     */
    public JsonObjectParser parser() {
        if (jsonObjectParser == null) {
            jsonObjectParser = AndroidJsonFactory.getDefaultInstance().createJsonObjectParser();
        }
        return jsonObjectParser;
    }

    /**
     * createIfNotExists leaves an existing row with the same id unchanged, although the cache
     * always takes the new object.
     */
    public CaldevikUser saveUser(CaldevikUser caldevikUser) {
        cache.put("CALDEVIK_USER", caldevikUser);
        CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
        try {
            cleverCardDbHelper.getCaldevikUserDao().createIfNotExists(caldevikUser);
        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return caldevikUser;
    }

    public FriendsList getFriends() {
        FriendsList friendsList = (FriendsList) cache.get("FRIENDS");
        if (friendsList == null) {
            CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);

            Friends queryForId = cleverCardDbHelper.getFriendsDao().queryForId(1);
            OpenHelperManager.releaseHelper();
            // Row 1 holds the friends list as JSON text. A parse failure gives null.
            if (queryForId != null)
                friendsList = getObject(queryForId.getFriendsList(), FriendsList.class);
        }
        return friendsList;
    }

    /**
     * This always reads the database, never the INFO cache entry, and decodes the row with
     * OrmLiteSession's Gson.
     */
    public LoginInfo getUserInfo() {
        CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
        com.caldevik.model.entity.Info queryForId = cleverCardDbHelper.getLoginInfoDao().queryForId(1);
        OpenHelperManager.releaseHelper();
        return queryForId != null ? OrmLiteSession.gson().fromJson(queryForId.getInfo(), LoginInfo.class) : null;
    }

    public void insertFriends(FriendsList friendsList) {
        cache.put("FRIENDS", friendsList);
        Friends friends = new Friends(friendsList, gson);
        CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
        cleverCardDbHelper.getFriendsDao().createIfNotExists(friends);
        OpenHelperManager.releaseHelper();
    }

    /**
     * The friend is kept in three places: the cache, Storage as JSON, and the
     * orderConfirmationFriend field. clearUserData resets all three.
     */
    public void insertFriend(CBFriend friend) {
        cache.put("SELECTED_FRIEND", friend);
        storage.insertValue("SELECTED_FRIEND",gson.toJson(friend));
        this.orderConfirmationFriend = friend;
    }

    public CBFriend getOrderConfirmationFriend() {
        return this.orderConfirmationFriend;
    }

    public void insertCategories(CardListing categories) {
        // A null listing is ignored, so the previous categories stay cached and stored.
        if (categories != null) {
            cache.put("CATEGORIES", categories);
            storage.insertValue("CATEGORIES",gson.toJson(categories));
        }
    }

    public void insertCategoriesTree(CategoryTree categories) {
        if (categories != null) {
            cache.put("CATEGORIESTREE", categories);
            Tree tree=new Tree(gson.toJson(categories));
            CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
            cleverCardDbHelper.getTreeDao().createIfNotExists(tree);
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * This follows the same cache-then-row-1 lookup as getFriends, with the tree stored as JSON.
     */
    public CategoryTree getCategoryTree() {
        CategoryTree categoryTree = (CategoryTree) cache.get("CATEGORIESTREE");
        if (categoryTree == null) {
            CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);

            Tree queryForId = cleverCardDbHelper.getTreeDao().queryForId(1);
            OpenHelperManager.releaseHelper();
            if (queryForId != null)
                categoryTree = getObject(queryForId.getTree(), CategoryTree.class);
        }
        return categoryTree;
    }

    public void saveInfo(LoginInfo loginInfo) {
        cache.put("INFO", loginInfo);
        CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
        try {
            Info info = new Info(loginInfo, gson);
            cleverCardDbHelper.getLoginInfoDao().createIfNotExists(info);
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * Any failure returns null after printing the stack trace, including null text, which throws
     * NullPointerException inside the try.
     */
    public <T> T getObject(final String text, final Class<T> clazz) {
        T t = null;
        try {
            InputStream is = new ByteArrayInputStream(text.getBytes("UTF-8"));
            t = parser().parseAndClose(is, Charset.defaultCharset(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public void saveSettings(Settings settings) {
        cache.put("SETTINGS", settings);
        storage.insertValue("SETTINGS", gson.toJson(settings));
    }

    public Settings getSettings() {
        Settings settings = (Settings) cache.get("SETTINGS");
        if (settings == null ) {
            // A missing or empty stored string leaves the result null.
            String settingsStr = storage.getValue("SETTINGS");
            if (!TextUtils.isEmpty(settingsStr))
                settings = getObject(settingsStr, Settings.class);
        }
        return settings;
    }

    /**
     * Return symbol '$' or '€' or '£'
     */
    public String getCurrencySymbol() {
        // Null settings or a null currency throws inside the try and falls through to "$". For
        // example, "EUR" gives "€", "gbp" gives "£", and "usd" gives "$".
        try {
            String currency = getSettings().getCurrency();
            if (currency.equalsIgnoreCase("eur"))
                return "€";
            else if (currency.equalsIgnoreCase("gbp"))
                return "£";
            else
                return "$";
        } catch (Exception e) {

        }
        return "$";
    }

    /**
     * The skip flag uses the context passed in, while the database helper uses the injected
     * context.
     */
    public void clearUserData(Context context) {
        cache.clear();
        setShouldShowSkip(true, context);
        storage.delete("SETTINGS");
        storage.delete("CALDEVIK_USER");
        storage.delete("FRIENDS");
        storage.delete("SELECTED_FRIEND");
        storage.delete("CATEGORIES");
        this.orderConfirmationFriend = null;
        CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(this.context, CleverCardDbHelper.class);
        // These five deletes remove row 1 from the login info, user, friends, card sessions and
        // tree tables.
        cleverCardDbHelper.getLoginInfoDao().deleteById(1);
        cleverCardDbHelper.getCaldevikUserDao().deleteById(1);
        cleverCardDbHelper.getFriendsDao().deleteById(1);
        cleverCardDbHelper.getCardSessionsDao().deleteById(1);
        cleverCardDbHelper.getTreeDao().deleteById(1);
        OpenHelperManager.releaseHelper();
    }

    /**
     * This checks only the database row, not the cache, so a user that is cached but never saved
     * counts as logged out.
     */
    public boolean isLoggedIn() {
        CleverCardDbHelper cleverCardDbHelper = OpenHelperManager.getHelper(this.context, CleverCardDbHelper.class);
        CaldevikUser queryForId = cleverCardDbHelper.getCaldevikUserDao().queryForId(1);
        OpenHelperManager.releaseHelper();
        return queryForId != null;
    }

}
