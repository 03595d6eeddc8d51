/*
 * Stand-in for the host's load-test engine: a source of one statistic of a run, drawn as a chart or given as a table.
 */
package com.eviware.loadui.api.statistics;

public interface StatisticsProvider {
	enum StatisticsProviderType {
		CHART, TABLE
	}

	StatisticsProviderType getStatisticsProviderType();
}
