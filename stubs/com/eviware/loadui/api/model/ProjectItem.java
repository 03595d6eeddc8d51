/*
 * Stand-in for the host's load-test engine: the load-test project, its label and the summary of its last run.
 */
package com.eviware.loadui.api.model;

import com.eviware.loadui.api.summary.MutableSummary;

public class ProjectItem {
	private String label;
	private final MutableSummary summary;

	public ProjectItem(MutableSummary summary) {
		this.summary = summary;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public MutableSummary getSummary() {
		return summary;
	}
}
