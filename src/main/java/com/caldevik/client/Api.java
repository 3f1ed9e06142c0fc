/*
 * Wraps the app's remote endpoints (login and settings, card listing, rendering and updates,
 * friends, photos, carts, orders, payments, addresses and media uploads) as blocking methods on
 * one injected class. Most methods fill a request model from a CaldevikUser, build a fresh
 * generated service client on CleverCard.getRootUrl(context) with a one-minute connect timeout,
 * and run it through executeAndRetry. That helper turns an HTTP 401 into a logout posted to the
 * main thread and a null result, so callers can get null even where a catch block would build a
 * failure object. Other failures are caught per method and returned as null or as a response with
 * success false.
 */
package com.caldevik.client;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.appspot.caldevik_staging.card.Card;
import com.appspot.caldevik_staging.card.model.CardFetchRequest;
import com.appspot.caldevik_staging.card.model.CardListRequest;
import com.appspot.caldevik_staging.card.model.CardListing;
import com.appspot.caldevik_staging.card.model.CardUpdate;
import com.appspot.caldevik_staging.card.model.CardUpdateRequest;
import com.appspot.caldevik_staging.card.model.Category;
import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.appspot.caldevik_staging.card.model.CategoryTreeRequest;
import com.appspot.caldevik_staging.card.model.NewCards;
import com.appspot.caldevik_staging.card.model.NewCardsRequest;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.card.model.RenderRequest;
import com.appspot.caldevik_staging.card.model.RenderResult;
import com.appspot.caldevik_staging.client.Client;
import com.appspot.caldevik_staging.client.model.AddressExtra;
import com.appspot.caldevik_staging.client.model.AddressRequest;
import com.appspot.caldevik_staging.client.model.AddressResponse;
import com.appspot.caldevik_staging.client.model.CancelRequest;
import com.appspot.caldevik_staging.client.model.CardList;
import com.appspot.caldevik_staging.client.model.CartPaymentRequest;
import com.appspot.caldevik_staging.client.model.CartUpdateRequest;
import com.appspot.caldevik_staging.client.model.ContactList;
import com.appspot.caldevik_staging.client.model.CreditCardListReqeust;
import com.appspot.caldevik_staging.client.model.CreditRequest;
import com.appspot.caldevik_staging.client.model.DeliveryRequest;
import com.appspot.caldevik_staging.client.model.DeliveryResponse;
import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.appspot.caldevik_staging.client.model.EcardCompleteRequest;
import com.appspot.caldevik_staging.client.model.EcardRequest;
import com.appspot.caldevik_staging.client.model.GcsFileTaskExecution;
import com.appspot.caldevik_staging.client.model.GetPricing;
import com.appspot.caldevik_staging.client.model.NewCard;
import com.appspot.caldevik_staging.client.model.OrderCreationRequest;
import com.appspot.caldevik_staging.client.model.OrderList;
import com.appspot.caldevik_staging.client.model.OrderListRequest;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.PaymentResponse;
import com.appspot.caldevik_staging.client.model.PaymentStatusRequest;
import com.appspot.caldevik_staging.client.model.PromoCodeRequest;
import com.appspot.caldevik_staging.client.model.Subscription;
import com.appspot.caldevik_staging.client.model.UpdateReceiverRequest;
import com.appspot.caldevik_staging.friends.Friends;
import com.appspot.caldevik_staging.friends.model.AddCustomFriend;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.CustomFriend;
import com.appspot.caldevik_staging.friends.model.EditCustomFriend;
import com.appspot.caldevik_staging.friends.model.FriendV2Collection;
import com.appspot.caldevik_staging.friends.model.FriendsEnhanced;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.appspot.caldevik_staging.photos.Photos;
import com.appspot.caldevik_staging.photos.model.AlbumsResponse;
import com.appspot.caldevik_staging.photos.model.FbAlbumsRequest;
import com.appspot.caldevik_staging.photos.model.FbPhotosRequest;
import com.appspot.caldevik_staging.photos.model.FbPhotosResponse;
import com.appspot.caldevik_staging.photos.model.PopularPhotosResponse;
import com.appspot.caldevik_staging.photos.model.PopularRequest;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.facebook.Facebook;
import com.caldevik.facebook.model.TaggableFriend;
import com.caldevik.facebook.model.TaggableFriendCollection;
import com.caldevik.media.Media;
import com.caldevik.media.model.FileLocation;
import com.caldevik.media.model.MediaResponse;
import com.caldevik.media.model.MediaUploadRequest;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.FriendsDetails;
import com.caldevik.model.Model;
import com.caldevik.photos.model.AlbumCollection;
import com.caldevik.photos.model.PhotoV2Collection;
import com.caldevik.storage.CardSession;
import com.caldevik.user.User;
import com.caldevik.user.model.EmailLoginRequest;
import com.caldevik.user.model.FbLoginRequest;
import com.caldevik.user.model.GPlusLoginRequest;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.LoginRequestPart2;
import com.caldevik.user.model.RegisterRequest;
import com.caldevik.user.model.Result;
import com.caldevik.user.model.Settings;
import com.caldevik.user.model.SettingsRequest;
import com.caldevik.user.model.UserExtra;
import com.caldevik.util.Logger;
import com.caldevik.util.LoginHelper;
import com.caldevik.util.RetryTask;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.inject.Inject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public class Api {

    /**
     * Supplies the root URL and app name for every service, plus the display metrics and content
     * resolver used by the render and multipart card-update calls.
     */
    @Inject
    Context context;
    
    /**
     * Read only to get the current user's access token for the bearer header in openGraph,
     * getAlbumsV2, getPhotosV2 and getAvailableFriends; if it has no user, those calls throw
     * inside their try blocks and fall back to their failure results.
     */
    @Inject
    Model model;
    
    /**
     * Used only by logout, which executeAndRetry triggers when the server answers 401.
     */
    @Inject
    private LoginHelper helper;
    
    MediaHttpUploaderProgressListener listener = new MediaHttpUploaderProgressListener() {
        
        @Override
        public void progressChanged(final MediaHttpUploader uploader) throws IOException {
        }
    };

    private static final String BOUNDARY = "---------------abcofl23sfklsdsdf2asd";

    private static final String HIPENS = "--";

    private static final String CRLF = "\r\n";

    /**
     * Request initializer passed to every service builder here; it stores a value in milliseconds
     * and applies it when each HTTP request is created.
     */
    public static class Timeout implements HttpRequestInitializer {

        /**
         * Converts seconds to milliseconds with int arithmetic, so 10 becomes 10000; inputs above
         * 2147483 seconds overflow the int.
         */
        public static Timeout timeoutInSeconds(int timeoutInSeconds) {
            return new Timeout(timeoutInSeconds * 1000);
        }

        /**
         * Connect timeout in milliseconds, set once by the constructor and never changed.
         */
        private int mTimeout;

        public Timeout() {
            this(60*1000); // default one minute
        }

        public Timeout(int timeout) {
            mTimeout = timeout;
        }

        @Override
        public void initialize(HttpRequest request) {
            // Only the connect timeout is set, so read time on a slow response stays at the
            // transport's default.
            request.setConnectTimeout(mTimeout);
        }
    }
    
    /**
     * On success the response is flagged successful through ClientLoaderBase.setSuccess; on any
     * exception an empty FriendsList flagged unsuccessful is returned instead, so this path never
     * hands back a null from a thrown error.
     */
    public FriendsList getFriends(FriendsEnhanced request) {
        FriendsList response = null;
        try {
            Friends friends = new Friends.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
            response = executeAndRetry(friends.list(request));
            ClientLoaderBase.setSuccess(response, true);
        } catch (Exception e) {
            Logger.error(e, true);
            response = new FriendsList();
            ClientLoaderBase.setSuccess(response, false);
        }
        return response;
    }

    /**
     * A thrown error gives a LoginInfo with success false and no messages or error code, unlike
     * emailLogin and register, which also copy the HTTP status.
     */
    public LoginInfo fbLogin(FbLoginRequest action) {
        LoginInfo response = null;
        try {
            User user = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
            
            response = executeAndRetry(user.fb().login(action));
        } catch (Exception e) {
            Logger.error(e, true);
            response = new LoginInfo();
            response.setSuccess(false);
        }
        return response;
    }

    /**
     * Sends the request's own user access token as a bearer header rather than a model-held token.
     * Any failure is only logged and null is returned.
     */
    public UserExtra getInfo(LoginRequestPart2 action) {
        UserExtra response = null;
        try {
            User user = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
            
            response = executeAndRetry(authHeader(user.login().update(action), action
                    .getUserAccessToken()));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Unlike fbLogin and emailLogin, a failure here is only logged and yields null, so callers
     * must check for null.
     */
    public LoginInfo gplusLogin(GPlusLoginRequest action) {
        LoginInfo response = null;
        try {
            User user = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
            
            response = executeAndRetry(user.gplus().login(action));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }

    /**
     * Any failure yields success false, the HTTP status when setErrorCode can find it, and one
     * fixed network-error message, whatever the real cause was.
     */
    public LoginInfo emailLogin(EmailLoginRequest action) {
        LoginInfo response = null;
        try {
            User user = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
    
            response = executeAndRetry(user.email().login(action));
        } catch (Exception e) {
            Logger.error(e, true);
            response = new LoginInfo();
            response.setSuccess(false);
            setErrorCode(response, e);
            List<String> messages = Lists.newArrayList();
            messages.add("Network error occurred. Please try again.");
            response.setMessages(messages);
        }
        return response;
    }
    
    /**
     * Every failure, network errors included, is reported with the same fixed "not recognised"
     * message, so the text does not tell a bad address from a dropped connection.
     */
    public Result recoverPassword(EmailLoginRequest request) {
        Result response = null;
        try {
            User user = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
    
            response = executeAndRetry(user.password().request(request));
        } catch (Exception e) {
            Logger.error(e, true);
            response = new Result();
            response.setSuccess(false);
            List<String> messages = Lists.newArrayList();
            messages.add("Email address not recognised. Please confirm your email address is correct and try again.");
            response.setMessages(messages);
        }
        return response;
    }
    
    /**
     * Looks exactly two cause levels down: an exception wrapping one that wraps a
     * GoogleJsonResponseException with status 403 sets errorCode to 403. A response exception at
     * the top level or only one level deep is not found, and errorCode is left unset.
     */
    private void setErrorCode(LoginInfo info, final Exception e) {
        if (e.getCause() != null && e.getCause().getCause() != null && e.getCause().getCause() instanceof GoogleJsonResponseException) {
            GoogleJsonResponseException exception = (GoogleJsonResponseException) e.getCause().getCause();
            info.setErrorCode(exception.getStatusCode());
        }
    }

    /**
     * Failure gives success false plus the nested HTTP status when present, but no message list.
     */
    public LoginInfo register(RegisterRequest action) {
        LoginInfo response = null;
        try {
            User user = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
    
            response = executeAndRetry(user.register(action));
        } catch (Exception e) {
            Logger.error(e, true);
            response = new LoginInfo();
            response.setSuccess(false);
            setErrorCode(response, e);
        }
        return response;
    }
    
    /**
     * Unfiltered listing: passes nulls for product type, subcategory id and subcategory type, so
     * none of those filters are sent.
     */
    public CardListing cardList(CaldevikUser user, FriendsDetails friend) {
        return cardList(user, friend, null, null, null);
    }

    /**
     * Requests a single page of up to 100 cards from offset 0 with landscape cards enabled. Friend
     * fields are added only when a friend is given, and each filter only when it is present. Any
     * failure is logged and null returned.
     */
    public CardListing cardList(CaldevikUser user, FriendsDetails friend, Integer productType, Integer subcategoryId, String subcategoryType) {
        CardListing response = null;

        try {

            Card card = new Card.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context)).build();

            CardListRequest request = new CardListRequest();
            request
                    .setCount(100)
                    .setUserId(String.valueOf(user.getUser_id()))
                    .setPlatform("android")
                    .setAppVersion(CleverCard.APPVERSION);
            if (friend != null) {
                CBFriend cbFriend = friend.friend();
                request.setFriendBirthday(cbFriend.getBirthday())
                    .setFriendGender(cbFriend.getGender());
                // A friend known by user id is sent only as userFriendId; otherwise its id field
                // fills both fbId and friendId.
                if (cbFriend.getUserId() != null) {
                    request.setUserFriendId(cbFriend.getUserId());
                } else {
                    request.setFbId(cbFriend.getId());
                    request.setFriendId(cbFriend.getId());
                }
                request.setFriendName(cbFriend.getName());
            }
            request.setOffset(0)
                .setShowLandscape(1)
                .setUat(user.getUser_access_token());
            
            if (productType != null) {
                request.setProductType(productType);
            }
            if (subcategoryId != null) {
                request.setSubcategoryId(subcategoryId);
            }
            // TextUtils.isEmpty treats null and "" alike, so an empty subcategory type is not
            // sent.
            if (!TextUtils.isEmpty(subcategoryType)) {
                request.setSubcategoryType(subcategoryType);
            }
            response = executeAndRetry(card.list(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Installs a new HttpHeaders carrying "Bearer " plus the token and returns the same request
     * for chaining. A null token is sent as the text "Bearer null".
     */
    private <T> AbstractGoogleClientRequest<T> authHeader(AbstractGoogleClientRequest<T> request, String authentication) {
        return request.setRequestHeaders(new HttpHeaders().setAuthorization("Bearer " + authentication));
    }
    
    /**
     * The service is built before the try block, so an error while building it reaches the caller.
     * Inside the block, a null user or friend throws, and that error is only printed, giving null.
     */
    public RenderResult getRenderedProduct(CaldevikUser user, CBFriend friend,
            String productId) {
        
        Card cardService = new Card.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
        RenderResult response = null;
        try {
            RenderRequest request = new RenderRequest();
            
            // The render request carries the screen density in dpi, which the server receives
            // along with the device manufacturer name.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            request.setDpi(metrics.densityDpi)
                    .setUserId(String.valueOf(user.getUser_id()))
                    .setUserAccessToken(user.getUser_access_token())
                    .setFriendId(friend.getId())
                    .setId(productId)
                    .setDevice(Build.MANUFACTURER)
                    .setFriendBirthday(friend.getBirthday())
                    .setFriendGender(friend.getGender())
                    .setFriendName(friend.getName())
                    .setPlatform("android");
            
            response = executeAndRetry(cardService.render(request));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
    
    /**
     * Here a friend's id is preferred over its userId, the reverse of cardList. With no friend
     * neither id is sent. A thrown error returns an empty Card with success false.
     */
    public com.appspot.caldevik_staging.card.model.Card fetchCard(CaldevikUser user, CBFriend friend,
            Product product) {
        com.appspot.caldevik_staging.card.model.Card response = null;
        try {
            
            CardFetchRequest request = new CardFetchRequest();
            request.setUserId(String.valueOf(user.getUser_id()));
            request.setAppVersion(CleverCard.APPVERSION);
            request.setUserAccessToken(user.getUser_access_token());
            request.setId(product.getId());
            if (friend != null) {
                if (friend.getId() != null) {
                    request.setFriendId(friend.getId());
                } else {
                    request.setUserFriendId(friend.getUserId());
                }
            }
            
            Card cardService = new Card.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(cardService.fetch(request));
        } catch (Exception e) {
            Logger.error(e, true);
            response = new com.appspot.caldevik_staging.card.model.Card();
            response.setSuccess(false);
        }
        return response;
    }

    /**
     * The request is filled outside the try block, so a null user throws straight to the caller
     * instead of yielding null.
     */
    public CategoryTree categoryTree(CaldevikUser user) {
        CategoryTreeRequest request = new CategoryTreeRequest();
        request.setUserId(user.getUser_id()).setUat(user.getUser_access_token()).setAppVersion(CleverCard.APPVERSION);
        CategoryTree response = null;
        try {            
            Card cardService = new Card.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
            response = executeAndRetry(cardService.tree(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * As in categoryTree, the request is built before the try, so only the network call's errors
     * are caught and turned into null.
     */
    public NewCards getNewCards(CaldevikUser u, List<Category> categories) {
        NewCardsRequest request = new NewCardsRequest();
        request.setUserId(String.valueOf(u.getUser_id()))
                .setUat(u.getUser_access_token())
                .setAppVersion(CleverCard.APPVERSION)
                .setCategories(categories);

        NewCards response = null;

        try {
            Card cardService = new Card.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
            response = executeAndRetry(cardService.newcards(request));

        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Any failure, including a null user, returns null without logging anything.
     */
    public Settings getSettings(CaldevikUser caldevikUser) {
        Settings response = null;
        try {
            User user = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context))
                    .build();
            
            SettingsRequest request = new SettingsRequest();
            request.setUserId(String.valueOf(caldevikUser.getUser_id()))
                    .setUserAccessToken(caldevikUser.getUser_access_token())
                    .setAppVersion(CleverCard.APPVERSION)
                    .setDevice(Build.MANUFACTURER)
                    .setPlatform("android");
            response = executeAndRetry(user.settings(request));
        } catch (Exception e) {
            
        }
        return response;
    }

    /**
     * Builds an order with zero or one delivery address, premium fixed at 1 and category type
     * "subcategory". The device field carries "android" and the platform field the device build
     * name, the reverse of requestOrders and getSettings.
     */
    public OrderResponse requestCreateOrder(CaldevikUser user, CardSession currentCard) {
        Product p = currentCard.getProduct();
        
        ArrayList<AddressExtra> addresses = new ArrayList<AddressExtra>();
        AddressExtra address = currentCard.getDeliveryAddress();
        if (address != null) {
            CBFriend f = currentCard.getFriend();
            // The Facebook id is preferred as the receiver tag, with the user friend id as the
            // fallback. If both are null, or there is no friend (My address), the address is sent
            // without a receiver.
            String tag = f == null ? null : f.getId() != null ? f.getId() : f.getUserId();
            if (tag == null) {
                // With no usable tag the address is sent exactly as stored on the session.
                addresses.add(address);
            } else {
                address.setReceiverId(tag);
                // userFriendId is copied even when the tag came from the friend's id, so it may be
                // null alongside a receiver id.
                address.setUserFriendId(f.getUserId());
                addresses.add(address);
            }
        }

        OrderCreationRequest request = new OrderCreationRequest();
        request.setAppVersion(CleverCard.APPVERSION).setDevice("android").setPlatform(Build.DEVICE)
                .setUserAccessToken(user.getUser_access_token()).setUserId(String.valueOf(user.getUser_id()))
                .setPremium(1).setProductId(p == null ? null : p.getId()).setAddresses(addresses).setCategoryType("subcategory").setCategoryId(currentCard.getProductCategoryId());

        OrderResponse response = null;

        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.order().create(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Pays a cart through the same payment endpoint as the card payments but with no card details.
     * An empty product means the session's cart id is paid; otherwise the product string is sent.
     * A thrown error gives null.
     */
    public OrderResponse requestCreateFreeOrder(CaldevikUser user, CardSession currentCard, String product) {
        CartPaymentRequest request = new CartPaymentRequest();

        String token = user.getUser_access_token();
        String userId = user.getUser_id();

        request.setAppVersion(CleverCard.APPVERSION).setDevice("android").setPlatform(Build.DEVICE)
                .setUserAccessToken(token).setUserId(String.valueOf(userId))
                .setShippingDate(currentCard.getShippingDate()).setEmail(user.getEmail());
        
        currentCard.getCard();
        if (TextUtils.isEmpty(product)) {
            request.setCartId(currentCard.getOrder().getCartId());
        } else {
            request.setProduct(product);
        }

        OrderResponse response = null;

        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            
            // Starts from success false so that a null payment result, as on a 401, still returns
            // an unsuccessful response rather than null.
            response = new OrderResponse();
            response.setSuccess(false);
            com.appspot.caldevik_staging.client.model.PaymentResponse res = executeAndRetry(client.payments().process().cart(request));
            if (res != null) {
                response.setSuccess(res.getSuccess());
                response.setMessages(res.getMessages());
            }
            
        } catch (Exception e) {
            Logger.error(e, true);
            response = null;
        }
        return response;
    }
    
    /**
     * Returns the prepared cart-update request without executing it; the caller must run it. If
     * building the client fails, null is returned and only logged.
     */
    public AbstractGoogleJsonClientRequest<OrderResponse> updateCart(CaldevikUser user, String cartId, boolean premium, boolean largecard, int quantity) {
        CartUpdateRequest request = new CartUpdateRequest();
        request
        .setAppVersion(CleverCard.APPVERSION)
        .setDevice("android")        
        .setPlatform(Build.DEVICE)
        .setUserAccessToken(user.getUser_access_token())
        .setUserId(String.valueOf(user.getUser_id()))
        .setCartId(cartId)
        .setPremium(premium)
        .setLargecard(largecard)
        .setQuantity(quantity);
        AbstractGoogleJsonClientRequest<OrderResponse> response = null;

        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = client.cart().update(request);
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Same endpoint as updateCart, but premium and largecard are left unset, so only the quantity
     * changes in what is sent.
     */
    public AbstractGoogleJsonClientRequest<OrderResponse> updateCartQuantity(CaldevikUser user, String cartId, int quantity) {
        CartUpdateRequest request = new CartUpdateRequest();
        request
        .setAppVersion(CleverCard.APPVERSION)
        .setDevice("android")        
        .setPlatform(Build.DEVICE)
        .setUserAccessToken(user.getUser_access_token())
        .setUserId(String.valueOf(user.getUser_id()))
        .setCartId(cartId)
        .setQuantity(quantity);
        AbstractGoogleJsonClientRequest<OrderResponse> response = null;

        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = client.cart().update(request);
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Applies a credit offer to a cart; null on any failure.
     */
    public OrderResponse requestOffer(CaldevikUser user, String cartId, String offerId) {
        CreditRequest request = new CreditRequest();
        request
        .setAppVersion(CleverCard.APPVERSION)
        .setDevice("android")
        .setPlatform(Build.DEVICE)
        .setUserAccessToken(user.getUser_access_token())
        .setUserId(String.valueOf(user.getUser_id()))
        .setCartId(cartId)
        .setCreditOfferId(offerId);

        OrderResponse response = null;

        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.cart().credits(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Applies a promo code to a cart; null on any failure, with no reason passed back.
     */
    public OrderResponse requestCode(CaldevikUser user, String cartId, String code) {
        PromoCodeRequest request = new PromoCodeRequest();
        request
        .setAppVersion(CleverCard.APPVERSION)
        .setDevice("android")
        .setPlatform(Build.DEVICE)
        .setUserAccessToken(user.getUser_access_token())
        .setUserId(String.valueOf(user.getUser_id()))
        .setCartId(cartId)
        .setCode(code);
        
        OrderResponse response = null;  
        
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.cart().promo(request));
        } catch (Exception e) {            
            Logger.error(e, true);
        }
        return response;
    }

    /**
     * device holds the build device name and platform holds "android" in this request.
     */
    public OrderList requestOrders(CaldevikUser user) {
        OrderListRequest request = new OrderListRequest();
        request
                .setAppVersion(CleverCard.APPVERSION)
                .setDevice(Build.DEVICE)
                .setPlatform("android")
                .setUserAccessToken(user.getUser_access_token())
                .setUserId(String.valueOf(user.getUser_id()));
        OrderList response = null;
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                        new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.order().list(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * The id passed in is sent as the payment id; null on failure.
     */
    public com.appspot.caldevik_staging.client.model.Result requestCancelOrder(CaldevikUser user, String id) {
        CancelRequest request = new CancelRequest();
        request
                .setAppVersion(CleverCard.APPVERSION)
                .setDevice("android")
                .setPlatform(Build.DEVICE)
                .setUserAccessToken(user.getUser_access_token())
                .setUserId(String.valueOf(user.getUser_id()))
                .setPaymentId(id);
        com.appspot.caldevik_staging.client.model.Result response = null;
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                        new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.order().cancel(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    
    /**
     * Birthday is joined as month/day/year, so day "7", month "3", year "1990" becomes "3/7/1990",
     * and a null part appears as "null". Long.parseLong runs outside the try, so a non-numeric
     * user id throws to the caller. Network failures are swallowed and give null.
     */
    public CustomFriend createNewFriend(CaldevikUser user, String name, String last, String relationship, String day,
            String month, String year, String gcsverification, String picture) {
        AddCustomFriend request = new AddCustomFriend();
        CustomFriend response = null;
        CustomFriend customFriend = new CustomFriend();
        String birthday = month + "/" + day + "/" + year;
        customFriend.setBirthday(birthday);
        customFriend.setFirstName(name);
        customFriend.setLastName(last);
        customFriend.setRelationship(relationship);
        
        request
        .setFirstName(name)
        .setUserId(Long.parseLong(user.getUserId()))
        .setFirstName(name)
        .setLastName(last)
        .setRelationship(relationship)
        .setBirthday(birthday)
        .setCustomFriend(customFriend);
        
        // Pictures are added to both the request and the nested friend, and only when non-empty.
        if (!TextUtils.isEmpty(gcsverification)) {
            customFriend.setGcsPicture(gcsverification);
            request.setGcsPicture(gcsverification);
        }
        
        if (!TextUtils.isEmpty(picture)) {
            customFriend.setPicture(picture);
            request.setPicture(picture);
        }
        
        try {
            Friends friends = new Friends.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(friends.custom().add(request));
        } catch (Exception e) {
        }
        return response;
    }
    
    /**
     * friendId is parsed as an fb id or a user friend id depending on isFacebookFriend; both
     * parses, like the user id parse, run outside the try and throw on non-numeric input.
     */
    public CustomFriend editFriend(CaldevikUser user, String friendId, boolean isFacebookFriend, String name, String last,
            String relationship, String day, String month, String year, String gcsPicture, String picture) {
        EditCustomFriend request = new EditCustomFriend();
        CustomFriend response = null;
        CustomFriend customFriend = new CustomFriend();
        String birthday = month + "/" + day + "/" + year;
        customFriend.setBirthday(birthday);
        customFriend.setFirstName(name);
        customFriend.setLastName(last);
        customFriend.setRelationship(relationship);
        
        request
        .setUserId(Long.parseLong(user.getUserId()))
        .setFirstName(name)
        .setLastName(last)
        .setRelationship(relationship)
        .setBirthday(birthday)
        .setCustomFriend(customFriend);
        
        if (isFacebookFriend) {
            request.setFbId(Long.parseLong(friendId));
        } else {
            request.setUserFriendId(Long.parseLong(friendId));
        }
        
        if (!TextUtils.isEmpty(gcsPicture)) {
            customFriend.setGcsPicture(gcsPicture);
            request.setGcsPicture(gcsPicture);
        }
        
        if (!TextUtils.isEmpty(picture)) {
            customFriend.setPicture(picture);
            request.setPicture(picture);
        }
        
        try {
            Friends friends = new Friends.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(friends.custom().edit(request));
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Sends the status and returns nothing; the outcome is only visible in the log.
     */
    public void confirmPayment(OrderResponse order, String type, CaldevikUser user) {
        orderStatus(order, type, "Confirmed", user);
    }

    public void rejectPayment(OrderResponse order, String type, CaldevikUser user) {
        orderStatus(order, type, "Rejected", user);
    }

    /**
     * The status string picks the endpoint: "Rejected" calls reject, "Confirmed" calls confirm,
     * and any other value sends nothing. The request carries the user id but no access token, and
     * errors are only logged.
     */
    private void orderStatus(OrderResponse order, String type, String status, CaldevikUser user) {
        Client client = getClient();
        
        com.appspot.caldevik_staging.client.model.PaymentStatusRequest request = new com.appspot.caldevik_staging.client.model.PaymentStatusRequest();
        request.setType(type);
        request.setStatus(status);
        request.setCartId(order.getCartId());
        request.setUserId(user.getUserId());
        request.setDevice("android");
        request.setPlatform(Build.DEVICE);

        try {
            if ("Rejected".equals(status)) {
                executeAndRetry(client.payments().process().reject(request));
            } else if ("Confirmed".equals(status)) {
                executeAndRetry(client.payments().process().confirm(request));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Builds a new client on each call with the default one-minute connect timeout.
     */
    private Client getClient() {
        Client client = new Client.Builder(
                AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                .setRootUrl(CleverCard.getRootUrl(context))
                .build();
        return client;
    }
    /**
     * Asks the server for taggable friends using the fb access token from the user's details and
     * stores the converted list in the birthdays field. Any error, including the null that a 401
     * produces in constructFriends, yields an empty FriendsList.
     */
    public FriendsList getTaggableFriends(CaldevikUser user) {
        FriendsList list = new FriendsList();
        Facebook client = new Facebook.Builder(
                AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                .setRootUrl(CleverCard.getRootUrl(context)).build();

        try {
            TaggableFriendCollection response = executeAndRetry(client.friends().taggable(
                    user.getDetails().getFbAccessToken()));

            return list.setBirthdays(constructFriends(response));

        } catch (Exception e) {
            Logger.error(e);
            return new FriendsList();
        }
    }

    /**
     * Keeps name and id for each item and takes the picture from the "url" entry of the picture
     * data map; any missing step leaves that friend's picture null instead of dropping the friend.
     * A null item list throws to the caller.
     */
    private List<CBFriend> constructFriends(TaggableFriendCollection response) {
        List<CBFriend> friends = Lists.newArrayList();
        for (TaggableFriend x : response.getItems()) {
            String picture = null;
            try {
                picture = x.getPicture().getData().get("url").toString();
            } catch (Exception e) {
            }
            friends.add(new CBFriend().setName(x.getName()).setId(x.getId())
                    .setPicture(picture));
        }

        return friends;
    }

    /**
     * The response is set to success with the given url before the call, and the call's own result
     * is ignored, so only a thrown error reports failure. The bearer header uses the model's
     * current user token, while the token argument goes into the request itself.
     */
    public ECardResponse openGraph(String token, String message, String orderId, String receiver, String url,
            List<String> tags, String sendOn, List<String> names) {
        Facebook client = new Facebook.Builder(AndroidHttp.newCompatibleTransport(),
                new AndroidJsonFactory(), new Timeout()).setRootUrl(CleverCard.getRootUrl(context))
                .build();
        ECardResponse ecardResponse;
        try {
            ecardResponse = new ECardResponse().setEcardUrl(url).setSuccess(true);
            AbstractGoogleClientRequest<com.caldevik.facebook.model.Result> request = client.opengraph(token, message,
                    orderId, url).set("tags", tags).setReceiver(receiver).setSendOn(sendOn)
                    .set("names", names);
            executeAndRetry(authHeader(request, model.getUser().getUser_access_token()));
        } catch (Exception e) {
            ecardResponse = new ECardResponse().setSuccess(false);
        }
        return ecardResponse;
    }

    /**
     * Wraps the front and back state JSON into one object sent as the data string, with dpi fixed
     * at 315. A network failure returns an empty CardUpdate with no success flag set.
     */
    public CardUpdate cardUpdate(CaldevikUser user, boolean complete, CBFriend friend,
            Product product,
            com.appspot.caldevik_staging.card.model.Card card, String frontStateJson,
            String backStateJson) {
        JsonObject changes = new JsonObject();
        Gson gson = new Gson();
        // Front is parsed before back, so malformed back JSON leaves only front in the object, and
        // malformed front JSON leaves it empty; either way the update is still sent.
        try {
            if (!TextUtils.isEmpty(frontStateJson)) {
                JsonObject front = gson.fromJson(frontStateJson, JsonObject.class);
                changes.add("front", front);
            } else {
                changes.add("front", new JsonObject());
            }

            if (!TextUtils.isEmpty(backStateJson)) {
                JsonObject back = gson.fromJson(backStateJson, JsonObject.class);
                changes.add("back", back);
            } else {
                changes.add("back", new JsonObject());
            }
        } catch (Exception e) {
            // ignore json errors for front and back changes
        }

        CardUpdateRequest request = new CardUpdateRequest();

        request.setComplete(complete);
        // Sets at most one friend id; a null friend throws here, outside any try block.
        setUpdateRequestIds(request, friend);
        request.setDpi(315);
        request.setProductId(Integer.valueOf(product.getId()));
        request.setUserId(user.getUserId());
        request.setUserAccessToken(user.getUser_access_token());
        request.setData(gson.toJson(changes));

        Card cardService = new Card.Builder(
                AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();

        CardUpdate cardResponse = null;
        try {
            cardResponse = executeAndRetry(cardService.update(request));
        } catch (Exception e) {
            Logger.error(e);
            cardResponse = new CardUpdate();
        }

        return cardResponse;

    }

    /**
     * An id that parses as a long wins. Otherwise the userId is tried, so id "abc" with userId
     * "42" sends userFriendId 42. If neither parses, the request goes out with no friend id.
     */
    private void setUpdateRequestIds(CardUpdateRequest request, CBFriend friend) {
        String fbId = friend.getId();
        String userId = friend.getUserId();
        if (fbId != null) {
            try {
                request.setFriendId(Long.valueOf(fbId));
                return;
            } catch (Exception e) {
                // fall through to the user friend id
            }
        }
        if (userId != null) {
            try {
                request.setUserFriendId(Long.valueOf(userId));
                return;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts the card state as a multipart form to a host built from the app name instead of using
     * the generated client, attaching photo files named in the front state. The reply is
     * normalised so that success is true exactly when no errorCode is present. Any exception gives
     * a GenericJson with success false.
     */
    public GenericJson requestCardUpdate(CaldevikUser user, boolean complete, CBFriend friend,
            Product product, com.appspot.caldevik_staging.card.model.Card card,
            String frontStateJson, String backStateJson, RequestObserver observer) {
        GenericJson cardResponse = null;
        try {
            String hostname = CleverCard.getAppName(context);
            PostMultipartRequest postMultipartRequest = new PostMultipartRequest(
                    "https://s." + hostname + ".com/card/update", "UTF-8", observer);

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            postMultipartRequest.addFormField("dpi", String.valueOf(metrics.densityDpi));
            postMultipartRequest.addFormField("product_id", String.valueOf(product.getId()));
            postMultipartRequest.addFormField("complete", String.valueOf(complete ? 1 : 0));
            postMultipartRequest.addFormField("user_id", String.valueOf(user.getUserId()));
            // A null friend becomes an empty CBFriend, so both friend fields are sent as empty
            // strings.
            if (friend == null) {
                friend = new CBFriend();
            }
            // user_friend_id is sent empty when it equals the friend id or is null; userId "55"
            // with id "55" gives "", while userId "55" with id "9" sends "55".
            if (TextUtils.equals(friend.getUserId(), friend.getId()) || friend.getUserId() == null) {
                postMultipartRequest.addFormField("user_friend_id", "");
            } else {
                postMultipartRequest.addFormField("user_friend_id", friend.getUserId());
            }
            if (friend.getId() != null) {
                postMultipartRequest.addFormField("friend_id", friend.getId());
            } else {
                postMultipartRequest.addFormField("friend_id", "");
            }
            postMultipartRequest.addFormField("user_access_token", user.getUser_access_token());
            JsonObject changes = new JsonObject();
            JsonObject front = null;
            Gson gson = new Gson();
            try {
                if (!TextUtils.isEmpty(frontStateJson)) {
                    front = gson.fromJson(frontStateJson, JsonObject.class);
                    changes.add("front", front);
                } else {
                    changes.add("front", new JsonObject());
                }

                if (!TextUtils.isEmpty(backStateJson)) {
                    JsonObject back = gson.fromJson(backStateJson, JsonObject.class);
                    changes.add("back", back);
                } else {
                    changes.add("back", new JsonObject());
                }
            } catch (Exception e) {
                // ignore json errors for front and back changes
            }
            // If front or back JSON was malformed, the data field holds whatever parsed before the
            // error, down to an empty object.
            postMultipartRequest.addFormField("data", gson.toJson(changes));

            postMultipartRequest.addFormField("device", Build.DEVICE);
            postMultipartRequest.addFormField("platform", "android");

            ContentResolver contentResolver = context.getContentResolver();
            // Only the front state's photo map is read; photos in the back state are not uploaded.
            JsonObject photosobj = front != null ? front.getAsJsonObject("photo") : null;
            if (photosobj != null) {
                Iterator<Map.Entry<String, JsonElement>> photos = photosobj.entrySet().iterator();
                while (photos.hasNext()) {
                    Map.Entry<String, JsonElement> entry = photos.next();
                    // Each entry must be an object with a "link" string holding a content URI;
                    // anything else throws and the whole update ends in the failure result.
                    JsonObject photo = (JsonObject) entry.getValue();
                    String path = photo.get("link").getAsString();
                    Log.i("API", "sending photo " + entry.getKey() + " " + path);
                    Uri image = Uri.parse(path);
                    // The map key becomes the form field name of the file part, and the content
                    // resolver opens the URI to stream its bytes.
                    postMultipartRequest.addFilePart(entry.getKey(), image, contentResolver);
                }
            }
            cardResponse = postMultipartRequest.finish(GenericJson.class);
            // On error the server's errorMessage value is moved to messages, so callers read the
            // same keys as on the generated responses.
            if (cardResponse.get("errorCode") == null) {
                cardResponse.set("success", true);
            } else {
                Object messages = cardResponse.remove("errorMessage");
                cardResponse.set("messages", messages);
                cardResponse.set("success", false);
            }
            
        } catch (Exception e) {
            cardResponse = new GenericJson();
            cardResponse.set("success", false);
            Logger.error(e, true);
        }
        return cardResponse;
    }

    /**
     * A null user returns success false at once. The sender id prefers the fb user id and falls
     * back to the user id. The friend must not be null, because it is read without a check.
     */
    public ECardResponse createLink(CaldevikUser user, CBFriend friend, String via,
            String mediaId, com.appspot.caldevik_staging.card.model.Card product) {
        ECardResponse cardResponse = null;

        if (user == null) {
            Logger.error(new NullPointerException("CaldevikUser cannot be null"), true);
            cardResponse = new ECardResponse();
            cardResponse.setSuccess(false);
            
        } else {
            String senderId = null;
            if (user.getUserDetails() != null) {
                senderId = user.getUserDetails().getFbUserId();
            }
            if (senderId == null) {
                senderId = user.getUserId();
            }
            EcardRequest request = new EcardRequest();
            request.setAppVersion(CleverCard.APPVERSION).setDevice("android")
                    .setProductId(product.getId()).setPlatform(Build.DEVICE)
                    .setMediaId(mediaId).setSenderId(senderId)
                    .setUserAccessToken(user.getUser_access_token())
                    .setUserId(String.valueOf(user.getUser_id())).setVia(via);
    
            CBFriend invited = friend;
            // user_friend_id is set as a raw key, and only when the user id is present and differs
            // from the friend id.
            if (!TextUtils.equals(invited.getUserId(), invited.getId()) && invited.getUserId() != null) {
                request.set("user_friend_id", invited.getUserId());
            }
    
            if (invited.getId() != null) {
                request.setReceiverId(invited.getId());
            }
    
            try {
                Client cardService = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                        new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
                cardResponse = executeAndRetry(cardService.ecards().link(request));
            } catch (Exception e) {
                Logger.error(e, true);
                cardResponse = new ECardResponse();
                cardResponse.setSuccess(false);
            }
            
        }

        return cardResponse;
    }

    /**
     * Completes an ecard order: the card id is sent as the order id, and an optional send date and
     * receiver are added. Any failure is logged and gives null.
     */
    public ECardResponse order(CaldevikUser user, CBFriend friend, String via, 
            String message, Calendar date, String cardId) {
        ECardResponse cardResponse = null;
        EcardCompleteRequest request = new EcardCompleteRequest();
        request.setAppVersion(CleverCard.APPVERSION).setDevice("android")
        .setOrderId(cardId).setPlatform(Build.DEVICE)
                .setTaggingMessage(message).setUserAccessToken(user.getUser_access_token())
                .setUserId(String.valueOf(user.getUser_id())).setVia(via);
        if (date != null) {
            // Formats in the default time zone, so the day sent is the local calendar day of the
            // given Calendar.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            String formatted = fmt.format(date.getTime());
            request.setSendOn(formatted);
        }

        if (friend != null) {
            // A distinct user id is sent as both userFriendId and receiverId; otherwise the friend
            // id is the receiver, and it may be null.
            if (!TextUtils.equals(friend.getUserId(), friend.getId()) && friend.getUserId() != null) {
                request.setUserFriendId(friend.getUserId());
                request.setReceiverId(friend.getUserId());
            } else {
                request.setReceiverId(friend.getId());
            }
        }

        try {
            Client cardService = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            cardResponse = executeAndRetry(cardService.ecards().complete(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return cardResponse;
    }
    
    /**
     * With a friend, asks for that friend's address by user friend id or by friend id. With no
     * friend, asks for the user's own address by fb id, or by the user's own id when the fb id is
     * missing or "0".
     */
    public AddressResponse getAddress(CaldevikUser user, CBFriend friend) {
        AddressRequest request = new AddressRequest();
        request.setAppVersion(CleverCard.APPVERSION).setDevice("android")
        .setPlatform(Build.DEVICE)
        .setUserAccessToken(user.getUser_access_token())
        .setUserId(user.getUser_id());
        if (friend != null) {
            if (!TextUtils.equals(friend.getUserId(), friend.getId()) && friend.getUserId() != null) {
                request.setUserFriendId(friend.getUserId());
            } else {
                request.setFriendId(friend.getId());
            }
            
        } else { 
            // no friend given: ask for the user's own address
            String userFbId = user.getFacebookId();
            if (userFbId != null && !userFbId.equals("0")) {
                request.setFbId(user.getFacebookId());
            } else {
                request.setUserFriendId(user.getUser_id());
            }
        }
        AddressResponse response = null;
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.address().get(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    /**
     * Asks for an estimated delivery for a country code and mailing date; null on any failure.
     */
    public DeliveryResponse getEstimatedDelivery(CaldevikUser user, String countryCode, String expectedDeliveryDate) {
        DeliveryRequest request = new DeliveryRequest();
        request
        .setAppVersion(CleverCard.APPVERSION)
        .setDevice(Build.DEVICE)
        .setPlatform("android")
        .setUserAccessToken(user.getUser_access_token())
        .setUserId(String.valueOf(user.getUser_id()))
        .setCountryCode(countryCode)
        .setMailingDate(expectedDeliveryDate);
        DeliveryResponse response = null;
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.address().delivery(request));
        } catch (Exception e) {
            Logger.error(e, true);
        }
        return response;
    }
    
    
    /**
     * Pays by a stored card id and CVC; a null id is sent as the text "null". A thrown error sets
     * success false and puts the exception message, which may be null, in the list. Unlike the
     * other payments, the error is not logged, and a 401 returns null.
     */
    public PaymentResponse requestPayByStoredCard(CaldevikUser user, CardSession currentCard, String storedCardId, String cvv, String product) {
        CartPaymentRequest request = new CartPaymentRequest();

        String token = user.getUser_access_token();
        String userId = user.getUser_id();

        request
        .setAppVersion(CleverCard.APPVERSION).setDevice("android").setPlatform(Build.DEVICE)
        .setShippingDate(currentCard.getShippingDate())
                .setUserAccessToken(token).setUserId(String.valueOf(userId))
                .setEmail(user.getEmail())
                .setCardId(String.valueOf(storedCardId))
                .setCvc(cvv);
        
        currentCard.getCard();
        if (TextUtils.isEmpty(product)) {
            request.setCartId(currentCard.getOrder().getCartId());
        } else {
            request.setProduct(product);
        }
        
        PaymentResponse response = new PaymentResponse();
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.payments().process().cart(request));
        } catch (Exception e) {
            response.setSuccess(false);
            List<String> messages = new ArrayList<String>();
            messages.add(e.getMessage());
            response.setMessages(messages);
        }
        return response;
    }
    
    /**
     * The card travels only in its encrypted form, with a flag asking the server to store it. As
     * in the stored-card path, an empty product means the session's cart is paid.
     */
    public PaymentResponse requestPayByCreditCard(CaldevikUser user, CardSession currentCard, String secretCardData, boolean saveCardData, String product) {
        CartPaymentRequest payment = new CartPaymentRequest();

        String token = user.getUser_access_token();
        String userId = user.getUser_id();

        payment.setAppVersion(CleverCard.APPVERSION).setDevice("android").setPlatform(Build.DEVICE)
                .setShippingDate(currentCard.getShippingDate())
                .setUserAccessToken(token).setUserId(String.valueOf(userId))
                .setEmail(user.getEmail());

        if (TextUtils.isEmpty(product)) {
            payment.setCartId(currentCard.getOrder().getCartId());
        } else {
            payment.setProduct(product);
        }
        
        NewCard card = new NewCard();
        card.setEncryptedForm(secretCardData);
        card.setStoreCard(saveCardData);
        payment.setCard(card);
        
        PaymentResponse response = null;
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.payments().process().cart(payment));
        } catch (Exception e) {
            Logger.error(e, true);
            response = new PaymentResponse();
            response.setSuccess(false);
            List<String> messages = new ArrayList<String>();
            messages.add(e.getMessage());
            response.setMessages(messages);
        }
        return response;
    }
    
    /**
     * A failure returns a CardList with success false and the exception message as its only
     * message.
     */
    public CardList requestSavedCards(CaldevikUser user) {
        CreditCardListReqeust request = new CreditCardListReqeust();

        String token = user.getUser_access_token();
        String id = user.getUser_id();
        request
                .setUserAccessToken(token)
                .setUserId(String.valueOf(id));

        CardList response = new CardList();
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.payments().cards(request));
        } catch (Exception e) {
            Logger.error(e, true);
            response = new CardList();
            response.setSuccess(false);
            List<String> messages = new ArrayList<String>();
            messages.add(e.getMessage());
            response.setMessages(messages);
        }
        return response;
    }

    /**
     * Lists albums for a friend with the user's fb access token; any failure, including missing
     * user details, is silently turned into null.
     */
    public AlbumsResponse getAlbums(CaldevikUser user, String friendId) {
        AlbumsResponse response = null;
        try {
            Photos photos = new Photos.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context)).build();

            FbAlbumsRequest request = new FbAlbumsRequest();
            request.setUserId(String.valueOf(user.getUser_id()))
                    .setAccessToken(user.getDetails().getFbAccessToken())
                    .setUserAccessToken(user.getUser_access_token()).setFriendId(friendId)
                    .setAppVersion(CleverCard.APPVERSION).setDevice(Build.MANUFACTURER)
                    .setPlatform("android");

            response = executeAndRetry(photos.albums(request));
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Uses the model's user token as a bearer header; any thrown error gives an empty collection,
     * while a 401 gives null.
     */
    public AlbumCollection getAlbumsV2(String friendId) {
        AlbumCollection albums;
        try {
            com.caldevik.photos.Photos photos = new com.caldevik.photos.Photos.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context)).build();
            albums = executeAndRetry(authHeader(photos.getAlbums(friendId), model.getUser().getUser_access_token()));
        } catch (Exception e) {
            albums = new AlbumCollection();
        }
        return albums;
    }

    /**
     * Same pattern as getAlbumsV2, for the photos of one album of the given friend.
     */
    public PhotoV2Collection getPhotosV2(String albumId, String friendId) {
        PhotoV2Collection photos;
        try {
            com.caldevik.photos.Photos photos0 = new com.caldevik.photos.Photos.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context)).build();
            photos = executeAndRetry(authHeader(photos0.getPhotos(albumId, friendId),
                    model.getUser().getUser_access_token()));
        } catch (Exception e) {
            photos = new PhotoV2Collection();
        }
        return photos;
    }

    /**
     * Album photos by album id; failures are swallowed and return null.
     */
    public FbPhotosResponse getPhotos(String albumId, CaldevikUser user) {
        FbPhotosResponse response = null;
        try {
            Photos photos = new Photos.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context)).build();

            FbPhotosRequest request = new FbPhotosRequest();
            request.setUserId(String.valueOf(user.getUser_id())).setAlbumId(albumId)
                    .setAccessToken(user.getDetails().getFbAccessToken())
                    .setUserAccessToken(user.getUser_access_token())
                    .setAppVersion(CleverCard.APPVERSION).setDevice(Build.MANUFACTURER)
                    .setPlatform("android");

            response = executeAndRetry(photos.albumPhotos(request));
        } catch (Exception e) {
        }
        return response;
    }

    public PopularPhotosResponse getPopularPhotos(CaldevikUser user, String friendId) {
        PopularPhotosResponse response = null;
        try {
            Photos photos = new Photos.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
                    .setRootUrl(CleverCard.getRootUrl(context)).build();

            // user_id FB ID
            // ua userAccessToken
            // fb_id friend fb id
            // access_token fb token

            PopularRequest request = new PopularRequest();
            request.setUserId(String.valueOf(user.getUser_id())).setUserFbId(user.getDetails().getFbUserId())
                    .setFriendFbId(friendId).setAccessToken(user.getDetails().getFbAccessToken())
                    .setUserAccessToken(user.getUser_access_token())
                    .setAppVersion(CleverCard.APPVERSION).setDevice(Build.MANUFACTURER)
                    .setPlatform("android");

            // Failures, including missing user details, are swallowed and return null.
            response = executeAndRetry(photos.popular(request));
        } catch (Exception e) {
        }
        return response;
    }
    
    /**
     * Saves a contact list under a bearer token passed by the caller; failures are swallowed and
     * give null.
     */
    public GcsFileTaskExecution insertContacts(ContactList list, String user_access_token) {
        GcsFileTaskExecution response = null;
        try {
            Client client = getClient();
            Client.Contacts.Save request = client.contacts().save(list);
            response = executeAndRetry(authHeader(request, user_access_token));
        } catch (Exception e) {
        }
        return response;
    }
    
    /**
     * Same as insertContacts but for a calendar, and failures are logged before null is returned.
     */
    public GcsFileTaskExecution insertCalendar(com.appspot.caldevik_staging.client.model.Calendar calendar,
            String user_access_token) {
        GcsFileTaskExecution response = null;
        try {
            Client client = getClient();
            Client.Calendar.Insert request = client.calendar().insert(calendar);
            response = executeAndRetry(authHeader(request, user_access_token));
        } catch (Exception e) {
            Logger.error(e);
        }
        return response;
    }
    
    public void deleteFriend(CaldevikUser user, String friend_id) {
        
        // Both ids are parsed outside the try, so a non-numeric id throws to the caller.
        Long userId = Long.parseLong(user.getUser_id());
        Long friendId = Long.parseLong(friend_id);
        
        try {
            Friends friends = new Friends.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
                    new Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
            // Executed directly instead of through executeAndRetry, so a 401 here is only logged
            // and does not log the user out. The server reply is discarded.
            friends.custom().delete(userId, friendId).execute();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
    
    
    /**
     * Fills the credential keys on the caller's request object, so the argument is changed by this
     * call. A thrown error gives a Result with success false.
     */
    public com.appspot.caldevik_staging.client.model.Result updateReceiver(UpdateReceiverRequest request, CaldevikUser user) {
        setCredentials(request, user);
        com.appspot.caldevik_staging.client.model.Result result = null;
        try {
            result = executeAndRetry(getClient().order().receiver().change(request));
        } catch (Exception e) {
            result = new com.appspot.caldevik_staging.client.model.Result();
            result.setSuccess(false);
        }
        return result;
    }
    
    /**
     * Writes raw JSON keys directly on the request, so these names must match what the server
     * expects; device is "android" and platform is the build device name.
     */
    private void setCredentials(GenericJson json, CaldevikUser user) {
        json.set("user_access_token", user.getUser_access_token());
        json.set("user_id", user.getUserId());
        json.set("app_version", CleverCard.APPVERSION);
        json.set("device", "android");
        json.set("platform", Build.DEVICE);
    }
    
    
    /**
     * Uses a 10-second connect timeout and URL-encodes the file name, so "my photo.jpg" is sent as
     * "my+photo.jpg". The extension argument becomes the content type. A failure returns a
     * response with success false.
     */
    public MediaResponse uploadMedia(String extension, String type, String fileName, long length) {
        Media media = new Media.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), Timeout.timeoutInSeconds(10)).setRootUrl(CleverCard.getRootUrl(context)).build();
        MediaUploadRequest request = new MediaUploadRequest();
        request.setContentType(extension);
        try {
            // UTF-8 is always supported, so the empty catch only satisfies the checked exception
            // and the name stays unencoded if it ever ran.
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        request.setFileName(fileName);
        request.setLength(length);
        request.setType(type);
        MediaResponse location;
        try {
            location = executeAndRetry(media.location(request));
        } catch (Exception e) {
            location = new MediaResponse();
            location.setSuccess(false);
        }
        return location;
    }
    
    /**
     * Like uploadMedia, but also sends the user id as a long; a missing or non-numeric id falls
     * back to 0. A failure returns a location of "".
     */
    public FileLocation uploadImage(String extension, String type, String fileName, String userId, long length) {
        Media media = new Media.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), Timeout.timeoutInSeconds(10)).setRootUrl(CleverCard.getRootUrl(context)).build();
        MediaUploadRequest request = new MediaUploadRequest();
        request.setContentType(extension);
        try {
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        long id = 0;
        try {
            id = Long.parseLong(userId);
        } catch (Exception e) {
        }
        request.setFileName(fileName);
        request.setUserId(id);
        request.setLength(length);
        request.setType(type);
        FileLocation location;
        try {
            location = executeAndRetry(media.android().upload(request));
        } catch (Exception e) {
            location = new FileLocation();
            location.setLocation("");
        }
        return location;
    }
    
    /**
     * Callback handed to the multipart request in requestCardUpdate, with one method for the
     * finished response and one for upload progress.
     */
    public interface RequestObserver {
        void onRequestComplete(GenericJson response);

        void onRequestProgress(final int progress);
    }

    /**
     * A failure returns success false with an empty product list, so callers can iterate the
     * products without a null check.
     */
    public GetPricing getProductPricing() {
        GetPricing response;
        try {
            Client client = new Client.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
            .setRootUrl(CleverCard.getRootUrl(context)).build();
            response = executeAndRetry(client.subscription().pricing());
        } catch (Exception e) {
            Logger.error(e, true);
            response = new GetPricing();
            response.setSuccess(false);
            response.setProducts(new ArrayList<Subscription>());
        }
        return response;
    }
    
    /**
     * Uses the model's user token as a bearer header; a thrown error yields an empty collection
     * and a 401 yields null.
     */
    public FriendV2Collection getAvailableFriends() {
        
        FriendV2Collection collection;
        try {
            Friends friends = new Friends.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), new Timeout())
            .setRootUrl(CleverCard.getRootUrl(context)).build();
            collection = executeAndRetry(authHeader(friends.getAvailableFriends(), model.getUser().getUser_access_token()));
        } catch (Exception e) {
            collection = new FriendV2Collection();
        }
        return collection;
    }
    
    /**
     * Wraps the request's execute call in a Callable and hands it to RetryTask, returning its
     * result. Any exception is logged; a GoogleJsonResponseException with status 401 starts a
     * logout and returns null, and every other exception is rethrown to the caller's catch block.
     */
    public <T extends GenericJson> T executeAndRetry(final AbstractGoogleClientRequest<T> request)
            throws Exception {
        long start = DateTime.now().getMillis();
        Callable<T> task = new Callable<T>() {
            @Override
            public T call() throws Exception {
                return request.execute();
            }
        };
        RetryTask<T> backoff = new RetryTask<T>(task);
        try {
            T result = backoff.execute();
            return result;
        } catch (Exception e) {
            long end = DateTime.now().getMillis();
            Logger.error(e);
            // an unauthorized response ends the session
            if ( e instanceof GoogleJsonResponseException && 401 == ((GoogleJsonResponseException)e).getStatusCode() ) {
                logout();
                return null;
            } else {
                throw e;
            }
        }
    }
    
    /**
     * Posts helper.logout to the main looper so it runs on the UI thread whatever thread made the
     * request; this method returns before the logout has run.
     */
    private void logout() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            
            @Override
            public void run() {
                helper.logout();
            }
        });
    }
    
    /**
     * Logs each entry of a "messages" list under the "API" tag and returns the same object
     * unchanged; a response without that key is passed through untouched.
     */
    private <T extends GenericJson> T parseError(T response) {
        if (response.containsKey("messages")) {
            List<String> messages = (List<String>) response.get("messages");
            for (String message : messages) {
                Log.e("API", message);
            }
        }
        return response;
    }
}
