// Stands in for the backend's client endpoints: addresses, carts, payments (billing), orders, eCards and subscriptions.
package com.caldevik.backend;

import static com.caldevik.backend.BackendServer.*;

import com.caldevik.backend.BackendServer.*;
import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

class Shop {
    private final BackendServer s;

    Shop(BackendServer s) {
        this.s = s;
        s.api.put("client/v1/address/get", this::addressGet);
        s.api.put("client/v1/address/delivery", this::delivery);
        s.api.put("client/v1/orders/create", this::createOrder);
        s.api.put("client/v1/cart/update", this::cartUpdate);
        s.api.put("client/v1/cart/promo", this::promo);
        s.api.put("client/v1/cart/credits", this::credits);
        s.api.put("client/v1/payments/cart", this::pay);
        s.api.put("client/v1/payments/cards", r -> obj("cards", s.auth(r).cards));
        s.api.put("client/v1/payments/confirm", r -> paymentStatus(r, "Confirmed"));
        s.api.put("client/v1/payments/reject", r -> paymentStatus(r, "Rejected"));
        s.api.put("client/v1/orders/list", this::orders);
        s.api.put("client/v1/orders/cancel", this::cancel);
        s.api.put("client/v1/ecards/createlink", this::link);
        s.api.put("client/v1/ecards/complete", this::complete);
        s.api.put("client/v1/subscription/pricing", r -> obj("products", subscriptions(true)));
        s.api.put("client/v1/subscription.cancel", this::cancelSubscription);
    }

    // ---- addresses and delivery

    private JsonElement addressGet(Req r) {
        User u = s.auth(r);
        String friend = r.s("user_friend_id", "friend_id");
        return obj("me", u.address, "friend", friend == null || friend.equals(u.id) ? null : u.friendAddresses.get(friend));
    }

    /** When a card mailed that day arrives: {from, to}, in business days (2 to 4 in the US, else 5 to 9). */
    private static JsonObject window(LocalDate d, String country) {
        int from = country == null || "US".equalsIgnoreCase(country) ? 2 : 5, to = from == 2 ? 4 : 9;
        String first = null;
        for (int n = 0; n < to; ) if ((d = d.plusDays(1)).getDayOfWeek().getValue() < 6 && ++n == from) first = d.toString();
        return obj("from", first, "to", d.toString());
    }

    /** The delivery window of a card mailed on mailing_date ("MMM dd yyyy") to country_code. */
    private JsonElement delivery(Req r) {
        s.auth(r);
        LocalDate mailed;
        try {
            mailed = LocalDate.parse(r.s("mailing_date"), DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.ENGLISH));
        } catch (RuntimeException e) {
            throw new Fail(400, "Please choose a valid mailing date");
        }
        return window(mailed, r.s("country_code"));
    }

    // ---- carts

    /** Keeps the addresses (type "receiver" is a friend's, by its ids; any other the user's own); with a product, opens a cart. */
    private JsonElement createOrder(Req r) {
        User u = s.auth(r);
        JsonObject friend = null, a = null;
        if (r.body.has("addresses")) for (JsonElement e : r.body.getAsJsonArray("addresses")) {
            a = e.getAsJsonObject().deepCopy();
            if (!"receiver".equals(str(a, "type"))) u.address = a;
            else for (String k : new String[] {"user_friend_id", "receiver_id"}) if (str(a, k) != null) u.friendAddresses.put(str(a, k), a);
            friend = s.accounts.friend(u, str(a, "receiver_id"), str(a, "user_friend_id"));
        }
        if (r.s("product_id") == null) return null;
        JsonObject p = s.product(r.s("product_id")), draft = latestDraft(u, str(p, "id"));
        JsonObject cart = obj("cart_id", s.newId(), "userId", u.id, "productId", str(p, "id"),
                "to", friend != null ? str(friend, "name") : str(a, "name"), "to_fb_id", str(friend, "id"),
                "cover", draft == null ? s.img("product-" + str(p, "id"), 120, 168) : str(draft, "cover"),
                "quantity", 1, "premium", false, "large", false, "country", str(a, "country_code"));
        s.carts.put(str(cart, "cart_id"), cart);
        return orderResponse(u, cart);
    }

    private JsonObject latestDraft(User u, String productId) {
        JsonObject d = null;
        for (JsonObject c : s.drafts.values()) if (u.id.equals(str(c, "userId")) && productId.equals(str(c, "productId"))) d = c;
        return d;
    }

    private JsonObject cart(User u, Req r) {
        JsonObject c = s.carts.get(r.s("cart_id", "cartId"));
        if (c == null || !u.id.equals(str(c, "userId"))) throw new Fail(404, "Cart not found");
        if (c.has("paid")) throw new Fail(409, "This order has already been paid");
        return c;
    }

    private JsonElement cartUpdate(Req r) {
        User u = s.auth(r);
        JsonObject c = cart(u, r);
        int quantity = r.s("quantity") != null ? Integer.parseInt(r.s("quantity")) : c.get("quantity").getAsInt();
        boolean large = r.s("largecard") != null ? r.b("largecard") : c.get("large").getAsBoolean();
        if (quantity < 1) throw new Fail(400, "Quantity must be at least 1");
        if (large && quantity > 1) throw new Fail(400, obj("errorMessage", "Bulk orders are not available for large cards").toString());
        c.addProperty("quantity", quantity);
        c.addProperty("large", large);
        if (r.s("premium") != null) c.addProperty("premium", r.b("premium"));
        return orderResponse(u, c);
    }

    /** Applies a code of promos.json (any case). */
    private JsonElement promo(Req r) {
        User u = s.auth(r);
        JsonObject c = cart(u, r);
        for (JsonElement p : s.promos) if (str(p.getAsJsonObject(), "code").equalsIgnoreCase(String.valueOf(r.s("code")).trim())) {
            c.add("promo", p);
            return orderResponse(u, c);
        }
        throw new Fail(404, "This promo code is not valid");
    }

    /** Chooses a prepay offer: the cart then buys its credits, one paying for this card. */
    private JsonElement credits(Req r) {
        User u = s.auth(r);
        JsonObject c = cart(u, r);
        for (JsonElement o : s.catalogue.getAsJsonArray("creditOffers")) if (str(o.getAsJsonObject(), "id").equals(r.s("creditOfferId"))) {
            c.add("offer", o);
            return orderResponse(u, c);
        }
        throw new Fail(404, "Offer not found");
    }

    private static JsonObject item(String title, double amount) {
        double a = Math.round(amount * 100) / 100.0;
        return obj("title", title, "amount", a, "amount_label", a == 0 ? "Free" : String.format(Locale.US, "%s$%.2f", a < 0 ? "-" : "", Math.abs(a)));
    }

    /** Receipt lines, the last the total: a chosen prepay offer replaces the card price; else credits, then the promo, come off. */
    private List<JsonObject> receipt(User u, JsonObject c) {
        JsonObject p = s.product(str(c, "productId")), extras = s.catalogue.getAsJsonObject("extras"), offer = c.getAsJsonObject("offer");
        int qty = c.get("quantity").getAsInt();
        double unit = p.get("price").getAsDouble() + (c.get("premium").getAsBoolean() ? extras.get("premium").getAsDouble() : 0)
                + (c.get("large").getAsBoolean() ? extras.get("large").getAsDouble() : 0);
        double total = offer != null ? offer.get("price_usd").getAsDouble() : unit * qty;
        List<JsonObject> items = new ArrayList<>(List.of(offer != null ? item(str(offer, "description"), total) : item(str(p, "title") + " x " + qty, total)));
        long used = offer != null ? 0 : Math.min(u.credits, qty);
        if (used > 0) items.add(item("Credits used (" + used + ")", -used * unit));
        total -= used * unit;
        if (offer == null && c.has("promo")) {
            double off = Math.round(total * c.getAsJsonObject("promo").get("percent").getAsInt()) / 100.0;
            items.add(item("Promo code " + str(c.getAsJsonObject("promo"), "code"), -off));
            total -= off;
        }
        items.add(item("Shipping", 0));
        items.add(item("Total", total));
        return items;
    }

    private JsonObject orderResponse(User u, JsonObject c) {
        List<JsonObject> items = receipt(u, c);
        JsonObject total = items.remove(items.size() - 1);
        boolean premium = c.get("premium").getAsBoolean(), large = c.get("large").getAsBoolean();
        LocalDate ship = LocalDate.now().plusDays(1);
        JsonArray offers = s.catalogue.getAsJsonArray("creditOffers").deepCopy();
        for (JsonElement o : offers) o.getAsJsonObject().addProperty("image", s.img(str(o.getAsJsonObject(), "image")));
        return obj("cart_id", str(c, "cart_id"), "allow_bulk", !large, "receipt", obj("items", items, "total", total),
                "upsell", List.of(upsell("Finish", "Premium finish", "Standard finish", premium), upsell("Size", "Standard size", "Large size", !large)),
                "credits", obj("remaining", u.credits, "allow_purchase", true), "credit_offers", offers,
                "promocode", obj("allow", !c.has("promo")),
                "shipping", obj("default_shipping_date", ship.toString(), "estimated_delivery_date", window(ship, str(c, "country"))));
    }

    /** The app reads a "Finish" upsell's first option and a "Size" upsell's second as the upsell. */
    private static JsonObject upsell(String title, String first, String second, boolean firstSelected) {
        return obj("name", title.toLowerCase(Locale.ROOT), "title", title, "options",
                List.of(obj("title", first, "selected", firstSelected, "value", 0), obj("title", second, "selected", !firstSelected, "value", 1)));
    }

    // ---- billing

    private JsonArray subscriptions(boolean forClient) {
        JsonArray out = s.catalogue.getAsJsonArray("subscriptions").deepCopy();
        if (forClient) for (JsonElement o : out) { o.getAsJsonObject().remove("amount"); o.getAsJsonObject().remove("days"); }
        return out;
    }

    /** Pays a cart or a subscription (product "subscription_" + its type, month/year: the expiration moves on 30/365 days). Declined unless a test
     *  approved payments and a card (new, or saved with its CVC) is given; a cart totalling 0 needs neither. */
    private JsonElement pay(Req r) {
        User u = s.auth(r);
        JsonObject sub = null, c = null, card = r.body.getAsJsonObject("card");
        double amount;
        if (r.s("product") != null) {
            for (JsonElement e : subscriptions(false)) if (("subscription_" + str(e.getAsJsonObject(), "type")).equals(r.s("product"))) sub = e.getAsJsonObject();
            if (sub == null) throw new Fail(404, "Unknown product");
            amount = sub.get("amount").getAsDouble();
        } else {
            List<JsonObject> items = receipt(u, c = cart(u, r));
            amount = items.get(items.size() - 1).get("amount").getAsDouble();
        }
        String encrypted = str(card, "encryptedForm"), saved = r.s("card_id");
        boolean cardGiven = saved != null ? u.cards.stream().anyMatch(x -> str(x, "id").equals(saved)) && r.s("cvc") != null && !r.s("cvc").isEmpty()
                : encrypted != null && !encrypted.isEmpty();
        if (amount > 0 && !(cardGiven && s.paymentsApproved())) return obj("success", false, "paymentStatus", "Refused", "errorCode", 402,
                "errorMessage", "Payment declined", "messages", List.of(cardGiven ? "Your payment was declined" : "Card details are not valid"));
        if (amount > 0 && saved == null && card.has("storeCard") && card.get("storeCard").getAsBoolean()) {
            JsonObject form = parse(new String(Base64.getDecoder().decode(encrypted.substring(encrypted.lastIndexOf('$') + 1)))).getAsJsonObject();
            String number = String.valueOf(str(form, "number"));
            u.cards.add(obj("id", s.newId(), "card_company", "visa", "holder_name", str(form, "holderName"), "created_on", LocalDate.now().toString(),
                    "expiry_month", str(form, "expiryMonth"), "expiry_year", str(form, "expiryYear"), "number", number.substring(Math.max(0, number.length() - 4))));
        }
        String shipping = r.s("shipping_date");
        if (sub != null) {
            u.subExp = (u.subscribed() ? LocalDate.parse(u.subExp) : LocalDate.now()).plusDays(sub.get("days").getAsInt()).toString();
            if (!"clevercards_unlimited".equals(u.subType)) u.subType = "clevercards_premium";
            u.cancelledOn = null;
        } else paid(u, c, shipping);
        return obj("paymentStatus", "Authorised", "paymentType", amount == 0 ? "free" : saved != null ? "stored-card" : "card",
                "orderId", sub != null ? "subscription-" + s.newId() : str(c, "cart_id"), "shippingDate", shipping, "externalTransactionId", "tx-" + s.newId());
    }

    /** The cart's credits are spent (or an offer's bought) and it becomes a paid order. */
    private static void paid(User u, JsonObject c, String shipping) {
        int qty = c.get("quantity").getAsInt();
        u.credits = c.has("offer") ? u.credits + c.getAsJsonObject("offer").get("credits").getAsLong() - qty : u.credits - Math.min(u.credits, qty);
        c.addProperty("paid", true);
        u.orders.add(obj("payment_id", str(c, "cart_id"), "created", String.valueOf(Instant.now().getEpochSecond()), "to", str(c, "to"),
                "to_fb_id", str(c, "to_fb_id"), "image_url", str(c, "cover"), "send_on", shipping, "status", "Paid", "via", "post",
                "quantity", String.valueOf(qty)));
    }

    /** PayPal's outcome for a cart, recorded on it: "Confirmed" pays it only where a test approved payments. */
    private JsonElement paymentStatus(Req r, String status) {
        User u = s.auth(r);
        JsonObject c = cart(u, r);
        c.addProperty("paymentStatus", status);
        if ("Confirmed".equals(status) && s.paymentsApproved()) paid(u, c, null);
        return null;
    }

    // ---- orders and eCards

    /** Newest first: orders are kept in the order they were made (a re-sent eCard moves to the end). */
    private JsonElement orders(Req r) {
        List<JsonObject> list = new ArrayList<>(s.auth(r).orders);
        Collections.reverse(list);
        return obj("orders", list);
    }

    /** OrderCancelLoader reads a failure's message as JSON text with an errorMessage. */
    private JsonElement cancel(Req r) {
        for (JsonObject o : s.auth(r).orders) if (str(o, "payment_id").equals(r.s("paymentId"))) {
            if ("Cancelled".equals(str(o, "status"))) throw new Fail(409, obj("errorMessage", "This order is already cancelled").toString());
            o.addProperty("status", "Cancelled");
            return null;
        }
        throw new Fail(404, obj("errorMessage", "Order not found").toString());
    }

    private JsonObject ecard(JsonObject d) {
        String link = s.getBaseUrl() + "ecard/" + str(d, "orderId");
        return obj("order_id", str(d, "orderId"), "ecard_url", link, "image_url", str(d, "cover"), "ecard_facebook_share_url", link + "?via=facebook",
                "post_with_link_option", 1, "text_inside", List.of(str(d.getAsJsonObject("back").getAsJsonObject("text"), "editable1")));
    }

    /** A link to the user's latest card of this product (a new one when none was edited). */
    private JsonElement link(Req r) {
        User u = s.auth(r);
        JsonObject p = s.product(r.s("product_id")), d = latestDraft(u, str(p, "id"));
        String fid = r.s("receiver_id"), ufid = r.s("user_friend_id");
        if (d == null) d = s.cards.draft(u, p, fid, ufid, str(s.accounts.friend(u, fid, ufid), "first_name"));
        d.addProperty("via", r.s("via"));
        if (r.s("media_id") != null) d.addProperty("mediaId", r.s("media_id"));
        return ecard(d);
    }

    private JsonElement complete(Req r) {
        User u = s.auth(r);
        recordEcard(s, u, r.s("order_id"), r.s("via"), r.s("tagging_message"), r.s("send_on"), r.s("receiver_id"), r.s("user_friend_id"));
        return ecard(s.drafts.get(r.s("order_id")));
    }

    /** Records a sent eCard (channel, message, send date) under the user's orders, replacing one for the same order. */
    static JsonObject recordEcard(BackendServer s, User u, String orderId, String via, String message, String sendOn, String receiver, String userFriendId) {
        JsonObject d = orderId == null ? null : s.drafts.get(orderId);
        if (d == null || !u.id.equals(str(d, "userId"))) throw new Fail(404, "Order not found");
        JsonObject f = s.accounts.friend(u, receiver, userFriendId != null ? userFriendId : receiver);
        String day = sendOn == null || sendOn.isEmpty() ? LocalDate.now().toString() : sendOn;
        boolean later = day.matches("\\d{4}-\\d{2}-\\d{2}") && LocalDate.parse(day).isAfter(LocalDate.now());
        JsonObject o = obj("payment_id", orderId, "created", String.valueOf(Instant.now().getEpochSecond()), "to", str(f, "name"), "to_fb_id", str(f, "id"),
                "ecard_url", s.getBaseUrl() + "ecard/" + orderId, "image_url", str(d, "cover"), "send_on", day, "status", later ? "Scheduled" : "Sent",
                "via", via, "message", message);
        u.orders.removeIf(x -> orderId.equals(str(x, "payment_id")));
        u.orders.add(o);
        d.addProperty("complete", true);
        return o;
    }

    private JsonElement cancelSubscription(Req r) {
        User u = s.auth(r);
        if (!u.subscribed()) throw new Fail(404, "There is no active subscription to cancel");
        u.cancelledOn = LocalDate.now().toString();
        return obj("success", true, "messages", List.of("Your subscription ends on " + u.subExp), "feedback", r.s("feedback"));
    }
}
