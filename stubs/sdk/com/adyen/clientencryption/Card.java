// Stand-in for Adyen client-side encryption Card: toString is the JSON of the fields its builder was given.
package com.adyen.clientencryption;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Card {

    private final JSONObject fields;

    private Card(JSONObject fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return fields.toString();
    }

    public static class Builder {
        private final JSONObject fields = new JSONObject();

        public Builder(Date generationTime) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            put("generationtime", format.format(generationTime));
        }

        public Builder number(String number) {
            return put("number", number);
        }

        public Builder cvc(String cvc) {
            return put("cvc", cvc);
        }

        public Builder expiryMonth(String expiryMonth) {
            return put("expiryMonth", expiryMonth);
        }

        public Builder expiryYear(String expiryYear) {
            return put("expiryYear", expiryYear);
        }

        public Builder holderName(String holderName) {
            return put("holderName", holderName);
        }

        public Card build() {
            return new Card(fields);
        }

        private Builder put(String key, String value) {
            try {
                fields.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
