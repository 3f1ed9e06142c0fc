/*
 * Loads one level of the category tree, using the copy cached in the model or fetching and caching
 * the tree when none is stored. A path of child indexes selects the level: an empty path returns
 * every root group, and any other path returns the matching child list. If requested, the loader
 * then asks the server for new cards in the selected categories and attaches them as product
 * items. TreeLoaderResult carries both lists and keeps success in its generic JSON map.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.card.model.Category;
import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Children;
import com.appspot.caldevik_staging.card.model.NewCards;
import com.appspot.caldevik_staging.card.model.Product;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.ProductListItem;
import com.google.api.client.json.GenericJson;

import java.util.ArrayList;
import java.util.List;

public class CategoryTreeLoader extends ClientLoaderBase<CategoryTreeLoader.TreeLoaderResult> {
	private static final int LOADER_ID = 0x02000;

	/**
	 * Adds path[i] times 10^i to the base for each index from 1 onward, leaving path[0] unused.
	 * Example: path {2, 3, 1} gives 0x02000 + 3*10 + 1*100 = 8192 + 130 = 8322.
	 */
	public static int getLoaderId(int[] path) {
		int result = LOADER_ID;
		if (path.length == 0) {
			result = LOADER_ID;
		} else {
			for (int i = 1; i < path.length; i++) {
				result += path[i] * Math.pow(10, i);
			}
		}

		return result;
	}

	private TreeLoaderResult mCategories;
	private int[] mPathToSelectedCategory;
	private boolean mLoadNewCards;

	public CategoryTreeLoader(Context context, int[] categoriesPath, boolean loadNewCards) {
		super(context);
		mPathToSelectedCategory = categoriesPath;
		mLoadNewCards = loadNewCards;
	}

	@Override
	public TreeLoaderResult requestData() {
		final CaldevikUser loginResponse = mModel.getUser();
		TreeLoaderResult categoriesChilds;
		CategoryTree tree = mModel.getCategoryTree();

		if (tree == null) {
			tree = mApi.categoryTree(loginResponse);
			if (tree == null) {
				categoriesChilds = getFailureResult();
				return categoriesChilds;
			}
			mModel.insertCategoriesTree(tree);
		}

		final ArrayList<Category> newCardsRequest = new ArrayList<Category>();
		@SuppressWarnings("unchecked")
		List<Child>[] rootChildrenGroup = null;

		// A tree with no structure counts as having no root groups, so an empty path then yields
		// an empty array.
		List<Children> categories = tree.getStructure();
		if (categories == null) {
			categories = new ArrayList<Children>();
		}
		rootChildrenGroup = new List[categories.size()];
		for (int i = 0; i < categories.size(); i++) {
			rootChildrenGroup[i] = categories.get(i).getChildren();
		}

		categoriesChilds = new TreeLoaderResult();
		categoriesChilds.setSuccess(true);
		if (mPathToSelectedCategory.length == 0) {
			categoriesChilds.mResult = rootChildrenGroup;
		} else {
			// path[0] picks a root group and each later index picks a child within the previous
			// level, so each index must be in range for its level. Example: path {1, 0} returns
			// the children of the first child in root group 1.
			List<Child> child = rootChildrenGroup[mPathToSelectedCategory[0]];
			for (int i = 1; i < mPathToSelectedCategory.length; i++) {
				child = child.get(mPathToSelectedCategory[i]).getChildren();
			}

			categoriesChilds.mResult = new List[1];
			categoriesChilds.mResult[0] = child;

			// If the selected node has no child list, the result built so far is replaced by the
			// failure result.
			if (child == null) {
				categoriesChilds = getFailureResult();
				return categoriesChilds;
			}

			// Each child's id and type become one category entry in the new-cards request; with an
			// empty path this request stays empty.
			for (Child c : child) {
				final Category request = new Category();
				request.setId(c.getId());
				request.setType(c.getType());
				newCardsRequest.add(request);
			}
		}

		// Product items are attached only when the server returns a product list; otherwise
		// mNewCards stays null on a successful result.
		if (mLoadNewCards) {
			final NewCards newcards = mApi.getNewCards(mModel.getUser(), newCardsRequest);

			if (newcards != null && newcards.getProducts() != null) {
				final List<ProductListItem> productListItems = new ArrayList<ProductListItem>();
				for (final Product p : newcards.getProducts()) {
					productListItems.add(new ProductListItem(p));
				}
				categoriesChilds.mNewCards = productListItems;
			}
		}

		return categoriesChilds;
	}

	@Override
	public TreeLoaderResult getFailureResult() {
		// Empty but non-null lists let callers iterate over a failed result.
		TreeLoaderResult result = new TreeLoaderResult();
		result.setSuccess(false);

		result.mNewCards = new ArrayList<ProductListItem>();
		@SuppressWarnings("unchecked")
		final List<Child>[] val = new List[0];
		result.mResult = val;

		return result;
	}

	public static final class TreeLoaderResult extends GenericJson {
		@SuppressWarnings("unchecked")
		public List<Child>[] mResult;

		public List<ProductListItem> mNewCards;

		public boolean getSuccess() {
			return ClientLoaderBase.getSuccess(this);
		}

		public void setSuccess(final boolean success) {
			ClientLoaderBase.setSuccess(this,success);
		}
	}
}
