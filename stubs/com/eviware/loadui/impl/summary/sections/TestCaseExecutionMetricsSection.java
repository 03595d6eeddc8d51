/*
 * Stand-in for the host's load-test engine: a scenario chapter's "Execution Metrics": one row per load target runner.
 */
package com.eviware.loadui.impl.summary.sections;

import com.eviware.loadui.api.summary.MutableSection;

import javax.swing.table.TableModel;

public class TestCaseExecutionMetricsSection extends MutableSection {
	private final TableModel runnersMetrics;

	public TestCaseExecutionMetricsSection(TableModel runnersMetrics) {
		super("Execution Metrics");
		this.runnersMetrics = runnersMetrics;
	}

	public TableModel getRunnersMetrics() {
		return runnersMetrics;
	}
}
