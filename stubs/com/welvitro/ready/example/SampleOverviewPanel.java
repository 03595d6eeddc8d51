/*
 * Stand-in for the host suite's runnable desktop panel of a model item, for the example: the item's name and
 * description, a toolbar with Run and Cancel, and a progress panel that tells whether it was run or canceled.
 */
package com.welvitro.ready.example;

import com.eviware.soapui.model.ModelItem;
import com.welvitro.ready.ui.panel.RunnableDesktopPanel;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Shows the item's name and description. Run and Cancel only change the progress label's text, and
 * onClose always allows closing.
 */
public class SampleOverviewPanel extends JPanel implements RunnableDesktopPanel {
	private final ModelItem modelItem;
	private final JToolBar toolBar = new JToolBar();
	private final JLabel progress = new JLabel("Not run");
	private final JPanel progressPanel = new JPanel(new BorderLayout());

	public SampleOverviewPanel(ModelItem modelItem) {
		super(new BorderLayout());
		this.modelItem = modelItem;
		add(new JLabel("<html><h2>" + modelItem.getName() + "</h2>" + modelItem.getDescription() + "</html>"), BorderLayout.NORTH);
		JButton run = new JButton("Run");
		run.addActionListener(e -> runModelItem());
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> cancel());
		toolBar.setFloatable(false);
		toolBar.add(run);
		toolBar.add(cancel);
		progressPanel.add(progress);
	}

	public String getTitle() {
		return modelItem.getName();
	}

	public String getDescription() {
		return modelItem.getDescription();
	}

	public Icon getIcon() {
		return modelItem.getIcon();
	}

	public ModelItem getModelItem() {
		return modelItem;
	}

	public JComponent getComponent() {
		return this;
	}

	public JComponent getToolBar() {
		return toolBar;
	}

	public JPanel getProgressPanel() {
		return progressPanel;
	}

	public boolean dependsOn(ModelItem item) {
		return item == modelItem;
	}

	public boolean onClose(boolean canCancel) {
		return true;
	}

	public void runModelItem() {
		progress.setText("Running " + modelItem.getName());
	}

	public void cancel() {
		progress.setText("Canceled");
	}

	public void showWalkthroughGuide() {
	}
}
