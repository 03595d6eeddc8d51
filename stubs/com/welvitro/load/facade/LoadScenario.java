/*
 * Stand-in for the host's load-test engine: a scenario of a load test: its load targets and its scene.
 */
package com.welvitro.load.facade;

import com.eviware.loadui.api.model.SceneItem;

import java.util.List;

public class LoadScenario {
	private final String name;
	private final List<String> loadTargets;
	private final SceneItem sceneItem;

	public LoadScenario(String name, List<String> loadTargets, SceneItem sceneItem) {
		this.name = name;
		this.loadTargets = loadTargets;
		this.sceneItem = sceneItem;
	}

	public String getName() {
		return name;
	}

	public List<String> getLoadTargets() {
		return loadTargets;
	}

	public SceneItem getSceneItem() {
		return sceneItem;
	}
}
