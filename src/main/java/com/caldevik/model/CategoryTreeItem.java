/*
 * Wraps one Child, copying its title, id and children list when constructed. A null children list
 * is replaced with an empty one, so getChildren does not return null right after construction.
 */
package com.caldevik.model;

import com.appspot.caldevik_staging.card.model.Child;
import com.google.api.client.util.Lists;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class CategoryTreeItem{
	
	private final  Child child;
	@Setter private List<?> children;
	private final String title;
	private final Integer id;
	

	public CategoryTreeItem(Child child) {
		super();
		this.child=child;
		this.title = child.getTitle();
		this.children= child.getChildren();
		this.id=child.getId();
		setupChildren();		
	}
	
	public void setupChildren() {
		if ( children== null) {
			children= Lists.newArrayList();
		}		
	}
	
}
