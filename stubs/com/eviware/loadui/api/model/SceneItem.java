/*
 * Stand-in for the host's load-test engine: a scenario's scene: its label and the components placed in it.
 */
package com.eviware.loadui.api.model;

import java.util.ArrayList;
import java.util.List;

public class SceneItem {
	private final String label;
	private final List<ComponentItem> components = new ArrayList<>();

	public SceneItem(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public List<ComponentItem> getComponents() {
		return components;
	}
}
