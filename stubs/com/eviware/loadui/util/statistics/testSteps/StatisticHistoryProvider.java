/*
 * Stand-in for the host's load-test engine: the history of one statistic of a test case runner: the value named variable:statistic
 * of each sample, as recorded (LAST), summed up to then (TOTAL) or per second since the sample
 * before (PER_SECOND).
 */
package com.eviware.loadui.util.statistics.testSteps;

import com.eviware.loadui.api.model.ComponentItem;
import com.eviware.loadui.api.statistics.store.Execution;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;

import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class StatisticHistoryProvider {
	private final List<Execution.Sample> samples;
	private final String valueName;
	private final String statistic;
	private final String sampleKind;

	public StatisticHistoryProvider(ComponentItem component, WsdlTestCase testCase, Execution execution, String variable,
			String statistic, String sampleKind) {
		this.samples = execution.getSamples(component.getLabel());
		this.valueName = variable + ":" + statistic;
		this.statistic = statistic;
		this.sampleKind = sampleKind;
	}

	public TableModel getTable() {
		DefaultTableModel table = new DefaultTableModel(new Object[] { "Time (s)", statistic }, 0);
		double total = 0;
		long previousTime = 0;
		for (Execution.Sample sample : samples) {
			Number number = sample.values.get(valueName);
			double value = number == null ? 0 : number.doubleValue();
			total += value;
			double shown;
			if ("TOTAL".equals(sampleKind)) {
				shown = total;
			} else if ("PER_SECOND".equals(sampleKind)) {
				shown = sample.time == previousTime ? 0 : value * 1000 / (sample.time - previousTime);
			} else {
				shown = value;
			}
			previousTime = sample.time;
			table.addRow(new Object[] { sample.time / 1000.0, shown });
		}
		return table;
	}
}
