/*
 * A version-control plug-in's GUI for importing a project: the component to show and the import
 * that it performs.
 */
package com.eviware.soapui.plugins.vcs;

import com.eviware.soapui.model.workspace.Workspace;

import java.awt.Component;

public interface ImportProjectFromVcsGui {

	Component getComponent();

	/**
	 * Imports the project the user chose into the workspace; false when nothing was imported.
	 */
	boolean importProject(Workspace workspace);
}
