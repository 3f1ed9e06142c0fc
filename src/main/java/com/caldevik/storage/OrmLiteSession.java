/*
 * Persists one card-editing session as an OrmLite row, keeping each model object as a JSON string
 * column next to an unpersisted field that caches the decoded object. Getters decode lazily: when
 * the cache is null and the column is non-empty they parse the column with the shared Gson and
 * keep the result. Setters replace the cache and the JSON column together, so the two stay in
 * step. The shared Gson is built once in the static initializer with hand-written deserializers
 * for the API model classes. Most of these walk the JSON object's entries, convert a few keys by
 * hand and pass every other key to setField, which assigns by name through the google-api-client
 * ClassInfo reflection.
 */
package com.caldevik.storage;

import android.text.TextUtils;

import com.appspot.caldevik_staging.card.model.Card;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.client.model.AddressExtra;
import com.appspot.caldevik_staging.client.model.CreditLanguage;
import com.appspot.caldevik_staging.client.model.CreditOffer;
import com.appspot.caldevik_staging.client.model.Credits;
import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.appspot.caldevik_staging.client.model.Item;
import com.appspot.caldevik_staging.client.model.Option;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.PromoCodeAllowed;
import com.appspot.caldevik_staging.client.model.Receipt;
import com.appspot.caldevik_staging.client.model.Upsell;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.Occassion;
import com.caldevik.model.CleverCard;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.User;
import com.caldevik.util.Logger;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.ClassInfo;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@DatabaseTable
@SuppressWarnings("Convert2Lambda")
public class OrmLiteSession implements CardSession {

    /**
     * Created once in the static block and shared by every instance and every deserializer below,
     * so values parsed inside a deserializer still pass through the registered adapters.
     */
    private static Gson sGson = null;
    /**
     * Holds a GenericJson with the keys "type" and "file", written by setMediaFile and read back
     * by getMediaType and getMediaFile.
     */
    @DatabaseField
    String mMediaFileJson;
    /**
     * Assigned by OrmLite when the row is created; until then it keeps the Java default of 0.
     */
    @DatabaseField(generatedId = true)
    int mId;
    @DatabaseField
    String mProductJson;
    @DatabaseField
    String mCategoryJson;
    @DatabaseField
    String mOccasionJson;
    @DatabaseField
    String mFriendJson;
    @DatabaseField
    String mCardJson;
    @DatabaseField
    String mEcardJson;
    @DatabaseField
    String mRenderedFrontUrl;
    @DatabaseField
    String mRenderedBackUrl;
    @DatabaseField
    String mFrontChanges;
    @DatabaseField
    String mBackChanges;
    @DatabaseField
    String mShippingDate;
    @DatabaseField
    Boolean mShowOffer;
    @DatabaseField
    Boolean mIsEdited;
    /**
     * initDefaults resets this to 0; nothing here reads it beyond the getter.
     */
    @DatabaseField
    long mLastEditedTimeStamp;
    @DatabaseField
    String mOrderJson;
    @DatabaseField
    String mUpdateJson;
    @DatabaseField
    String mOrderId;
    /**
     * initDefaults sets -1, so -1 means no category has been chosen yet.
     */
    @DatabaseField
    int mProductCategoryId;
    /**
     * OrmLite persists the enum directly; initDefaults sets Unknown, and props reports "printed"
     * only for Paper and "ecard" for every other value.
     */
    @DatabaseField
    CleverCard.CardType mCardType;
    /**
     * Chooses which address getDeliveryAddress returns: true gives the user address and false
     * gives the friend address; initDefaults sets true.
     */
    @DatabaseField
    Boolean mDeliver2User;
    /**
     * -1 means no media id; both initDefaults and setMediaId with null store -1.
     */
    @DatabaseField
    long mMediaId;


    /**
     * Written only by setAddress, which tags the address as "sender" before serializing it.
     */
    @DatabaseField
    String mUserAddressJson;

    /**
     * Written only by setAddress, which tags the address as "receiver" before serializing it.
     */
    @DatabaseField
    String mFriendAddressJson;



    /**
     * Not persisted; rebuilt from the matching JSON column the first time its getter runs after a
     * load.
     */
    AddressExtra mUserAddress;
    AddressExtra mFriendAddress;

    /**
     * These private caches follow the same lazy pattern; initDefaults nulls them together with
     * their JSON columns so a reset never leaves a stale decoded object behind.
     */
    private Occassion mOccasion;
    private Child mCategory;
    private Product mProduct;
    private CBFriend mFriend;
    /**
     * Shared by getMediaType and getMediaFile, so whichever runs first decodes the column for
     * both.
     */
    GenericJson mMediaFile;
    OrderResponse mOrder;
    Card mCard;
    /**
     * setEcard stores an ECardResponse here, but getEcard decodes the column as a plain
     * GenericJson, so after a reload this holds a generic map rather than an ECardResponse.
     */
    GenericJson mEcard;
    GenericJson mUpdate;

    static {
        // Each adapter replaces Gson's reflective parsing for its type wherever that type is
        // requested, including nested fields that setField hands back to sGson.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Product.class, new ProductDeserializer());
        gsonBuilder.registerTypeAdapter(AddressExtra.class, new AddressDeserializer());
        gsonBuilder.registerTypeAdapter(OrderResponse.class, new OrderDeserializer());
        gsonBuilder.registerTypeAdapter(Item.class, new ItemDeserializer());
        gsonBuilder.registerTypeAdapter(PromoCodeAllowed.class, new PromoCodeAllowedDeserializer());
        gsonBuilder.registerTypeAdapter(Receipt.class, new ReceiptDeserializer());
        gsonBuilder.registerTypeAdapter(Card.class, new CardDeserializer());
        gsonBuilder.registerTypeAdapter(CreditLanguage.class, new CreditLanguageDeserializer());
        gsonBuilder.registerTypeAdapter(LoginInfo.class, new LoginInfoDeserializer());
        gsonBuilder.registerTypeAdapter(User.class, new UserDeserializer());
        gsonBuilder.registerTypeAdapter(CBFriend.class, new CBFriendDeserializer());
        gsonBuilder.registerTypeAdapter(Child.class, new ChildDeserializer());
        // Assigned only after every adapter is registered; the deserializers read sGson only while
        // parsing, which cannot start until this block has finished.
        sGson = gsonBuilder.create();
    }

    /**
     * Lets other code decode and encode with the same adapters used for the JSON columns.
     */
    public static Gson gson() {
        return sGson;
    }

    /**
     * OrmLite builds rows through this no-argument constructor; calling initDefaults means JSON
     * columns start as empty strings instead of null, which the getters' isEmpty checks treat as
     * absent.
     */
    OrmLiteSession() {
        initDefaults();
    }

    @Override
    public Map<String, String> props() {
        // Builds three string entries from the current card's categories and id and from the card
        // type.
        Card current = getCard();
        Map<String, String> props = Maps.newHashMap();
        // Any exception, such as a null card or a null card type, is caught and the result falls
        // back to an empty map.
        try {
            props.put("categoryId", current.getCategories());
            props.put("productId", current.getId());
            // For example CardType.Paper yields "printed", while Unknown or any other type keeps
            // "ecard".
            String cardType = "ecard";
            if (getCardType().equals(CleverCard.CardType.Paper)) {
                cardType = "printed";
            }
            props.put("cardType", cardType);
        } catch (Exception ex) {
            // Replaces the half-filled map, so a failure after "categoryId" was stored still
            // returns no entries at all.
            props = Maps.newHashMap();
        }
        return props;
    }


    @Override
    public int getId() {
        return mId;
    }

    @Override
    public Product getProduct() {
        // If the JSON cannot be parsed, getFromJson logs and returns null, so the cache stays null
        // and the next call tries to parse again.
        if (mProduct == null && !TextUtils.isEmpty(mProductJson)) {
            mProduct = (Product) getFromJson(mProductJson, Product.class);
        }
        return mProduct;
    }

    @Override
    public CBFriend getFriend() {
        if (mFriend == null && !TextUtils.isEmpty(mFriendJson)) {
            mFriend = (CBFriend) getFromJson(mFriendJson, CBFriend.class);
        }
        return mFriend;
    }

    @Override
    public Child getCategory() {
        if (mCategory == null && !TextUtils.isEmpty(mCategoryJson)) {
            mCategory = (Child) getFromJson(mCategoryJson, Child.class);
        }
        return mCategory;
    }

    @Override
    public int getProductCategoryId() {
        return mProductCategoryId;
    }

    @Override
    public Occassion getOccasion() {
        if (mOccasion == null && !TextUtils.isEmpty(mOccasionJson)) {
            mOccasion = (Occassion) getFromJson(mOccasionJson, Occassion.class);
        }
        return mOccasion;
    }


    @Override
    public Card getCard() {
        if (mCard == null && !TextUtils.isEmpty(mCardJson)) {
            mCard = (Card) getFromJson(mCardJson, Card.class);
        }
        return mCard;
    }

    @Override
    public boolean showOfferPopup() {
        // Unboxes the stored Boolean; initDefaults sets it to true.
        return mShowOffer;
    }

    @Override
    public CleverCard.CardType getCardType() {
        return mCardType;
    }

    @Override
    public void setCardType(CleverCard.CardType type) {
        mCardType = type;
    }


    @Override
    public void setRenderedFrontUrl(String url) {
        mRenderedFrontUrl = url;
    }


    @Override
    public void setRenderedBackUrl(String url) {
        mRenderedBackUrl = url;
    }

    @Override
    public String getRenderedFrontUrl() {
        return mRenderedFrontUrl;
    }

    @Override
    public String getRenderedBackUrl() {
        return mRenderedBackUrl;
    }

    @Override
    public String getFrontChanges() {
        return mFrontChanges;
    }

    @Override
    public String getBackChanges() {
        return mBackChanges;
    }


    @Override
    public GenericJson getEcard() {
        // Decoded as GenericJson regardless of which class setEcard serialized, so callers read it
        // as a key-value map.
        if (mEcard == null && !TextUtils.isEmpty(mEcardJson)) {
            mEcard = (GenericJson) getFromJson(mEcardJson, GenericJson.class);
        }
        return mEcard;
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public AddressExtra getUserAddress() {
        if (mUserAddress == null && !TextUtils.isEmpty(mUserAddressJson)) {
            mUserAddress = (AddressExtra) getFromJson(mUserAddressJson, AddressExtra.class);
        }
        return mUserAddress;
    }

    @Override
    public AddressExtra getFriendAddress() {
        if (mFriendAddress == null && !TextUtils.isEmpty(mFriendAddressJson)) {
            mFriendAddress = (AddressExtra) getFromJson(mFriendAddressJson, AddressExtra.class);
        }
        return mFriendAddress;
    }

    @Override
    public AddressExtra getDeliveryAddress() {
        // Unboxes mDeliver2User and then loads the chosen address through its own lazy getter.
        return (mDeliver2User) ? getUserAddress() : getFriendAddress();
    }

    @Override
    public void setDeliver2User(boolean deliver2user) {
        mDeliver2User = deliver2user;
    }

    @Override
    public OrderResponse getOrder() {
        if (mOrder == null && !TextUtils.isEmpty(mOrderJson)) {
            mOrder = (OrderResponse) getFromJson(mOrderJson, OrderResponse.class);
        }
        return mOrder;
    }

    @Override
    public void setOrder(OrderResponse order) {
        mOrder = order;
        mOrderJson = getJson(order, OrderResponse.class);
    }


    @Override
    public int getMediaType() {
        // The stored "type" may be any Number subtype, for example an Integer straight after
        // setMediaFile or a parsed numeric value after a reload; safeInteger truncates it to an
        // int and gives 0 when it is missing or not a number.
        if (mMediaFile == null && !TextUtils.isEmpty(mMediaFileJson)) {
            mMediaFile = (GenericJson) getFromJson(mMediaFileJson, GenericJson.class);
        }
        // Returns 0 when no media has been stored.
        return (mMediaFile != null) ? safeInteger(mMediaFile.get("type")) : 0;
    }

    @Override
    public String getMediaFile() {
        if (mMediaFile == null && !TextUtils.isEmpty(mMediaFileJson)) {
            mMediaFile = (GenericJson) getFromJson(mMediaFileJson, GenericJson.class);
        }
        // Returns an empty string rather than null when no media has been stored.
        return (mMediaFile != null) ? (String) mMediaFile.get("file") : "";
    }

    @Override
    public long getMediaId() {
        return mMediaId;
    }

    @Override
    public void setMediaId(Long mediaId) {
        // A null id is stored as -1, the same value initDefaults uses for no media.
        mMediaId = (mediaId != null) ? mediaId : -1;
    }

    @Override
    public boolean isEdited() {
        // Unboxes the stored Boolean; initDefaults sets it to false.
        return mIsEdited;
    }

    @Override
    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    @Override
    public void setAddress(AddressExtra address, boolean isUserAddress) {
        if (isUserAddress) {
            mUserAddress = address;
            if (mUserAddress != null) {
                mUserAddress.setType("sender");
                mUserAddress.setQuantity(1);
            }
            mUserAddressJson = getJson(mUserAddress, AddressExtra.class);
        } else {
            mFriendAddress = address;
            if (mFriendAddress != null) {
                mFriendAddress.setType("receiver");
                mFriendAddress.setQuantity(1);
            }
            mFriendAddressJson = getJson(mFriendAddress, AddressExtra.class);
        }
    }

    @Override
    public void setProduct(Product product) {
        mProduct = product;
        mProductJson = getJson(product, Product.class);
    }

    @Override
    public void setFriend(CBFriend friend) {
        mFriend = friend;
        mFriendJson = getJson(friend, CBFriend.class);
    }

    @Override
    public void setCategory(Child category) {
        mCategory = category;
        mCategoryJson = getJson(category, Child.class);
    }


    @Override
    public void setOccasion(Occassion occasion) {
        mOccasion = occasion;
        mOccasionJson = getJson(occasion, Occassion.class);
    }


    @Override
    public void setCard(Card card) {
        mCard = card;
        mCardJson = getJson(card, Card.class);
    }


    @Override
    public long getLastEditedTimeStamp() {
        return mLastEditedTimeStamp;
    }

    @Override
    public void setLastEditedTimeStamp(long timestamp) {
        mLastEditedTimeStamp = timestamp;
    }

    @Override
    public void setFrontChanges(String changes) {
        mFrontChanges = changes;
    }

    @Override
    public void setBackChanges(String changes) {
        mBackChanges = changes;
    }

    @Override
    public void setEdited(boolean edited) {
        mIsEdited = edited;
    }

    @Override
    public void setEcard(ECardResponse ecard) {
        // Serialized with the ECardResponse type so that all of its fields are written out.
        mEcard = ecard;
        mEcardJson = getJson(ecard, ECardResponse.class);
    }

    @Override
    public void setProductCategoryId(int categoryId) {
        mProductCategoryId = categoryId;
    }

    @Override
    public void setMediaFile(int type, String path) {
        // Each call replaces the whole media record instead of merging into the one already
        // stored.
        mMediaFile = new GenericJson();
        mMediaFile.set("type", type);
        mMediaFile.set("file", path);
        mMediaFileJson = getJson(mMediaFile, GenericJson.class);
    }

    @Override
    public GenericJson getUpdate() {
        if (mUpdate == null && !TextUtils.isEmpty(mUpdateJson)) {
            mUpdate = (GenericJson) getFromJson(mUpdateJson, GenericJson.class);
        }
        return mUpdate;
    }

    @Override
    public void setUpdate(GenericJson update) {
        mUpdate = update;
        // A null update stores "", so getUpdate returns null after a reload.
        mUpdateJson = getJson(mUpdate, GenericJson.class);
    }

    @Override
    public void setShippingDate(String shippingDate) {
        mShippingDate = shippingDate;
    }

    @Override
    public String getShippingDate() {
        return mShippingDate;
    }

    @Override
    public void initDefaults() {
        mLastEditedTimeStamp = 0;
        mProductJson = "";
        mProduct = null;
        mFriendJson = "";
        mFriend = null;
        mCategoryJson = "";
        mCategory = null;
        mOccasionJson = "";
        mOccasion = null;
        mCardJson = "";
        mCard = null;
        mShowOffer = true;
        mRenderedFrontUrl = "";
        mUpdateJson = "";
        // With Unknown, props reports the card type as "ecard".
        mCardType = CleverCard.CardType.Unknown;
        mIsEdited = false;
        mProductCategoryId = -1;
        mEcard = null;
        mEcardJson = "";
        mMediaFile = null;
        mMediaFileJson = "";
        mUserAddressJson = "";
        mUserAddress = null;
        mFriendAddressJson = "";
        mFriendAddress = null;
        mDeliver2User = true;
        mMediaId = -1;
    }


    /**
     * Builds an Upsell by hand from the keys name, title and options; every option must carry
     * selected, title and value, and a missing key makes get return null, so the following getAs
     * call throws and aborts the whole order parse.
     */
    private static Upsell getUpsell(JsonObject obj) {
        Upsell up = new Upsell();

        up.setName(obj.get("name").getAsString());
        up.setTitle(obj.get("title").getAsString());

        ArrayList<Option> options = new ArrayList<>();
        JsonArray optionsJson = obj.get("options").getAsJsonArray();
        for (JsonElement el : optionsJson) {
            Option op = new Option();
            op.setSelected(((JsonObject) el).get("selected").getAsBoolean());
            op.setTitle(((JsonObject) el).get("title").getAsString());
            op.setValue(((JsonObject) el).get("value").getAsInt());
            options.add(op);
        }
        up.setOptions(options);
        return up;

    }


    /**
     * Passes every key to setField, so keys that match no field or fail to convert are skipped
     * without an error.
     */
    private static class UserDeserializer implements JsonDeserializer<User> {
        @Override
        public User deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
            User user = new User();
            JsonObject obj = json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                setField(key, entry.getValue(), user);
            }
            return user;
        }
    }

    /**
     * The "credits" key, matched in any case, is read directly as a long; every other key goes
     * through setField by name.
     */
    private static class LoginInfoDeserializer implements JsonDeserializer<LoginInfo> {
        @Override
        public LoginInfo deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
            LoginInfo p = new LoginInfo();
            JsonObject obj = json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                if ("credits".equalsIgnoreCase(key)) {
                    p.setCredits(entry.getValue().getAsLong());
                } else {
                    setField(key, entry.getValue(), p);
                }
            }
            return p;
        }
    }

    /**
     * "max_saving" is always read as a string, so a numeric value such as 5 is stored as "5".
     */
    private static class CreditLanguageDeserializer implements JsonDeserializer<CreditLanguage> {
        @Override
        public CreditLanguage deserialize(JsonElement json, Type type,
                                          JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            JsonObject obj = json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            CreditLanguage creditLanguage = new CreditLanguage();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                if ("max_saving".equalsIgnoreCase(key)) {
                    creditLanguage.setMaxSaving(entry.getValue().getAsString());
                } else {
                    setField(key, entry.getValue(), creditLanguage);
                }
            }
            return creditLanguage;
        }
    }

    /**
     * "_premium" is read as a boolean and "product_type_id" as a string, since these keys are
     * converted by hand rather than matched by name in setField; every other key goes through
     * setField.
     */
    private static class CardDeserializer implements JsonDeserializer<Card> {
        @Override
        public Card deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            JsonObject obj = json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            Card card = new Card();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                if ("_premium".equalsIgnoreCase(key)) {
                    card.setPremium(entry.getValue().getAsBoolean());

                } else if ("product_type_id".equalsIgnoreCase(key)) {
                    card.setProductTypeId(entry.getValue().getAsString());

                } else {
                    setField(key, entry.getValue(), card);
                }
            }
            return card;
        }
    }

    /**
     * Converts the nested collections and the snake_case keys by hand, and passes any other key to
     * setField.
     */
    private static class OrderDeserializer implements JsonDeserializer<OrderResponse> {

        @Override
        public OrderResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject obj = json.getAsJsonObject();

            OrderResponse order = new OrderResponse();

            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                if ("cart_id".equalsIgnoreCase(key)) {
                    order.setCartId(entry.getValue().getAsString());

                } else if ("credit_offers".equalsIgnoreCase(key)) {
                    // Every credit offer must carry all six keys read below; a missing one throws
                    // and fails the whole parse.
                    JsonArray array = entry.getValue().getAsJsonArray();

                    ArrayList<CreditOffer> creditOffers = new ArrayList<>();
                    for (JsonElement el : array) {

                        CreditOffer creditOffer = new CreditOffer();
                        creditOffers.add(creditOffer);

                        creditOffer.setCredits(el.getAsJsonObject().get("credits").getAsInt());
                        creditOffer.setId(el.getAsJsonObject().get("id").getAsInt());
                        creditOffer.setDefaultProductPrice(el.getAsJsonObject().get("default_product_price").getAsDouble());
                        creditOffer.setDescription(el.getAsJsonObject().get("description").getAsString());
                        creditOffer.setImage(el.getAsJsonObject().get("image").getAsString());
                        creditOffer.setExpireIn(el.getAsJsonObject().get("expire_in").getAsLong());
                    }
                    order.setCreditOffers(creditOffers);
                } else if ("getByCountry_microseconds".equalsIgnoreCase(key)) {
                    order.setGetByCountryMicroseconds(entry.getValue().getAsDouble());
                } else if ("upsell".equalsIgnoreCase(key)) {
                    ArrayList<Upsell> upSells = new ArrayList<>();
                    JsonArray array = entry.getValue().getAsJsonArray();
                    for (JsonElement el : array) {
                        upSells.add(getUpsell((JsonObject) el));
                    }
                    order.setUpsell(upSells);
                } else if ("credits".equalsIgnoreCase(key)) {
                    Credits credits = new Credits();
                    JsonObject object = entry.getValue().getAsJsonObject();
                    credits.setAllowPurchase(object.get("allow_purchase").getAsBoolean());
                    // The value is read as a double and truncated, so both 3.0 and 3.7 give 3.
                    credits.setRemaining((int) object.get("remaining").getAsDouble());
                    order.setCredits(credits);
                } else {
                    setField(key, entry.getValue(), order);
                }
            }
            return order;
        }
    }

    /**
     * Reads exactly four keys, height, width, is_premium and id, and ignores every other key; a
     * missing one throws.
     */
    private static class ProductDeserializer implements JsonDeserializer<Product> {

        @Override
        public Product deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Product p = new Product();

            int h = json.getAsJsonObject().get("height").getAsInt();
            p.setHeight(h);

            int w = json.getAsJsonObject().get("width").getAsInt();
            p.setWidth(w);

            // Read as text and then parsed, so JSON true or "TRUE" gives true, while 1 or "yes"
            // gives false.
            String premium = json.getAsJsonObject().get("is_premium").getAsString();
            p.setIsPremium(Boolean.parseBoolean(premium));

            String id = json.getAsJsonObject().get("id").getAsString();
            p.setId(id);

            return p;
        }
    }


    /**
     * Three snake_case keys are set by hand; every remaining key is passed to setField by name.
     */
    private static class AddressDeserializer implements JsonDeserializer<AddressExtra> {

        @Override
        public AddressExtra deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject obj = json.getAsJsonObject();
            AddressExtra address = new AddressExtra();

            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                if ("country_code".equalsIgnoreCase(key)) {
                    address.setCountryCode(entry.getValue().getAsString());

                } else if ("fb_id".equalsIgnoreCase(key)) {
                    address.setFbId(entry.getValue().getAsString());

                } else if ("postal_code".equalsIgnoreCase(key)) {
                    address.setPostalCode(entry.getValue().getAsString());

                } else {
                    setField(key, entry.getValue(), address);
                }
            }
            return address;
        }
    }

    /**
     * Public, unlike the other deserializers here; only "weight" is read by hand, as a long.
     */
    public static class CBFriendDeserializer implements JsonDeserializer<CBFriend> {


        @Override
        public CBFriend deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context) throws JsonParseException {
            CBFriend p = new CBFriend();
            JsonObject obj = json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                if ("weight".equalsIgnoreCase(key)) {
                    p.setWeight(entry.getValue().getAsLong());
                } else {
                    setField(key, entry.getValue(), p);
                }
            }
            return p;
        }
    }

    /**
     * "amount_label" is set by hand and every other key is assigned by name.
     */
    private static class ItemDeserializer implements JsonDeserializer<Item> {

        @Override
        public Item deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

            JsonObject obj = json.getAsJsonObject();
            Item item = new Item();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                if ("amount_label".equalsIgnoreCase(entry.getKey())) {
                    item.setAmountLabel(entry.getValue().getAsString());

                } else {
                    setField(entry.getKey(), entry.getValue(), item);

                }
            }
            return item;
        }
    }

    /**
     * Reads only the "allow" key, which must be present and boolean.
     */
    private static class PromoCodeAllowedDeserializer implements JsonDeserializer<PromoCodeAllowed> {

        @Override
        public PromoCodeAllowed deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

            PromoCodeAllowed item = new PromoCodeAllowed();
            item.setAllow(jsonElement.getAsJsonObject().get("allow").getAsBoolean());
            return item;
        }
    }

    /**
     * A string of digits is read as a number, so "0" gives false and "2" gives true; any other
     * text goes to parseBoolean, so only "true" in any case gives true.
     */
    private class BooleanDeserializer implements JsonDeserializer<Boolean> {


        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
            String val = json.getAsString();
            Boolean result;
            if (TextUtils.isDigitsOnly(val)) {
                Integer bool = Integer.parseInt(val);
                result = bool != null && (bool > 0) ? Boolean.TRUE : Boolean.FALSE;
            } else {
                result = Boolean.parseBoolean(val);
            }
            return result;
        }
    }

    /**
     * Parses each entry of "items" through sGson so that ItemDeserializer handles it, and passes
     * every other key to setField.
     */
    private static class ReceiptDeserializer implements JsonDeserializer<Receipt> {

        @Override
        public Receipt deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            JsonObject obj = json.getAsJsonObject();
            Receipt receipt = new Receipt();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                if ("items".equalsIgnoreCase(entry.getKey())) {
                    ArrayList<Item> items = new ArrayList<>();
                    JsonArray values = entry.getValue().getAsJsonArray();
                    for (JsonElement value : values) {
                        Item item = sGson.fromJson(value, Item.class);
                        items.add(item);
                    }
                    receipt.setItems(items);
                } else {
                    setField(entry.getKey(), entry.getValue(), receipt);
                }
            }
            return receipt;
        }
    }

    /**
     * Builds a category tree: each entry of "children" is parsed through sGson, which calls this
     * deserializer again for every level.
     */
    private static class ChildDeserializer implements JsonDeserializer<Child> {
        @Override
        public Child deserialize(JsonElement json, Type typeOfT,
                                 JsonDeserializationContext context) throws JsonParseException {

            Child category = new Child();
            JsonObject obj = json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                if ("children".equalsIgnoreCase(entry.getKey())) {
                    ArrayList<Child> children = new ArrayList<>();
                    JsonElement element = entry.getValue();
                    if (element != null) {
                        JsonArray array = element.getAsJsonArray();
                        for (JsonElement c : array) {
                            // Throws if a child is not a JSON object, before any parsing is
                            // attempted.
                            c.getAsJsonObject();
                            Child newChild = sGson.fromJson(c, Child.class);
                            children.add(newChild);
                        }
                    }
                    category.setChildren(children);

                } else if ("productTypes".equalsIgnoreCase(entry.getKey())) {
                    // "productTypes" becomes a list of ints, for example [3, 7] gives 3 and 7.
                    ArrayList<Integer> types = new ArrayList<>();
                    JsonElement element = entry.getValue();
                    if (element != null) {
                        for (JsonElement jsonElement : element.getAsJsonArray()) {
                            types.add(jsonElement.getAsInt());
                        }
                    }
                    category.setProductTypes(types);
                } else {
                    setField(entry.getKey(), entry.getValue(), category);
                }
            }
            return category;
        }
    }

    /**
     * Finds the target field by its JSON key through ClassInfo; only boxed String, Integer, Long
     * and Boolean fields are converted directly, and any other field type, primitives included, is
     * parsed by sGson with the field's declared type so registered adapters still apply.
     */
    private static <T extends GenericJson> void setField(String name, JsonElement element, T target) {
        try {
            ClassInfo classInfo = ClassInfo.of(target.getClass());

            if (classInfo != null) {
                FieldInfo fieldInfo = classInfo.getFieldInfo(name);
                // Keys with no matching field are ignored.
                if (fieldInfo != null) {

                    if (fieldInfo.getType() == String.class) {
                        fieldInfo.setValue(target, element.getAsString());

                    } else if (fieldInfo.getType() == Integer.class) {
                        fieldInfo.setValue(target, element.getAsInt());

                    } else if (fieldInfo.getType() == Long.class) {
                        fieldInfo.setValue(target, element.getAsLong());

                    } else if (fieldInfo.getType() == Boolean.class) {
                        fieldInfo.setValue(target, element.getAsBoolean());

                    } else {
                        Object obj = sGson.fromJson(element, fieldInfo.getType());
                        fieldInfo.setValue(target, obj);
                    }
                }
            }
        } catch (Exception ignore) {
            // fields that cannot be converted are skipped
        }

    }


    /**
     * Returns null on any parse failure after logging it; every lazy getter treats null as not yet
     * set.
     */
    private static Object getFromJson(String json, Type type) {
        Object result = null;
        try {
            result = sGson.fromJson(json, type);
        } catch (Exception ex) {
            Logger.error(ex);
            result = null;
        }
        return result;
    }

    /**
     * A null object becomes "", the same empty value initDefaults writes, so the getters' isEmpty
     * checks treat the column as absent.
     */
    private static String getJson(GenericJson obj, Type type) {
        return (obj != null) ? sGson.toJson(obj, type) : "";
    }

    /**
     * Truncates any Number to an int, for example a BigDecimal of 3.9 gives 3, and returns 0 for
     * null or for a value that is not a number.
     */
    private static Integer safeInteger(Object value) {
        return (value == null) ? 0 : (value instanceof BigInteger) ?
                ((BigInteger) value).intValue() :
                (value instanceof BigDecimal) ? ((BigDecimal) value).intValue() :
                        (value instanceof Number) ? ((Number) value).intValue() : 0;
    }

}
