/*
 * Stand-in for the host's load-test engine: a statistic given as a table.
 */
package com.eviware.loadui.api.statistics;

import javax.swing.table.TableModel;

public class TableStatisticsProvider implements StatisticsProvider {
	private final String tableTitle;
	private final TableModel tableModel;

	public TableStatisticsProvider(String tableTitle, TableModel tableModel) {
		this.tableTitle = tableTitle;
		this.tableModel = tableModel;
	}

	public StatisticsProviderType getStatisticsProviderType() {
		return StatisticsProviderType.TABLE;
	}

	public String getTableTitle() {
		return tableTitle;
	}

	public TableModel getTableModel() {
		return tableModel;
	}
}
