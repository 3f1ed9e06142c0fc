package com.caldevik.storage;

import com.appspot.caldevik_staging.card.model.Card;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.client.model.AddressExtra;
import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.Occassion;
import com.caldevik.model.CleverCard;
import com.google.api.client.json.GenericJson;

import java.util.Map;

/**
 * One card being made: its friend, product, edits, media, addresses and order. CardSessionFactory
 * hands sessions out and stores them.
 */
public interface CardSession {

    Map<String, String> props();
    int getId();
    Product getProduct();
    CBFriend getFriend();
    Child getCategory();
    int getProductCategoryId();
    Occassion getOccasion();
    Card getCard();
    boolean showOfferPopup();
    CleverCard.CardType getCardType();
    void setCardType(CleverCard.CardType type);
    void setRenderedFrontUrl(String url);
    void setRenderedBackUrl(String url);
    String getRenderedFrontUrl();
    String getRenderedBackUrl();
    String getFrontChanges();
    String getBackChanges();
    GenericJson getEcard();
    String getOrderId();
    AddressExtra getUserAddress();
    AddressExtra getFriendAddress();
    AddressExtra getDeliveryAddress();
    void setDeliver2User(boolean deliver2user);
    OrderResponse getOrder();
    void setOrder(OrderResponse order);
    int getMediaType();
    String getMediaFile();
    long getMediaId();
    void setMediaId(Long mediaId);
    boolean isEdited();
    void setOrderId(String orderId);
    void setAddress(AddressExtra address, boolean isUserAddress);
    void setProduct(Product product);
    void setFriend(CBFriend friend);
    void setCategory(Child category);
    void setOccasion(Occassion occasion);
    void setCard(Card card);
    long getLastEditedTimeStamp();
    void setLastEditedTimeStamp(long timestamp);
    void setFrontChanges(String changes);
    void setBackChanges(String changes);
    void setEdited(boolean edited);
    void setEcard(ECardResponse ecard);
    void setProductCategoryId(int categoryId);
    void setMediaFile(int type, String path);
    GenericJson getUpdate();
    void setUpdate(GenericJson update);
    void setShippingDate(String shippingDate);
    String getShippingDate();
    void initDefaults();
}
