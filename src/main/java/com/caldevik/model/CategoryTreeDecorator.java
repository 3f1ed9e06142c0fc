/*
 * Turns a list of category sections into ListItem lists keyed "main", "sub" and "all". The
 * constructor takes the first two entries of the structure list as the main and sub sections and
 * builds the map at once. Each Child becomes a CategoryTreeItem wrapped in a ListItem.
 * getChildrenOfCategory wraps one level of an item's children on demand.
 */
package com.caldevik.model;

import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Children;
import com.google.api.client.util.Lists;
import com.google.api.client.util.Maps;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public class CategoryTreeDecorator
{	
	/**
	 * The setter can replace the map built in the constructor, so callers may see different lists
	 * afterwards.
	 */
	@Setter public Map<String, List<?>> map;
	public final List<Children> structure;
	public final Children mainSectionStructure;
	public final Children subSectionStructure;
	
 public CategoryTreeDecorator(List<Children> structure) {
		super();
		// A linked map keeps the keys in insertion order: main, sub, then all.
		map = Maps.newLinkedHashMap();
		this.structure = structure;
		//error if structure has fewer than 2 items
		mainSectionStructure = structure.get(0);
		subSectionStructure = structure.get(1);
		// Must run after both section fields are assigned, since it reads them.
		setupTreeStructure();
	}
	
	private void setupTreeStructure() {
		List<ListItem> mainSection= Lists.newArrayList();
		List<ListItem> subSection= Lists.newArrayList();
		List<ListItem> all= Lists.newArrayList();
		for (Child child: mainSectionStructure.getChildren()) {
			CategoryTreeItem categoryTreeItem=new CategoryTreeItem(child);
			mainSection.add(new ListItem(categoryTreeItem));				
		}
		// "all" receives the same ListItem objects as "main" and "sub", with main items first and
		// sub items after.
		all.addAll(mainSection);
		map.put("main", mainSection);
		
		for (Child child: subSectionStructure.getChildren()) {
			CategoryTreeItem categoryTreeItem=new CategoryTreeItem(child);
			subSection.add(new ListItem(categoryTreeItem));				
		}
		map.put("sub", subSection);
		
		all.addAll(subSection);
		map.put("all", all);
	}
	
	public  List<ListItem> getChildrenOfCategory(ListItem<CategoryTreeItem> item){
		List<ListItem> childrenList= Lists.newArrayList();
		// Builds new CategoryTreeItem and ListItem objects on every call, so the results are not
		// the instances held in the map. An item with no children gives an empty list.
		for (Child child: (List<Child>)item.getType().getChildren()) {
			CategoryTreeItem categoryTreeItem=new CategoryTreeItem(child);
			childrenList.add(new ListItem(categoryTreeItem));				
		}
		return childrenList;
	}
}
