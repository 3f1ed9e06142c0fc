/*
 * Wraps a product for display. It sets default front and back image URLs at construction, takes
 * rendered URLs later and tracks an integer render state. Equality and hashing use only the
 * product id, so two items for the same product count as equal.
 */
package com.caldevik.model;

import com.appspot.caldevik_staging.card.model.Product;

public class ProductListItem {

    /**
     * These are the four render states. The setters do not check the range, so any int can be
     * stored.
     */
    public static final int RENDER_STATE_IDLE = 0;
    public static final int RENDER_STATE_PENDING = 1;
    public static final int RENDER_STATE_DONE = 2;
    public static final int RENDER_STATE_FAILED = 3;

    private Product product;
    public String frontUrl;
    public String backUrl;
    private String renderedUrlFront;
    private String renderedUrlBack;
    public int rendered;
    public Object tag;
    private int categoryId;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setRenderedUrlFront(String renderedUrlFront) {
        this.renderedUrlFront = renderedUrlFront;
    }

    public void setRenderedUrlBack(String renderedUrlBack) {
        this.renderedUrlBack = renderedUrlBack;
    }

    public void setRendered(int rendered) {
        this.rendered = rendered;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public Product getProduct() {
        return product;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getRenderedUrlFront() {
        return renderedUrlFront;
    }

    public String getRenderedUrlBack() {
        return renderedUrlBack;
    }

    public int getRendered() {
        return rendered;
    }

    public Object getTag() {
        return tag;
    }

    public ProductListItem(Product product) {
        // Default image URLs embed the product id. For example, id "42" gives .../front/42.jpg and
        // .../back/42.jpg. The front is the product's own image when the backend sends one.
        this.frontUrl = product.get("image") != null ? (String) product.get("image") : String.format("http://images.greetingcards.example/product/default/front/%s.jpg", product.getId());
        this.backUrl = String.format("http://images.greetingcards.example/product/default/back/%s.jpg", product.getId());
        rendered = RENDER_STATE_IDLE;

        // The URL lines above read the product, so a null product throws before this assignment.
        this.product = product;
    }

    /**
     * The size and id getters delegate to the product, so they throw if setProduct has set it to
     * null.
     */
    public int getHeight() {
        return product.getHeight();
    }

    public int getWidth() {
        return product.getWidth();
    }

    public String getProductId() {
        return product.getId();
    }

    public boolean isPremium() {
        return product.getIsPremium();
    }

    public void setRenderedStatus(int stat) {
        rendered = stat;
    }

    /**
     * This sets only the two URLs. The render state must be changed separately with
     * setRenderedStatus or setRendered(int).
     */
    public void setRendered(String renderingUrlFront, String renderingUrlBack) {
        renderedUrlFront = renderingUrlFront;
        renderedUrlBack = renderingUrlBack;
    }

    /**
     * Items are equal when they have the same class and equal product ids. Two null ids count as
     * equal. Replacing the product with setProduct changes this result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        String id = this.product.getId();
        String otherId = ((ProductListItem) o).product.getId();
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        String id = product.getId();
        return id == null ? 0 : id.hashCode();
    }
}
