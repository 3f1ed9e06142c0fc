// Stands in for the backend's user, friends, Facebook-proxy, photos and phone-data endpoints.
package com.caldevik.backend;

import static com.caldevik.backend.BackendServer.*;

import com.caldevik.backend.BackendServer.*;
import com.google.gson.*;

import java.time.Instant;
import java.util.*;

class Accounts {
    private final BackendServer s;

    Accounts(BackendServer s) {
        this.s = s;
        s.api.put("user/v1/register", r -> login(newUser(r.s("email"), r.s("password"), r.s("first_name"), r.s("last_name")), r));
        s.api.put("user/v1/emailLogin", this::emailLogin);
        s.api.put("user/v1/fbLogin", this::fbLogin);
        s.api.put("user/v1/passwordRequest", this::passwordRequest);
        s.api.put("user/v1/loginPart2", this::loginUpdate);
        s.api.put("user/v1/settings", this::settings);
        s.api.put("friends/v1/list", this::friendsList);
        s.api.put("friends/v1/custom/add", r -> saveFriend(r, true));
        s.api.put("friends/v1/custom/edit", r -> saveFriend(r, false));
        s.api.put("friends/v1/custom/delete", this::deleteFriend);
        s.api.put("friends/v1/getAvailableFriends", this::availableFriends);
        s.api.put("facebook/v1/friends/taggable", this::taggable);
        s.api.put("facebook/v1/opengraph", this::opengraph);
        s.api.put("photos/v2/getalbums", this::albums);
        s.api.put("photos/v2/getphotos", this::photos);
        s.api.put("client/v1/contacts/save", r -> phoneData(r, "contacts"));
        s.api.put("client/v1/calendar.insert", r -> phoneData(r, "events"));
    }

    User newUser(String email, String password, String first, String last) {
        if (email == null || !email.contains("@")) throw new Fail(400, "Please enter a valid email address");
        if (password == null || password.isEmpty()) throw new Fail(400, "Please enter a password");
        if (s.byEmail(email) != null) throw new Fail(409, "An account with this email address already exists");
        User u = new User();
        u.id = s.newId();
        u.email = email;
        u.password = password;
        u.first = first;
        u.last = last;
        s.users.put(u.id, u);
        return u;
    }

    private JsonElement emailLogin(Req r) {
        User u = s.byEmail(r.s("email"));
        if (u == null || u.password == null || !u.password.equals(r.s("password"))) throw new Fail(403, "Wrong username or password supplied");
        return login(u, r);
    }

    /** Trusts the Facebook stand-in, whose token for id X is FB_TOKEN_PREFIX + X; a new id signs up from its seed profile. */
    private JsonElement fbLogin(Req r) {
        String fbId = r.s("fb_id"), token = r.s("access_token");
        if (fbId == null || !(FB_TOKEN_PREFIX + fbId).equals(token)) throw new Fail(403, "Facebook sign-in failed");
        User u = s.users.values().stream().filter(c -> fbId.equals(c.fbId)).findFirst().orElse(null);
        if (u == null) {
            JsonObject users = s.facebook.getAsJsonObject("users"), p = users.has(fbId) ? users.getAsJsonObject(fbId) : null;
            u = new User();
            u.id = s.newId();
            u.fbId = fbId;
            u.first = p == null ? "Facebook" : str(p, "first_name");
            u.last = p == null ? "User" : str(p, "last_name");
            u.email = str(p, "email");
            u.gender = str(p, "gender");
            u.birthday = str(p, "birthday");
            s.users.put(u.id, u);
        }
        u.fbToken = token;
        return login(u, r);
    }

    /** Issues the user's token (once) and answers LoginInfo; asked for the Vodafone service, adds its redirect URL. */
    private JsonObject login(User u, Req r) {
        if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject info = info(u);
        for (JsonElement service : r.body.has("additionalServices") ? r.body.getAsJsonArray("additionalServices") : new JsonArray())
            if ("VODAFONE".equalsIgnoreCase(str(service.getAsJsonObject(), "service")))
                info.addProperty("redirect_url", s.getBaseUrl() + "vodafone/subscribe?user_id=" + u.id);
        u.logins++;
        return info;
    }

    private JsonObject info(User u) {
        return obj("user", u.json(), "credits", String.valueOf(u.credits), "shipping_credits", String.valueOf(u.credits),
                "cb_user_access_token_expire", String.valueOf(Instant.now().getEpochSecond() + 30L * 86400), "userType", u.fbId != null ? "facebook" : "email");
    }

    private JsonElement passwordRequest(Req r) {
        User u = s.byEmail(r.s("email"));
        if (u == null || u.password == null) throw new Fail(404, "Email address not recognised. Please confirm your email address is correct and try again.");
        return obj("messages", List.of("We have sent password reset instructions to " + u.email));
    }

    private JsonElement loginUpdate(Req r) {
        User u = s.auth(r);
        JsonObject o = info(u);
        o.addProperty("subscription_expiration_date", u.subExp);
        o.addProperty("update_available", false);
        return o;
    }

    private JsonElement settings(Req r) {
        JsonObject o = s.catalogue.getAsJsonObject("settings").deepCopy();
        o.addProperty("use_taggable_friends", s.auth(r).fbId != null);
        return o;
    }

    // ---- friends

    /** The seed Facebook friends of a Facebook id. */
    private List<JsonObject> fbFriends(String fbId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject users = s.facebook.getAsJsonObject("users");
        if (fbId != null && users.has(fbId)) for (JsonElement f : users.getAsJsonObject(fbId).getAsJsonArray("friends")) out.add(f.getAsJsonObject());
        return out;
    }

    /** A friend of the user in the app's CBFriend keys: one it added or edited (by user_id or Facebook id), else a seed Facebook friend. */
    JsonObject friend(User u, String fbId, String userFriendId) {
        for (JsonObject c : u.friends)
            if (userFriendId != null && userFriendId.equals(str(c, "user_id")) || fbId != null && fbId.equals(str(c, "id"))) return c;
        for (JsonObject f : fbFriends(u.fbId)) if (str(f, "id").equals(fbId)) return f;
        return null;
    }

    /** Birthdays (the user's friends, then its seed Facebook friends not edited or deleted; by month and day; not close, no card sent yet) and the seed occasions. */
    private JsonElement friendsList(Req r) {
        User u = s.auth(r);
        List<JsonObject> birthdays = new ArrayList<>();
        for (JsonObject c : u.friends) birthdays.add(c.deepCopy());
        for (JsonObject f : fbFriends(u.fbId)) {
            if (u.hiddenFb.contains(str(f, "id")) || friend(u, str(f, "id"), null) != f) continue;
            JsonObject b = f.deepCopy();
            b.addProperty("picture", s.img("fb-" + str(f, "id"), 100, 100));
            b.addProperty("type", "facebook");
            b.add("profiles", json(List.of(obj("type", "FACEBOOK"))));
            birthdays.add(b);
        }
        for (JsonObject b : birthdays) {
            b.addProperty("card_sent", false);
            b.addProperty("close_friend", false);
            if (b.has("picture")) b.add("picture_orig", b.get("picture"));
        }
        birthdays.sort(Comparator.comparing(f -> str(f, "birthday") == null || str(f, "birthday").length() < 5 ? "99" : str(f, "birthday").substring(0, 5)));
        JsonArray occasions = s.catalogue.getAsJsonArray("occasions").deepCopy();
        for (JsonElement o : occasions) o.getAsJsonObject().addProperty("background", s.img(str(o.getAsJsonObject(), "background")));
        return obj("birthdays", birthdays, "custom", occasions);
    }

    /** Adds or edits (by userFriendId, or fbId: a Facebook friend's first edit makes the user's own entry for it); answers a CustomFriend. */
    private JsonElement saveFriend(Req r, boolean add) {
        User u = s.auth(r);
        JsonObject c = add ? null : friend(u, r.s("fbId"), r.s("userFriendId"));
        if (!add && c == null) throw new Fail(404, "Friend not found");
        String first = r.s("firstName");
        if (first == null || first.trim().isEmpty()) throw new Fail(400, "First name is required");
        String birthday = birthday(r.s("birthday"));
        if (c == null || !c.has("user_id")) {
            u.friends.add(c = c == null ? obj("id", r.s("fbId")) : c.deepCopy());
            if (c.has("id")) c.addProperty("picture", s.img("fb-" + str(c, "id"), 100, 100));
            c.addProperty("user_id", s.newId());
            c.addProperty("type", "custom");
        }
        c.addProperty("first_name", first.trim());
        c.addProperty("birthday", birthday);
        String[][] keys = {{"lastName", "last_name"}, {"relationship", "family_relation"}, {"gender", "gender"},
                {"picture", "picture"}, {"gcsPicture", "gcs_picture"}};
        for (String[] k : keys) if (r.s(k[0]) != null) c.addProperty(k[1], r.s(k[0]));
        c.addProperty("name", (first.trim() + " " + Objects.toString(str(c, "last_name"), "")).trim());
        JsonObject reply = obj("id", str(c, "user_id"), "fbId", str(c, "id"), "firstName", first.trim(), "birthday", birthday);
        for (String[] k : keys) reply.add(k[0], c.get(k[1]));
        return reply;
    }

    /** "M/D/Y" from the app (Y may be "null" or empty) as MM/dd/yyyy or MM/dd. */
    private static String birthday(String raw) {
        try {
            String[] p = raw.split("/");
            int m = Integer.parseInt(p[0].trim()), d = Integer.parseInt(p[1].trim());
            if (m < 1 || m > 12 || d < 1 || d > 31) throw new NumberFormatException();
            return String.format("%02d/%02d", m, d) + (p.length > 2 && p[2].trim().matches("\\d{4}") ? "/" + p[2].trim() : "");
        } catch (RuntimeException e) {
            throw new Fail(400, "Please enter a valid birthday");
        }
    }

    private JsonElement deleteFriend(Req r) {
        User u = s.auth(r);
        JsonObject c = friend(u, null, r.s("friendId"));
        if (c == null || !u.friends.remove(c)) throw new Fail(404, "Friend not found");
        if (c.has("id")) u.hiddenFb.add(str(c, "id"));
        return null;
    }

    /** Seed albums of one of the user's Facebook friends. */
    private JsonArray albumsOf(User u, String friendId) {
        JsonObject all = s.facebook.getAsJsonObject("albums");
        boolean isFriend = fbFriends(u.fbId).stream().anyMatch(f -> str(f, "id").equals(friendId));
        return isFriend && all.has(friendId) ? all.getAsJsonArray(friendId) : new JsonArray();
    }

    private JsonElement availableFriends(Req r) {
        User u = s.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : fbFriends(u.fbId)) {
            int albums = albumsOf(u, str(f, "id")).size();
            if (albums > 0) items.add(obj("id", str(f, "id"), "name", str(f, "name"), "frequency", albums));
        }
        return obj("items", items);
    }

    private JsonElement albums(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : albumsOf(s.auth(r), r.s("friendId"))) {
            JsonObject a = e.getAsJsonObject();
            items.add(obj("id", str(a, "id"), "albumId", str(a, "id"), "name", str(a, "name"), "title", str(a, "name"), "count", a.getAsJsonArray("photos").size(), "type", "normal",
                    "cover_photo", s.img(a.getAsJsonArray("photos").get(0).getAsString(), 320, 240)));
        }
        return obj("items", items);
    }

    private JsonElement photos(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement a : albumsOf(s.auth(r), r.s("friendId"))) {
            if (str(a.getAsJsonObject(), "id").equals(r.s("albumId"))) for (JsonElement p : a.getAsJsonObject().getAsJsonArray("photos"))
                items.add(obj("photoId", p.getAsString(), "imageUrl", s.img(p.getAsString(), 640, 480), "thumbUrl", s.img(p.getAsString(), 160, 120)));
        }
        return obj("items", items);
    }

    // ---- Facebook proxy

    private User fbUser(String token) {
        for (User u : s.users.values()) if (u.fbId != null && (FB_TOKEN_PREFIX + u.fbId).equals(token)) return u;
        throw new Fail(400, "Invalid Facebook access token");
    }

    private JsonElement taggable(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : fbFriends(fbUser(r.s("token")).fbId)) items.add(obj("id", str(f, "id"), "name", str(f, "name"),
                "picture", obj("data", obj("url", s.img("fb-" + str(f, "id"), 100, 100)))));
        return obj("items", items);
    }

    /** Posts the eCard to Facebook: recorded as a "facebook" order with its message, tags and names. */
    private JsonElement opengraph(Req r) {
        User u = s.auth(r);
        if (fbUser(r.s("token")) != u) throw new Fail(400, "Invalid Facebook access token");
        JsonObject order = Shop.recordEcard(s, u, r.s("orderId"), "facebook", r.s("message"), r.s("sendOn"), r.s("receiver"), null);
        for (String k : new String[] {"tags", "names"}) order.add(k, json(r.query.getOrDefault(k, List.of())));
        return obj("id", "post-" + s.newId());
    }

    /** Contacts or calendars from the phone: counted. */
    private JsonElement phoneData(Req r, String listKey) {
        User u = s.auth(r);
        int n = r.body.has(listKey) ? r.body.getAsJsonArray(listKey).size() : 0;
        return obj("id", s.newId(), "userId", u.id, "status", "DONE", "taskName", listKey, "message", n + " " + listKey + " saved");
    }
}
