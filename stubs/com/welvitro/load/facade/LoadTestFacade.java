/*
 * Stand-in for the host's load-test engine: what the engine knows of a load test and its last run.
 */
package com.welvitro.load.facade;

import com.eviware.loadui.api.model.ProjectItem;
import com.eviware.loadui.api.statistics.store.Execution;
import com.eviware.soapui.model.ModelItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadTestFacade {
	private final ProjectItem projectItem;
	private final ModelItem loadTestModelItem;
	private final List<LoadScenario> scenarios = new ArrayList<>();
	private final Map<String, Object> properties = new HashMap<>();
	private final Execution lastExecution = new Execution();
	private int agentsCountInLastRun;
	private int cloudAgentsCountInLastRun;

	public LoadTestFacade(ProjectItem projectItem, ModelItem loadTestModelItem) {
		this.projectItem = projectItem;
		this.loadTestModelItem = loadTestModelItem;
	}

	public ProjectItem getProjectItem() {
		return projectItem;
	}

	public ModelItem getLoadTestModelItem() {
		return loadTestModelItem;
	}

	public List<LoadScenario> getScenarios() {
		return scenarios;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}

	public Execution getLastExecution() {
		return lastExecution;
	}

	public int getAgentsCountInLastRun() {
		return agentsCountInLastRun;
	}

	public int getCloudAgentsCountInLastRun() {
		return cloudAgentsCountInLastRun;
	}

	public void setAgentsCountInLastRun(int local, int cloud) {
		agentsCountInLastRun = local;
		cloudAgentsCountInLastRun = cloud;
	}
}
