/*
 * Lets the user choose a version-control integration by name, shows the chosen integration's
 * import GUI, and imports through it. Import and Cancel end with the close callback; an import that
 * brings in nothing leaves the view open.
 */
package com.eviware.soapui.plugins.vcs;

import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.plugins.vcs.dialogs.ImportProjectGuiItem;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ImportProjectFromVcsSelectionView extends JPanel {

	private Runnable onClose = () -> {
	};

	public ImportProjectFromVcsSelectionView(Workspace workspace, List<ImportProjectGuiItem> items) {
		super(new BorderLayout(8, 8));
		JComboBox<String> choice = new JComboBox<>();
		CardLayout cards = new CardLayout();
		JPanel guiPanel = new JPanel(cards);
		for (ImportProjectGuiItem item : items) {
			choice.addItem(item.getName());
			guiPanel.add(item.getGui().getComponent(), item.getName());
		}
		choice.addActionListener(e -> cards.show(guiPanel, (String) choice.getSelectedItem()));

		JButton importButton = new JButton("Import");
		importButton.setEnabled(!items.isEmpty());
		importButton.addActionListener(e -> {
			if (items.get(choice.getSelectedIndex()).getGui().importProject(workspace)) {
				onClose.run();
			}
		});
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> onClose.run());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(importButton);
		buttons.add(cancelButton);

		add(choice, BorderLayout.NORTH);
		add(items.isEmpty() ? new JLabel("No version control integration is registered.", JLabel.CENTER) : guiPanel,
				BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	public void setOnClose(Runnable onClose) {
		this.onClose = onClose;
	}
}
