/*
 * Fills the report data of a load test run from its summary and statistics.
 */
package com.eviware.loadui.api.reporting;

import com.eviware.loadui.api.statistics.StatisticsProvider;
import com.eviware.soapui.loadui.LoadUITestPro;
import com.welvitro.load.facade.LoadTestFacade;

import java.util.List;

public interface LoadUIReportFiller
{
	void fillTestReport( List<StatisticsProvider> testStatistics, LoadTestFacade loadTestFacade ) throws Exception;

	void fillTestStatisticsReport( String runName, List<StatisticsProvider> testStatistics, LoadUITestPro loadUITest,
			LoadTestFacade loadTestFacade ) throws Exception;
}
