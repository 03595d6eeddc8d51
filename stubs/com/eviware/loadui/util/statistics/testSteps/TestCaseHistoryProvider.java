/*
 * Stand-in for the host's load-test engine: the history table of a test case runner: one row per sample it recorded in the
 * execution, the time followed by its values.
 */
package com.eviware.loadui.util.statistics.testSteps;

import com.eviware.loadui.api.model.ComponentItem;
import com.eviware.loadui.api.statistics.store.Execution;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class TestCaseHistoryProvider {
	private final List<Execution.Sample> samples;

	public TestCaseHistoryProvider(ComponentItem component, Execution execution) {
		this(execution.getSamples(component.getLabel()));
	}

	TestCaseHistoryProvider(List<Execution.Sample> samples) {
		this.samples = samples;
	}

	public TableModel getTable() {
		List<String> names = samples.isEmpty() ? List.of() : new ArrayList<>(samples.get(0).values.keySet());
		DefaultTableModel table = new DefaultTableModel();
		table.addColumn("Time (s)");
		names.forEach(table::addColumn);
		for (Execution.Sample sample : samples) {
			List<Object> row = new ArrayList<>();
			row.add(sample.time / 1000.0);
			names.forEach(name -> row.add(sample.values.get(name)));
			table.addRow(row.toArray());
		}
		return table;
	}
}
