/*
 * Stand-in for the host suite's Workspace: the projects the user has open.
 */
package com.eviware.soapui.model.workspace;

import com.eviware.soapui.model.project.Project;

import java.util.ArrayList;
import java.util.List;

public class Workspace {
	private final List<Project> projects = new ArrayList<>();

	public List<Project> getProjectList() {
		return new ArrayList<>(projects);
	}

	public void addProject(Project project) {
		projects.add(project);
	}
}
