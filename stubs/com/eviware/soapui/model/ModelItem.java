/*
 * Stand-in for the host suite's ModelItem: the common type of every item of a project's model.
 */
package com.eviware.soapui.model;

import javax.swing.Icon;

public interface ModelItem {
	String getName();

	String getDescription();

	Icon getIcon();

	/**
	 * The item that holds this one, or null for a project.
	 */
	ModelItem getParent();
}
