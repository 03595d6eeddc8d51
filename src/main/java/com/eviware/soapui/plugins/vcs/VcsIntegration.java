/*
 * Implemented by a version-control plug-in: builds the GUI through which a project is imported
 * from its repositories.
 */
package com.eviware.soapui.plugins.vcs;

import com.eviware.soapui.model.workspace.Workspace;

public interface VcsIntegration {

	ImportProjectFromVcsGui buildRepositoryDownloadGui(Workspace workspace);
}
