/*
 * Stand-in for the host suite's ModelItemDesktopPanel: the desktop panel of one model item.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.model.ModelItem;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ModelItemDesktopPanel<T extends ModelItem> extends JPanel {
	private final T modelItem;

	public ModelItemDesktopPanel(T modelItem) {
		this.modelItem = modelItem;
	}

	public T getModelItem() {
		return modelItem;
	}

	public JComponent getComponent() {
		return this;
	}

	/**
	 * Asked when the desktop closes the panel; true lets it close.
	 */
	public boolean onClose(boolean canCancel) {
		return true;
	}
}
