/*
 * Wraps each raw product in a ProductListItem during construction. The raw list and the item list
 * are kept in the same order.
 */
package com.caldevik.model;

import android.util.Log;

import com.appspot.caldevik_staging.card.model.Product;
import com.google.api.client.util.Lists;

import java.util.List;

public class ProductListDecorator {
    final public List<Product> rawProducts;
    public List<ProductListItem> productItems;

    public void setProductItems(List<ProductListItem> productItems) {
        this.productItems = productItems;
    }

    public List<Product> getRawProducts() {
        return rawProducts;
    }

    public ProductListDecorator(List<Product> rawProducts) {
        productItems = Lists.newArrayList();
        this.rawProducts = rawProducts;
        setupProductList();
    }

    public List<ProductListItem> getProductItems() {
        return productItems;
    }

    /**
     * Items are appended, so each further call adds another item per product. A null raw list
     * leaves the item list empty.
     */
    public void setupProductList() {

        if (rawProducts != null) {
            for (Product p : rawProducts) {
                Log.d("PRD", " " + p.getId());
                ProductListItem productListItem = new ProductListItem(p);
                productItems.add(productListItem);
            }
        }
    }

}
