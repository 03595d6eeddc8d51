/*
 * Stand-in for the host's load-test engine: a table of notable samples: name, time taken, start time and size.
 */
package com.eviware.loadui.impl.summary.sections.tablemodels;

import javax.swing.table.DefaultTableModel;

public class TestCaseTopSamplesTable extends DefaultTableModel {
	public TestCaseTopSamplesTable(String[][] rows) {
		super(rows, new Object[] { "Request", "Time Taken", "Start Time", "Size" });
	}

	@Override
	public String getValueAt(int row, int column) {
		return (String) super.getValueAt(row, column);
	}
}
