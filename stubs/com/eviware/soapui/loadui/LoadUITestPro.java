/*
 * Stand-in for the host suite's LoadUITestPro: a load test item that keeps the report data of its
 * runs.
 */
package com.eviware.soapui.loadui;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUICompareRunsReportData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestReportData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestStatisticsReportData;

public class LoadUITestPro extends AbstractWsdlModelItem {
	private LoadUITestReportData testReportData;
	private LoadUITestStatisticsReportData testStatisticsReportData;
	private LoadUICompareRunsReportData compareRunsReportData;

	public LoadUITestPro(String name, ModelItem project) {
		super(name, project);
	}

	public LoadUITestReportData getTestReportData() {
		return testReportData;
	}

	public void setTestReportData(LoadUITestReportData testReportData) {
		this.testReportData = testReportData;
	}

	public LoadUITestStatisticsReportData getTestStatisticsReportData() {
		return testStatisticsReportData;
	}

	public void setTestStatisticsReportData(LoadUITestStatisticsReportData testStatisticsReportData) {
		this.testStatisticsReportData = testStatisticsReportData;
	}

	public LoadUICompareRunsReportData getCompareRunsReportData() {
		return compareRunsReportData;
	}

	public void setCompareRunsReportData(LoadUICompareRunsReportData compareRunsReportData) {
		this.compareRunsReportData = compareRunsReportData;
	}
}
