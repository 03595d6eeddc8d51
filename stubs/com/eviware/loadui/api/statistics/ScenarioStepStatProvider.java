/*
 * Stand-in for the host's load-test engine: the per-scenario test step statistics tables of a run.
 */
package com.eviware.loadui.api.statistics;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

public class ScenarioStepStatProvider {
	private final List<ScenarioStepStatisticHolder> scenarioStatistics = new ArrayList<>();

	public List<ScenarioStepStatisticHolder> getScenarioStatistics() {
		return scenarioStatistics;
	}

	public void addScenarioStatistics(String scenarioName, TableModel statisticDataModel) {
		scenarioStatistics.add(new ScenarioStepStatisticHolder(scenarioName, statisticDataModel));
	}

	public static class ScenarioStepStatisticHolder {
		private final String scenarioName;
		private final TableModel statisticDataModel;

		public ScenarioStepStatisticHolder(String scenarioName, TableModel statisticDataModel) {
			this.scenarioName = scenarioName;
			this.statisticDataModel = statisticDataModel;
		}

		public String getScenarioName() {
			return scenarioName;
		}

		public TableModel getStatisticDataModel() {
			return statisticDataModel;
		}
	}
}
