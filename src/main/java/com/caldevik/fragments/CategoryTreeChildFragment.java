/*
 * A card-category list whose data is set from outside through setters before the view is created.
 * onCreateView inflates the list, sets the activity title and passes the children to
 * setupCategoryItems, which does nothing in this class and can be overridden along with
 * onListItemClick. The getters expose the injected dependencies and the state the setters stored.
 */
package com.caldevik.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.appspot.caldevik_staging.card.model.CategoryTree;
import com.caldevik.R;
import com.caldevik.Storage;
import com.caldevik.activities.Main;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.Api;
import com.caldevik.model.CategoryTreeDecorator;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.ListItem;
import com.caldevik.model.Model;
import com.caldevik.util.CategoryAdapter;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.List;

import roboguice.fragment.RoboFragment;

public class CategoryTreeChildFragment extends RoboFragment {

    @Inject Model model;
    @Inject Provider<CategoryAdapter> provider;
    @Inject Storage storage;
    @Inject Api api;
    @Inject Tracker tracker;
    @Inject Gson gson;

    /**
     * Must be set with setChildren before onCreateView runs; otherwise setupCategoryItems receives
     * null.
     */
    public List<ListItem> children;
    ListView listView;
    CategoryAdapter adapter;
    private CategoryTree tree;
    CategoryTreeCallback callback;
    public CategoryTree getTree(){
        return tree;
    }

    public List<ListItem> getChildren(){
        return children;
    }

    public Tracker getTracker(){
        return tracker;
    }

    public Api getApi(){
        return api;
    }

    public Gson getGson(){
        return gson;
    }

    public Storage getStorage(){
        return storage;
    }

    public Model getModel(){
        return model;
    }

    public Provider<CategoryAdapter> getProvider(){
        return provider;
    }

    public CategoryTreeDecorator getCategoryTreeDecorator(){
        return categoryTreeDecorator;
    }

    public ListView getListView(){
        return listView;
    }

    public CategoryAdapter getAdapter(){
        return adapter;
    }

    public Main getMain(){
        return main;
    }

    public CaldevikUser getUser() {
        return user;
    }

    public CategoryTreeCallback getCallback(){
        return callback;
    }

    private CaldevikUser user;
    private Main main;
    /**
     * Null until something assigns it; this class only reads it in getCategoryTreeDecorator.
     */
    CategoryTreeDecorator categoryTreeDecorator = null;

    public CategoryTreeChildFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_categories_list, container, false);
        listView = (ListView) rootView.findViewById(R.id.categories_list);
        getActivity().setTitle("All Card Categories");

        // Passes whatever setChildren stored, or null if it was never called.
        setupCategoryItems(children);

        return rootView;
    }

    public void setupCategoryItems(List li){

    }

    public void onListItemClick(ListView l, View v, int position, long id) {

    }

    public void setUser(CaldevikUser user){
        this.user = user;
    }

    public void setMain(Main main){
        this.main = main;
    }

    /**
     * Stores the tree that getTree returns; no other method here reads it.
     */
    public void setTreeItems(CategoryTree tree){
        this.tree = tree;
    }

    public void setChildren(List<ListItem> children){
        this.children = children;
    }

    public interface CategoryTreeCallback {
        public void onCategorySelected();
    }
}
