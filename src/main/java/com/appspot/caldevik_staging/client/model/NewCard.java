package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for NewCard.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class NewCard extends com.google.api.client.json.GenericJson {

    /**
     * Payment encoded with Base64
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String encryptedForm;

    /**
     * The card should be stored in a vault (if it's new one) for future payments/auth if the service
     * provider has corresponding feature.
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean storeCard;

    /**
     * Payment encoded with Base64
     * @return value or {@code null} for none
     */
    public String getEncryptedForm() {
        return encryptedForm;
    }

    /**
     * Payment encoded with Base64
     * @param encryptedForm encryptedForm or {@code null} for none
     */
    public NewCard setEncryptedForm(String encryptedForm) {
        // The string is stored unchanged. No encoding or format check happens here, so the caller
        // passes the already encoded form.
        this.encryptedForm = encryptedForm;
        return this;
    }

    /**
     * The card should be stored in a vault (if it's new one) for future payments/auth if the service
     * provider has corresponding feature.
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getStoreCard() {
        return storeCard;
    }

    /**
     * The card should be stored in a vault (if it's new one) for future payments/auth if the service
     * provider has corresponding feature.
     * @param storeCard storeCard or {@code null} for none
     */
    public NewCard setStoreCard(java.lang.Boolean storeCard) {
        // A plain null leaves the key out of the JSON entirely, which differs from sending false.
        // An explicit JSON null needs Data.nullOf(Boolean.class).
        this.storeCard = storeCard;
        return this;
    }

    @Override
    public NewCard set(String fieldName, Object value) {
        return (NewCard) super.set(fieldName, value);
    }

    @Override
    public NewCard clone() {
        return (NewCard) super.clone();
    }

}
