// Stands in for the backend's card catalogue, card editing/rendering and media-location endpoints.
package com.caldevik.backend;

import static com.caldevik.backend.BackendServer.*;

import com.caldevik.backend.BackendServer.*;
import com.google.gson.*;

import java.util.*;

class Cards {
    private final BackendServer s;

    Cards(BackendServer s) {
        this.s = s;
        s.api.put("card/v1/tree", r -> { s.auth(r); return obj("structure", s.catalogue.get("tree"), "productTypes", s.catalogue.get("productTypes")); });
        s.api.put("card/v1/list", this::list);
        s.api.put("card/v1/newCards", this::newCards);
        s.api.put("card/v1/fetch", this::fetch);
        s.api.put("card/v1/cardRender", this::render);
        s.api.put("card/v1/cardupdate", this::update);
        s.api.put("media/v1/location", r -> mediaLocation(r, false));
        s.api.put("media/v1/uploadAndroid", r -> mediaLocation(r, true));
    }

    private static JsonObject node(int id, JsonArray children) {
        for (JsonElement e : children) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("id") && c.get("id").getAsInt() == id) return c;
            JsonObject found = c.has("children") ? node(id, c.getAsJsonArray("children")) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static Set<Integer> leaves(JsonObject n, Set<Integer> out) {
        if (!n.has("children")) out.add(n.get("id").getAsInt());
        else for (JsonElement c : n.getAsJsonArray("children")) leaves(c.getAsJsonObject(), out);
        return out;
    }

    private JsonObject productJson(JsonObject p) {
        int w = p.get("width").getAsInt(), h = p.get("height").getAsInt();
        JsonObject j = p.deepCopy();
        j.addProperty("view", w > h ? "landscape" : "portrait");
        j.addProperty("product_type", 1);
        j.addProperty("image", s.img("product-" + str(p, "id"), w / 5, h / 5));
        return j;
    }

    /** Products of a category (its leaves); without one, the birthday subcategory that suits the friend's gender. */
    private JsonElement list(Req r) {
        s.auth(r);
        String gender = r.s("friend_gender");
        int id = r.s("subcategory_id") != null ? Integer.parseInt(r.s("subcategory_id")) : "male".equals(gender) ? 12 : "female".equals(gender) ? 11 : 13;
        JsonObject n = node(id, s.catalogue.getAsJsonArray("tree"));
        if (n == null) throw new Fail(404, "Category not found");
        return obj("products", products(leaves(n, new HashSet<>())), "subcategory_id", id, "subcategory_type", str(n, "type"));
    }

    private List<JsonObject> products(Set<Integer> subcategories) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : s.catalogue.getAsJsonArray("products"))
            if (subcategories.contains(p.getAsJsonObject().get("subcategory").getAsInt())) out.add(productJson(p.getAsJsonObject()));
        return out;
    }

    private JsonElement newCards(Req r) {
        s.auth(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : s.catalogue.getAsJsonArray("newcards")) out.add(productJson(s.product(id.getAsString())));
        return obj("products", out);
    }

    /** Front (text and a photo) or back (text) of a product as the editor reads them, greeting the friend by first name. */
    private JsonObject side(JsonObject p, int index, String name) {
        JsonArray texts = s.catalogue.getAsJsonObject("texts").getAsJsonArray(str(p, "subcategory"));
        String t = texts == null ? "" : texts.get(index).getAsString();
        t = name == null || name.isEmpty() ? t.replace(", {name}", "").replace(" {name}", "") : t.replace("{name}", name);
        JsonObject side = obj("text", obj("editable1", t));
        if (index == 0) side.add("photo", obj("photo1", obj("link", s.img("photo-" + str(p, "id"), 300, 300), "matrix", "1,0,0,1,0,0")));
        return side;
    }

    private String friendName(User u, Req r) {
        JsonObject f = s.accounts.friend(u, r.s("friend_id"), r.s("user_friend_id"));
        return f == null ? r.s("friend_name") : str(f, "first_name");
    }

    private JsonElement fetch(Req r) {
        User u = s.auth(r);
        JsonObject p = s.product(r.s("id")), j = productJson(p);
        String name = friendName(u, r);
        return obj("id", str(p, "id"), "title", str(p, "title"), "description", str(p, "title") + " greeting card", "price", p.get("price"),
                "currencyCode", "USD", "view", str(j, "view"), "_premium", p.get("is_premium"), "_bulk", true, "image", str(j, "image"),
                "product_type_id", "1", "categories", str(p, "subcategory"), "styles", "", "fonts", new JsonArray(),
                "front", side(p, 0, name), "back", side(p, 1, name));
    }

    /** A product rendered for a friend: image URLs of this server, one per product, friend and user. */
    private JsonElement render(Req r) {
        User u = s.auth(r);
        JsonObject p = s.product(r.s("id"));
        String friend = String.valueOf(r.s("friend_id", "user_friend_id", "friend_name")).replaceAll("[^A-Za-z0-9]", "-");
        String base = "render-" + str(p, "id") + "-" + friend + "-" + u.id;
        int w = p.get("width").getAsInt() / 5, h = p.get("height").getAsInt() / 5;
        return obj("products", List.of(obj("id", p.get("id").getAsInt(), "title", str(p, "title"), "view", w > h ? "landscape" : "portrait", "product_type", 1,
                "categories", p.get("subcategory"), "front_image", s.img(base + "-front", w, h), "back_image", s.img(base + "-back", w, h))));
    }

    /** Keeps the edits of a card (one order id per user, product and friend until completed); answers the updated sides and a new cover. */
    private JsonElement update(Req r) {
        User u = s.auth(r);
        JsonObject p = s.product(r.s("product_id")), d = null;
        String fid = r.s("friend_id"), ufid = r.s("user_friend_id");
        for (JsonObject c : s.drafts.values()) if (u.id.equals(str(c, "userId")) && str(p, "id").equals(str(c, "productId")) && !c.has("complete")
                && Objects.equals(fid, str(c, "friendId")) && Objects.equals(ufid, str(c, "userFriendId"))) d = c;
        if (d == null) d = draft(u, p, fid, ufid, friendName(u, r));
        JsonObject data = r.s("data") == null ? new JsonObject() : BackendServer.parse(r.s("data")).getAsJsonObject();
        for (String side : new String[] {"front", "back"}) {
            if (data.get(side) instanceof JsonObject) merge(d.getAsJsonObject(side), data.getAsJsonObject(side));
            clean(d.getAsJsonObject(side));
        }
        int version = d.get("version").getAsInt() + 1, w = p.get("width").getAsInt() / 5, h = p.get("height").getAsInt() / 5;
        String cover = "cover-" + str(d, "orderId") + "-" + version;
        d.addProperty("version", version);
        d.addProperty("cover", s.img(cover, w, h));
        if (r.b("complete")) d.addProperty("complete", true);
        return obj("orderId", str(d, "orderId"), "cardId", str(d, "orderId"), "cover", str(d, "cover"), "coverBack", s.img(cover + "-back", w, h),
                "front", d.get("front"), "back", d.get("back"), "maxPixelScaleOfSvgImages", 2);
    }

    /** A new card order of the user: the product's sides for the friend, not yet edited. */
    JsonObject draft(User u, JsonObject p, String fid, String ufid, String name) {
        String id = s.newId();
        JsonObject d = obj("orderId", id, "userId", u.id, "productId", str(p, "id"), "friendId", fid, "userFriendId", ufid, "version", 0,
                "front", side(p, 0, name), "back", side(p, 1, name),
                "cover", s.img("cover-" + id + "-0", p.get("width").getAsInt() / 5, p.get("height").getAsInt() / 5));
        s.drafts.put(id, d);
        return d;
    }

    private static void merge(JsonObject into, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (e.getValue() instanceof JsonObject && into.get(e.getKey()) instanceof JsonObject) merge(into.getAsJsonObject(e.getKey()), (JsonObject) e.getValue());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** The app's model has side texts and photo link/matrix as strings: other values are kept as their JSON text. */
    private static void clean(JsonObject side) {
        if (!(side.get("text") instanceof JsonObject)) side.add("text", new JsonObject());
        if (!(side.get("photo") instanceof JsonObject)) side.remove("photo");
        else side.getAsJsonObject("photo").entrySet().removeIf(e -> !(e.getValue() instanceof JsonObject));
        for (Map.Entry<String, JsonElement> e : side.getAsJsonObject("text").entrySet()) e.setValue(asString(e.getValue()));
        if (side.has("photo")) for (Map.Entry<String, JsonElement> e : side.getAsJsonObject("photo").entrySet()) {
            JsonObject photo = (JsonObject) e.getValue();
            for (String k : new String[] {"link", "matrix"}) if (photo.has(k)) photo.add(k, asString(photo.get(k)));
        }
    }

    private static JsonElement asString(JsonElement e) {
        return e.isJsonNull() ? e : BackendServer.json(e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    /** Where a file goes: a URL on this server that keeps the bytes sent to it. An image names its user, who must exist. */
    private JsonElement mediaLocation(Req r, boolean fileLocation) {
        String uid = r.s("userId"), id = s.newId(), url = s.getBaseUrl() + "upload/" + id;
        if (uid != null && !"0".equals(uid) && !s.users.containsKey(uid)) throw new Fail(401, "Unknown user");
        if (r.s("fileName") == null || r.s("length") == null) throw new Fail(400, "fileName and length are required");
        return fileLocation ? obj("location", url) : obj("location", url, "mediaId", id);
    }
}
