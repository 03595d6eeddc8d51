/*
 * Stand-in for the host suite's base of its model items: a name, a description and the item that holds this one.
 */
package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.ModelItem;

import javax.swing.Icon;
import javax.swing.UIManager;

public abstract class AbstractWsdlModelItem implements ModelItem {
	private final String name;
	private final ModelItem parent;
	private String description = "";

	protected AbstractWsdlModelItem(String name, ModelItem parent) {
		this.name = name;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Icon getIcon() {
		return UIManager.getIcon("FileView.directoryIcon");
	}

	public ModelItem getParent() {
		return parent;
	}

	/**
	 * The project this item belongs to, found through its parents.
	 */
	public WsdlProject getProject() {
		return parent instanceof AbstractWsdlModelItem ? ((AbstractWsdlModelItem) parent).getProject() : null;
	}
}
