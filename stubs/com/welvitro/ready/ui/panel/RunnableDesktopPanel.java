/*
 * Stand-in for the host suite's RunnableDesktopPanel: a desktop panel of a model item that can be run and canceled,
 * with its own toolbar and progress panel.
 */
package com.welvitro.ready.ui.panel;

import com.eviware.soapui.model.ModelItem;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

public interface RunnableDesktopPanel {
	String getTitle();

	String getDescription();

	Icon getIcon();

	ModelItem getModelItem();

	JComponent getComponent();

	JComponent getToolBar();

	JPanel getProgressPanel();

	boolean dependsOn(ModelItem modelItem);

	/**
	 * Asked when the desktop closes the panel; true lets it close.
	 */
	boolean onClose(boolean canCancel);

	void runModelItem();

	void cancel();

	void showWalkthroughGuide();
}
