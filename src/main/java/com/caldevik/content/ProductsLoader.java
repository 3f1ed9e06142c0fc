/*
 * Loads the card listing for the current card session and keeps the session's category in step
 * with it. requestData filters by the session's friend and, when one is chosen, by category and
 * product type. After a successful reply it records the server's subcategory in a freshly read
 * session, fills in the category from the category tree when none was chosen, and stores the
 * session. The category in use is then attached to the listing under "category".
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.card.model.CardListing;
import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.FriendsDetails;
import com.caldevik.storage.CardSession;
import com.caldevik.util.Utils;

public class ProductsLoader extends ClientLoaderBase<CardListing> {
    
    public final static int LOADER_ID = 0x00300109;
    
    Double mProductType;
    
    public ProductsLoader(final Context context, final Double productType) {
        super(context);
        mProductType = productType;
    }

    @Override
    protected CardListing requestData() {
        final CardSession session = sessionFactory.getCurrent();
        final CBFriend friend = session.getFriend();
        FriendsDetails friendsDetails = null;
        if (friend != null) {
            friendsDetails = new FriendsDetails(friend);
        }
        CategoryTree categoryTree = null;
        
        Child category = session.getCategory();
        final CaldevikUser user = mModel.getUser();
        final CardListing result;
        // Without a session category the product type is not sent.
        if (category == null) {
            result = mApi.cardList(user, friendsDetails);
        } else {
            // A null product type is sent as null rather than zero; 3.0 becomes 3.
            result = mApi.cardList(
                    user, 
                    friendsDetails, 
                    mProductType != null ? mProductType.intValue() : null, 
                    category.getId(), 
                    category.getType());
        }
        if (ClientLoaderBase.getSuccess(result)) {
            result.getProducts();
            // The session is read again and the changes below take effect only through the store
            // call at the end.
            final CardSession newSession = sessionFactory.getCurrent();
            if (result.getSubcategoryId() != null) newSession.setProductCategoryId(result.getSubcategoryId());
            categoryTree = mModel.getCategoryTree();
            // The category tree is cached in the model after the first fetch, so later loads skip
            // that API call.
            if (categoryTree == null) {
                categoryTree = mApi.categoryTree(user);
                if (categoryTree != null) mModel.insertCategoriesTree(categoryTree);
            } 
            // A session category takes precedence; the server's subcategory is looked up only when
            // none was chosen, and an id missing from the tree changes nothing.
            if (category == null && result.getSubcategoryId() != null) {
                final Child cat = Utils.getCategoryById(result.getSubcategoryId().intValue(), categoryTree);
                if (cat != null) {
                    category = cat;
                    newSession.setCategory(cat);
                }
            }
            sessionFactory.store(newSession);
        }
        
        // A session category is attached even when the reply was unsuccessful, as long as the
        // reply is not null.
        if (result != null && category != null) {
            //add category info
            result.set("category", category);
        }
        
        return result;
    }

    

    @Override
    public CardListing getFailureResult() {
        final CardListing failedReponse = new CardListing();
        failedReponse.setSuccess(false);
        return failedReponse;
    }
}
