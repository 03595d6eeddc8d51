/*
 * Stand-in for a version-control plug-in: its GUI imports the project kept in a local folder
 * that the user names into the workspace.
 */
package com.welvitro.ready.example;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.plugins.vcs.ImportProjectFromVcsGui;
import com.eviware.soapui.plugins.vcs.VcsIntegration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Builds a panel with one folder field. Importing adds a project, named after the typed folder, to
 * the workspace passed to importProject, or returns false when the path is not a directory.
 */
public class LocalFolderVcsIntegration implements VcsIntegration {

	public ImportProjectFromVcsGui buildRepositoryDownloadGui(Workspace workspace) {
		JTextField folderField = new JTextField();
		JPanel panel = new JPanel(new BorderLayout(8, 8));
		JPanel row = new JPanel(new BorderLayout(8, 0));
		row.add(new JLabel("Project folder:"), BorderLayout.WEST);
		row.add(folderField, BorderLayout.CENTER);
		panel.add(row, BorderLayout.NORTH);
		return new ImportProjectFromVcsGui() {
			public Component getComponent() {
				return panel;
			}

			public boolean importProject(Workspace target) {
				File folder = new File(folderField.getText().trim());
				if (!folder.isDirectory()) {
					return false;
				}
				WsdlProjectPro project = new WsdlProjectPro(folder.getName());
				project.setDescription("Imported from " + folder.getAbsolutePath());
				target.addProject(project);
				return true;
			}
		};
	}
}
