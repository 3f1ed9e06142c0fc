/*
 * Builds the category lists to show for a selected path, loading the category tree from the Model
 * or the server, and can fetch new cards for the categories at that level. The Model, Api, path
 * and new-cards flag are set first, by injection or the chained setters, and getCategoryTree then
 * reads them; a null path throws. The result is a Tree carrying a success flag, the lists to show
 * and any new cards.
 */
package com.caldevik.categories;

import com.appspot.caldevik_staging.card.model.Category;
import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Children;
import com.appspot.caldevik_staging.card.model.NewCards;
import com.appspot.caldevik_staging.card.model.Product;
import com.caldevik.client.Api;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.model.ProductListItem;
import com.google.api.client.json.GenericJson;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class CategoriesService {

  @Inject
  private Model mModel;
  @Inject
  private Api mApi;

  /**
   * Indexes from the root down: the first picks a root group, each next one picks a child whose
   * children become the current list; empty means the root level.
   */
  private int[] mPathToSelectedCategory;

  private boolean mLoadNewCards;

  public CategoriesService setMModel(Model mModel) {
    this.mModel = mModel;
    return this;
  }

  public CategoriesService setMApi(Api mApi) {
    this.mApi = mApi;
    return this;
  }

  public CategoriesService setMPathToSelectedCategory(int[] mPathToSelectedCategory) {
    this.mPathToSelectedCategory = mPathToSelectedCategory;
    return this;
  }

  public CategoriesService setMLoadNewCards(boolean mLoadNewCards) {
    this.mLoadNewCards = mLoadNewCards;
    return this;
  }

  public Tree getCategoryTree(){
    CaldevikUser user = mModel.getUser();

    CategoryTree categoryTree = mModel.getCategoryTree();

    // Load from server
    if(categoryTree == null) {
      // A null reply from the server ends in the failure result; a tree that did arrive is saved
      // so later calls read it from the Model.
      categoryTree = mApi.categoryTree(user);
      if(categoryTree == null){
        return getFailureResult();
      }
      // Save on Database
      mModel.insertCategoriesTree(categoryTree);
    }

    // Collect the categories of the selected level and load their new cards
    ArrayList<Category> categories = new ArrayList<>();
    List<Children> childrenList = categoryTree.getStructure();
    if (childrenList == null) {
      childrenList = new ArrayList<>();
    }
    // One list of children per root entry, in the order of the structure; a missing structure
    // gives an empty array.
    List<Child>[] rootChildrenGroup = new List[childrenList.size()];
    for (int i = 0; i < childrenList.size(); i++) {
      rootChildrenGroup[i] = childrenList.get(i).getChildren();
    }

    Tree result = new Tree();
    result.setSuccess(true);

    // At the root, all groups are returned and categories stays empty, so a new-cards request goes
    // out with no categories.
    if(mPathToSelectedCategory.length == 0){
      result.mResult = rootChildrenGroup;
    }else{
      // Root
      List<Child> currentList = rootChildrenGroup[mPathToSelectedCategory[0]];

      // Go to the last selected category
      for (int i = 1; i < mPathToSelectedCategory.length; i++) {
        int selectedIndex = mPathToSelectedCategory[i];
        currentList = currentList.get(selectedIndex).getChildren();
      }

      int activeListSize = 1;
      result.mResult = new List[activeListSize];
      result.mResult[0] = currentList;

      // Only the children of the final level become categories, each copied with just its id and
      // type.
      for (Child child : currentList){
        Category category = new Category();
        category.setId(child.getId());
        category.setType(child.getType());
        categories.add(category);
      }
    }

    if (mLoadNewCards) {
      NewCards newCardsRequest = mApi.getNewCards(mModel.getUser(), categories);
      // A null reply or product list leaves mNewCards null, unlike the empty list of the failure
      // result.
      if(newCardsRequest != null && newCardsRequest.getProducts() != null) {
        List<ProductListItem> newCards = new ArrayList<>();
        for (Product card : newCardsRequest.getProducts()) {
          newCards.add(new ProductListItem(card));
        }
        result.mNewCards = newCards;
      }
    }

    return result;
  }

  /**
   * Failure carries success false, no new cards and no lists, so callers can read both fields
   * without null checks.
   */
  public Tree getFailureResult(){
    Tree result = new Tree();
    result.setSuccess(false);
    result.mNewCards = new ArrayList<>();
    result.mResult = new ArrayList[0];
    return result;
  }

  /**
   * Keeps the success flag in the GenericJson data through ClientLoaderBase helpers rather than in
   * a field.
   */
  public static final class Tree extends GenericJson {
    public List<ProductListItem> mNewCards;

    public List<Child>[] mResult;

    public boolean getSuccess() {
      return ClientLoaderBase.getSuccess(this);
    }

    public void setSuccess(boolean success) {
      ClientLoaderBase.setSuccess(this, success);
    }
  }
}
