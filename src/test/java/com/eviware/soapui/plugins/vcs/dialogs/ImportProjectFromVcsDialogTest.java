/*
 * Exercises ImportProjectFromVcsDialog through its real Swing components, found by type and button
 * text with a recursive search. The registry is a process-wide singleton with no removal shown, so
 * the tests are ordered. The empty-registry case must run before the second test registers the
 * local-folder integration, and the third test runs with that integration present. The import test
 * covers both outcomes of importProject. A missing folder leaves the dialog open and the workspace
 * empty. An existing folder adds a project named after the folder and disposes the dialog.
 */
package com.eviware.soapui.plugins.vcs.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.plugins.vcs.SimpleVcsIntegrationRegistry;
import com.welvitro.ready.example.LocalFolderVcsIntegration;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ImportProjectFromVcsDialogTest {

	@Test
	@Order(1)
	void emptyRegistryStillOpensAndSaysSo() {
		ImportProjectFromVcsDialog dialog = new ImportProjectFromVcsDialog(new Workspace());
		assertTrue(all(dialog, JLabel.class).stream().anyMatch(l -> l.getText().startsWith("No version control")));
		assertFalse(button(dialog, "Import").isEnabled());
		// Cancel works even with no integrations. isDisplayable turns false once the dialog is
		// disposed, which is how each test detects closing.
		button(dialog, "Cancel").doClick();
		assertFalse(dialog.isDisplayable());
	}

	@Test
	@Order(2)
	void importsTheNamedFolderIntoTheWorkspaceAndCloses(@TempDir Path folder) {
		SimpleVcsIntegrationRegistry.instance().registerVcsIntegration("Local folder", new LocalFolderVcsIntegration());
		Workspace workspace = new Workspace();
		ImportProjectFromVcsDialog dialog = new ImportProjectFromVcsDialog(workspace);
		assertEquals("Local folder", all(dialog, JComboBox.class).get(0).getItemAt(0));
		JTextField folderField = all(dialog, JTextField.class).get(0);

		folderField.setText(new File(folder.toFile(), "missing").getPath());
		button(dialog, "Import").doClick();
		assertTrue(dialog.isDisplayable());
		assertTrue(workspace.getProjectList().isEmpty());

		folderField.setText(folder.toString());
		button(dialog, "Import").doClick();
		assertEquals(folder.getFileName().toString(), workspace.getProjectList().get(0).getName());
		assertFalse(dialog.isDisplayable());
	}

	@Test
	@Order(3)
	void escapeClosesTheDialog() {
		ImportProjectFromVcsDialog dialog = new ImportProjectFromVcsDialog(new Workspace());
		// Escape is triggered by running the root pane's action bound to that key stroke, so no
		// real key event or visible window is needed.
		dialog.getRootPane().getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)).actionPerformed(null);
		assertFalse(dialog.isDisplayable());
	}

	private static AbstractButton button(Container root, String text) {
		// Returns the first button whose text matches exactly. Optional.get throws
		// NoSuchElementException when none matches, which fails the test.
		return all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	/**
	 * Searches the whole component tree depth-first, parents before children. A match that is
	 * itself a container is still searched, so nested matches are found too.
	 */
	private static <T> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}
}
