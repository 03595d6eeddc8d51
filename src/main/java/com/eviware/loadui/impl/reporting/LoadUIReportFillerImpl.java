/*
 * Turns the summary chapters, statistics providers and load test facade of a finished or recorded
 * run into the data objects from which reports are rendered, and stores them on the load test
 * item. fillTestReport is the main path: it takes the first summary chapter as project-wide
 * execution data and every later chapter as one scenario. From these it fills totals, per-scenario
 * results, notable requests, per-step tables, an overview chart, history tables and rendered
 * statistics. fillTestStatisticsReport and fillCompareRunsReport skip the summary and fill only
 * general counts and statistics. All methods share just the injected license service, whose
 * validity is passed to each chart rendering.
 */
package com.eviware.loadui.impl.reporting;

import com.eviware.loadui.api.model.ComponentItem;
import com.eviware.loadui.api.model.ProjectItem;
import com.eviware.loadui.api.reporting.LoadUIReportFiller;
import com.eviware.loadui.api.statistics.ChartStatisticsProvider;
import com.eviware.loadui.api.statistics.ScenarioStepStatProvider;
import com.eviware.loadui.api.statistics.ScenarioStepStatProvider.ScenarioStepStatisticHolder;
import com.eviware.loadui.api.statistics.StatisticsProvider;
import com.eviware.loadui.api.statistics.TableStatisticsProvider;
import com.eviware.loadui.api.summary.Chapter;
import com.eviware.loadui.api.summary.MutableChapter;
import com.eviware.loadui.api.summary.MutableSection;
import com.eviware.loadui.api.summary.MutableSummary;
import com.eviware.loadui.impl.summary.sections.ProjectExecutionDataSection;
import com.eviware.loadui.impl.summary.sections.TestCaseExecutionDataSection;
import com.eviware.loadui.impl.summary.sections.TestCaseExecutionMetricsSection;
import com.eviware.loadui.impl.summary.sections.tablemodels.TestCaseDataTableModel;
import com.eviware.loadui.impl.summary.sections.tablemodels.TestCaseTopSamplesTable;
import com.eviware.loadui.util.LoadUIComponents;
import com.eviware.loadui.util.StringUtils;
import com.eviware.loadui.util.statistics.testSteps.StatisticHistoryProvider;
import com.eviware.loadui.util.statistics.testSteps.TestCaseHistoryProvider;
import com.eviware.loadui.util.statistics.testSteps.TestStepHistoryProvider;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.loadui.LoadUITestPro;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.reporting.reports.common.ChartData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUICompareRunsData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUICompareRunsReportData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUILoadTargetData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUINotableTestCaseData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUIScenarioResultsData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUIScenarioSummaryData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUIStatisticHistoryData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestReportData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestResultsData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestStatisticData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestStatisticsData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestStatisticsReportData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestStepHistoryData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestStepsData;
import com.eviware.soapui.support.MessageSupport;
import com.welvitro.load.facade.LoadScenario;
import com.welvitro.load.facade.LoadTestFacade;
import com.welvitro.ready.license.api.LicenseManagerService;
import com.welvitro.ready.ui.JideLicenseUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * Suppresses raw-type warnings for the generic model types used without parameters in this class.
 */
@SuppressWarnings( "rawtypes" )
public class LoadUIReportFillerImpl implements LoadUIReportFiller
{
	/**
	 * Message bundle keyed by this class; it supplies the overview chart title and the
	 * missing-execution-data error text.
	 */
	private static final MessageSupport messages = MessageSupport.getMessages( LoadUIReportFillerImpl.class );

	/**
	 * Section and table names are used as lookup keys into summary chapters and section tables, so
	 * they must match the names those sections and tables were registered under.
	 */
	private static final String EXECUTION_DATA_SECTION_NAME = "Execution Data";
	private static final String EXECUTION_METRICS_SECTION_NAME = "Execution Metrics";
	private static final String EXECUTION_NOTABLES_SECTION_NAME = "Execution Notables";
	private static final String TOP_TEST_CASES_TABLE_NAME = "Top 5 Requests";
	private static final String BOTTOM_TEST_CASES_TABLE_NAME = "Bottom 5 Requests";
	
	/**
	 * Width and height passed to every chart image rendering, both for the overview chart and for
	 * each chart statistic.
	 */
	private static final int CHART_IMAGE_WIDTH = 1000;
	private static final int CHART_IMAGE_HEIGHT = 700;
	
	/**
	 * Queried on each chart rendering for whether the license is valid, and that flag is handed to
	 * getChartImage.
	 */
	private final LicenseManagerService licenseManagerService;
	
	public LoadUIReportFillerImpl(LicenseManagerService licenseManagerService)
	{
		this.licenseManagerService = licenseManagerService;
	}

	/**
	 * Project-wide variant: passing no test case section makes fillBaseRequestPerSecond aggregate
	 * over every scenario's statistics table.
	 */
	private void fillAnyTotalRequestPerSecond( LoadUITestResultsData testResults, ScenarioStepStatProvider testStepStatistics )
	{
		fillBaseRequestPerSecond( testResults, null, testStepStatistics );
	}
	
	/**
	 * Aggregates requests-per-second over the "Test Case Level" row of each matching statistics
	 * table: the lowest minimum, the highest maximum and the plain mean of the averages. For
	 * example, rows with min/max/avg 2/30/10 and 5/40/20 give 2.0, 40.0 and 15.0. With a section
	 * given, only tables whose scenario name starts with the test case label plus a colon are
	 * used.
	 */
	private void fillBaseRequestPerSecond( LoadUITestResultsData testResults, TestCaseExecutionDataSection testCaseSection,
			ScenarioStepStatProvider testStepStatistics )
	{
		// Column 0 holds the row label, so min, max and average sit in columns 1, 2 and 3.
		final int TEST_STEP_TABLE_LEVEL_COLUMN = 1;
		final int TEST_STEP_TABLE_TPS_MIN_COLUMN = TEST_STEP_TABLE_LEVEL_COLUMN + 0;
		final int TEST_STEP_TABLE_TPS_MAX_COLUMN = TEST_STEP_TABLE_LEVEL_COLUMN + 1;
		final int TEST_STEP_TABLE_TPS_AVG_COLUMN = TEST_STEP_TABLE_LEVEL_COLUMN + 2;
		
		List<Float> min = new ArrayList<Float>();
		List<Float> max = new ArrayList<Float>();
		List<Float> avg = new ArrayList<Float>();

		// A null provider returns before any setter runs, so the three requests-per-second fields
		// stay as they were rather than being set to zero.
		if( testStepStatistics == null )
			return;
		
		List<ScenarioStepStatisticHolder> tables = testStepStatistics.getScenarioStatistics();
		// Declared outside the loop; with no test case section it is never reassigned and every
		// table is processed.
		boolean processTable = true;
		for ( ScenarioStepStatisticHolder holder : tables )
		{
			TableModel table = holder.getStatisticDataModel();
			
			int level = -1;
			if( testCaseSection != null )
			{
				// Any exception from reading the label or scenario name just excludes this table
				// instead of aborting the report.
				try
				{
					String testCaseName = testCaseSection.getTestCase().getLabel() + ":";
					processTable = holder.getScenarioName().startsWith( testCaseName );
				}
				catch( Exception e )
				{
					processTable = false;
				}
			}
			
			if( processTable )
			{
				// Scans column 0 for the row label; a table without that row is skipped and adds
				// nothing to the lists.
				for ( int i = 0; i < table.getRowCount(); i++ )
				{
					if( table.getValueAt( i, 0 ).toString().equals( "Test Case Level" ) )
					{
						level = i;
						break;
					}
				}
				
				if( level != -1 )
				{
					// Cells are parsed from their string form, so a non-numeric cell throws
					// NumberFormatException out of the whole fill.
					min.add( Float.parseFloat( table.getValueAt( level, TEST_STEP_TABLE_TPS_MIN_COLUMN ).toString() ) );
					max.add( Float.parseFloat( table.getValueAt( level, TEST_STEP_TABLE_TPS_MAX_COLUMN ).toString() ) );
					avg.add( Float.parseFloat( table.getValueAt( level, TEST_STEP_TABLE_TPS_AVG_COLUMN ).toString() ) );
				}
			}
		}
		
		// These zeros survive when no table matched, so the report then shows "0.0" for all three
		// values.
		float minValue = 0;
		float maxValue = 0;
		float avgValue = 0;
		
		for ( int i = 0; i < min.size(); i++ )
		{
			// The first entry seeds all three values so that min and max are not compared against
			// the initial zeros.
			if ( i == 0 )
			{
				minValue = min.get( i );
				maxValue = max.get( i );
				avgValue = avg.get( i );
			}
			else
			{
				minValue = Math.min( minValue, min.get( i ) );
				maxValue = Math.max( maxValue, max.get( i ) );
				avgValue += avg.get( i );
			}
		}
		
		// Calculate TPS average for all runners as SUM(TPS)/NUM(TPS)
		if( avg.size() > 0 )
		{
			avgValue /= avg.size();
		}
		
		testResults.setMinTotalRequestsPerSec( Float.toString( minValue ) );
		testResults.setMaxTotalRequestsPerSec( Float.toString( maxValue ) );
		testResults.setAverageTotalRequestsPerSec( Float.toString( avgValue ) );
	}
	
	/**
	 * Copies project-wide totals from the execution section and adds the target count and
	 * requests-per-second aggregates from the facade.
	 */
	private void fillTestResults( LoadUITestResultsData testResults, ProjectExecutionDataSection executionSection,
			LoadTestFacade loadTestFacade )
	{
		testResults.setDuration( executionSection.getExecutionTime() );
		testResults.setStartTime( executionSection.getStartTime() );
		testResults.setEndTime( executionSection.getEndTime() );
		testResults.setRequestsNumber( executionSection.getTotalNumberOfRequests() );
		testResults.setFailedRequestsNumber( executionSection.getTotalNumberOfFailedRequests() );
		testResults.setAssertionsNumber( executionSection.getTotalNumberOfAssertions() );
		testResults.setFailedAssertionsNumber( executionSection.getTotalNumberOfFailedAssertions() );
		testResults.setExecutionStatus( executionSection.getExecutionStatus() );
		
		// Load targets are summed across all scenarios; for example, scenarios with 3 and 1
		// targets give "4".
		int loadTargetsCount = 0;
		for (LoadScenario scenario : loadTestFacade.getScenarios())
		{
			loadTargetsCount += scenario.getLoadTargets().size();
		}
		testResults.setNumberOfTargets( String.valueOf( loadTargetsCount ) );
		
		testResults.setMaxRunningVUs( executionSection.getMaxRunningVUs() );
		
		// The step statistics provider is read from the facade properties under this key and may
		// be null, in which case the rate fields are not filled.
		fillAnyTotalRequestPerSecond( testResults,
				(ScenarioStepStatProvider) loadTestFacade.getProperties().get( "TestStepStatistics" ) );
	}
	
	/**
	 * A null execution section skips the test results entirely, which is how
	 * fillTestStatisticsReport fills only the scenario and agent counts.
	 */
	private void fillGeneralTestResults( LoadUITestReportData report, ProjectExecutionDataSection executionSection,
			LoadTestFacade loadTestFacade )
	{
		if( executionSection != null )
		{
			LoadUITestResultsData testResults = new LoadUITestResultsData();
			fillTestResults( testResults, executionSection, loadTestFacade );
			
			report.setTestResults( testResults );
		}
		
		report.setScenariosNumber( loadTestFacade.getScenarios().size() );
		report.setLocalAgentNumber( loadTestFacade.getAgentsCountInLastRun() );
		report.setCloudAgentNumber( loadTestFacade.getCloudAgentsCountInLastRun() );
	}

	/**
	 * Same fields as fillTestResults but read from one test case's section. The target count still
	 * covers every scenario in the facade, while the request rates are limited to this test case's
	 * tables.
	 */
	private void fillScenarioTestResults( LoadUITestResultsData testResults, TestCaseExecutionDataSection executionSection,
			LoadTestFacade loadTestFacade )
	{
		testResults.setDuration( executionSection.getExecutionTime() );
		testResults.setStartTime( executionSection.getStartTime() );
		testResults.setEndTime( executionSection.getEndTime() );
		testResults.setRequestsNumber( executionSection.getTotalNumberOfRequests() );
		testResults.setFailedRequestsNumber( executionSection.getTotalNumberOfFailedRequests() );
		testResults.setAssertionsNumber( executionSection.getTotalNumberOfAssertions() );
		testResults.setFailedAssertionsNumber( executionSection.getTotalNumberOfFailedAssertions() );
		testResults.setExecutionStatus( executionSection.getExecutionStatus() );
		
		int loadTargetsCount = 0;
		for (LoadScenario scenario : loadTestFacade.getScenarios())
		{
			loadTargetsCount += scenario.getLoadTargets().size();
		}
		testResults.setNumberOfTargets( String.valueOf( loadTargetsCount ) );
		
		testResults.setMaxRunningVUs( executionSection.getMaxRunningVUs() );
		
		fillBaseRequestPerSecond( testResults, executionSection, (ScenarioStepStatProvider) loadTestFacade.getProperties().get( "TestStepStatistics" ) );
	}
	
	/**
	 * Builds one load target per row of the runners metrics table. Columns 0 to 5 give name,
	 * request count, min, max, average and deviation, columns 8 and 9 give failure count and
	 * ratio, and columns 6 and 7 are not read. Each cell is cast to String, so a cell of another
	 * type throws ClassCastException.
	 */
	private void fillScenarioLoadTargets( List<LoadUILoadTargetData> loadTargets, TestCaseExecutionMetricsSection executionMetrics )
	{
		TableModel runnersMetrics = executionMetrics.getRunnersMetrics();
		for ( int i = 0; i < runnersMetrics.getRowCount(); i++ )
		{
			LoadUILoadTargetData loadTarget = new LoadUILoadTargetData();
			
			loadTarget.setTargetName( (String) runnersMetrics.getValueAt( i, 0 ) );
			loadTarget.setRequestsCount( (String) runnersMetrics.getValueAt( i, 1 ) );
			loadTarget.setMinTime( (String) runnersMetrics.getValueAt( i, 2 ) );
			loadTarget.setMaxTime( (String) runnersMetrics.getValueAt( i, 3 ) );
			loadTarget.setAverageTime( (String) runnersMetrics.getValueAt( i, 4 ) );
			loadTarget.setStandardDeviation( (String) runnersMetrics.getValueAt( i, 5 ) );
			loadTarget.setFailuresCount( (String) runnersMetrics.getValueAt( i, 8 ) );
			loadTarget.setFailuresRatio( (String) runnersMetrics.getValueAt( i, 9 ) );
			
			loadTargets.add( loadTarget );
		}
	}

	/**
	 * Appends one notable entry per row of the samples table, taking name, time taken, start time
	 * and size from columns 0 to 3.
	 */
	private void fillNotableTestCases( List<LoadUINotableTestCaseData> notableTestCases, TestCaseTopSamplesTable testTopSamplesTable )
	{
		for ( int i = 0; i < testTopSamplesTable.getRowCount(); i++ )
		{
			LoadUINotableTestCaseData notableTestCase = new LoadUINotableTestCaseData();
			
			notableTestCase.setTestCaseName( testTopSamplesTable.getValueAt( i, 0 ) );
			notableTestCase.setTimeTaken( testTopSamplesTable.getValueAt( i, 1 ) );
			notableTestCase.setStartTime( testTopSamplesTable.getValueAt( i, 2 ) );
			notableTestCase.setSize( testTopSamplesTable.getValueAt( i, 3 ) );
			
			notableTestCases.add( notableTestCase );
		}
	}

	/**
	 * A fresh list is set for each of top and bottom requests and then filled through the getter,
	 * with the rows drawn from the section table of the matching name.
	 */
	private void fillScenarioExecutionNotables( LoadUIScenarioResultsData scenarioResults, MutableSection executionNotablesSection )
	{
		scenarioResults.setTopTestCases( new ArrayList<LoadUINotableTestCaseData>() );
		fillNotableTestCases( scenarioResults.getTopTestCases(), (TestCaseTopSamplesTable) executionNotablesSection.getTables().get(
				TOP_TEST_CASES_TABLE_NAME ) );
		
		scenarioResults.setBottomTestCases( new ArrayList<LoadUINotableTestCaseData>() );
		fillNotableTestCases( scenarioResults.getBottomTestCases(), (TestCaseTopSamplesTable) executionNotablesSection
				.getTables().get( BOTTOM_TEST_CASES_TABLE_NAME ) );
	}

	/**
	 * Expects the chapter to hold the execution data, execution metrics and execution notables
	 * sections under the names above, cast to their concrete types. A section of another type
	 * throws ClassCastException. One result object is appended per chapter.
	 */
	private void fillScenarioResults( List<LoadUIScenarioResultsData> results, MutableChapter scenarioChapter, LoadTestFacade loadTestFacade )
	{
		LoadUIScenarioResultsData scenarioResults = new LoadUIScenarioResultsData();
		
		TestCaseExecutionDataSection executionDataSection = (TestCaseExecutionDataSection) scenarioChapter.getSection(
				EXECUTION_DATA_SECTION_NAME );
				
		scenarioResults.setScenarioName( executionDataSection.getTestCaseName() );
		
		LoadUITestResultsData testResults = new LoadUITestResultsData();
		fillScenarioTestResults( testResults, executionDataSection, loadTestFacade );
		scenarioResults.setTestResults( testResults );
		
		TestCaseExecutionMetricsSection executionMetricsSection = (TestCaseExecutionMetricsSection) scenarioChapter.getSection(
				EXECUTION_METRICS_SECTION_NAME );
		List<LoadUILoadTargetData> loadTargets = new ArrayList<LoadUILoadTargetData>();
		fillScenarioLoadTargets( loadTargets, executionMetricsSection );
		scenarioResults.setLoadTargets( loadTargets );
		
		fillScenarioExecutionNotables( scenarioResults, scenarioChapter.getSection( EXECUTION_NOTABLES_SECTION_NAME ) );
		
		results.add( scenarioResults );
	}
	
	/**
	 * Consumes whatever the iterator still yields; fillTestReport has already taken the first
	 * chapter, so only the scenario chapters reach this loop.
	 */
	private void fillScenariosResults( LoadUITestReportData report, Iterator<Chapter> scenarioChapters, LoadTestFacade loadTestFacade )
	{
		List<LoadUIScenarioResultsData> scenariosResults = new ArrayList<LoadUIScenarioResultsData>();
		
		while( scenarioChapters.hasNext() )
		{
			MutableChapter scenarioChapter = (MutableChapter) scenarioChapters.next();
			
			fillScenarioResults( scenariosResults, scenarioChapter, loadTestFacade );
		}
		
		report.setScenariosResults( scenariosResults );
	}

	/**
	 * Copies each row of the test case data table (name, execution time, request, assertion and
	 * failed assertion counts from columns 0 to 4) into a summary entry, in table order.
	 */
	private void fillScenariosSummary( LoadUITestReportData report, TestCaseDataTableModel testCaseDataTableModel )
	{
		List<LoadUIScenarioSummaryData> scenariosSummary = new ArrayList<LoadUIScenarioSummaryData>();
		
		for( int i = 0; i < testCaseDataTableModel.getRowCount(); i++ )
		{
			LoadUIScenarioSummaryData scenarioSummary = new LoadUIScenarioSummaryData();
			scenarioSummary.setTestCaseName( (String) testCaseDataTableModel.getValueAt( i, 0 ) );
			scenarioSummary.setExecutionTime( (String) testCaseDataTableModel.getValueAt( i, 1 ) );
			scenarioSummary.setRequestsCount( (String) testCaseDataTableModel.getValueAt( i, 2 ) );
			scenarioSummary.setAssertionsCount( (String) testCaseDataTableModel.getValueAt( i, 3 ) );
			scenarioSummary.setFailedAssertionsCount( (String) testCaseDataTableModel.getValueAt( i, 4 ) );
			scenariosSummary.add( scenarioSummary );
		}

		report.setScenariosSummary( scenariosSummary );
	}
	
	/**
	 * Same top/bottom filling as fillScenarioExecutionNotables, but taken from the project chapter
	 * and stored on the report itself.
	 */
	private void fillExecutionNotables( LoadUITestReportData report, MutableSection executionNotablesSection )
	{
		report.setTopTestCases( new ArrayList<LoadUINotableTestCaseData>() );
		fillNotableTestCases( report.getTopTestCases(), (TestCaseTopSamplesTable) executionNotablesSection.getTables().get(
				TOP_TEST_CASES_TABLE_NAME ) );
		
		report.setBottomTestCases( new ArrayList<LoadUINotableTestCaseData>() );
		fillNotableTestCases( report.getBottomTestCases(), (TestCaseTopSamplesTable) executionNotablesSection.getTables().get(
				BOTTOM_TEST_CASES_TABLE_NAME ) );
	}

	private void fillTestCasesTestSteps( LoadUITestReportData report, ScenarioStepStatProvider testStepStatistics )
	{
		// The list is handed to the report before the null check, so a missing provider still
		// results in an empty list being set.
		List<LoadUITestStepsData> testCasesTestSteps = new ArrayList<LoadUITestStepsData>();
		report.setTestCasesTestSteps( testCasesTestSteps );

		if( testStepStatistics == null )
			return;

		List<ScenarioStepStatisticHolder> tables = testStepStatistics.getScenarioStatistics();
		for ( ScenarioStepStatisticHolder holder : tables )
		{
			LoadUITestStepsData testCaseTestSteps = new LoadUITestStepsData();
			
			// Each holder's table model is attached as is, under its scenario name, one entry per
			// holder.
			testCaseTestSteps.setTestCaseName( holder.getScenarioName() );
			testCaseTestSteps.setTestStepMetrics( holder.getStatisticDataModel() );
			
			testCasesTestSteps.add( testCaseTestSteps );
		}
	}

	private void fillOverviewChart( LoadUITestReportData report, LoadTestFacade loadTestFacade )
	{
		// The overview chart is optional; without the property the report gets no overview chart.
		ChartStatisticsProvider overviewChart = (ChartStatisticsProvider) loadTestFacade.getProperties().get( "OverviewChart" );

		if( overviewChart == null )
			return;

		ChartData chartImageData = new ChartData();

		// The chart's own title, when present, is appended in parentheses; a base title T and
		// chart title X give "T (X)".
		String chartTitle = messages.get( "LoadUIReportFillerImpl.OverviewChart.Title" );
		if( !StringUtils.isNullOrEmpty( overviewChart.getChartTitle() ) )
		{
			chartTitle += String.format( " (%s)", overviewChart.getChartTitle() );
		}
		
		chartImageData.setTitle( chartTitle );

		chartImageData.setImage( overviewChart.getChartImage( CHART_IMAGE_WIDTH, CHART_IMAGE_HEIGHT, licenseManagerService.isLicenseValid() ) );

		report.setOverviewChart( chartImageData );
	}

	/**
	 * Picks how much context to prefix to a table name so names stay distinct. With several
	 * scenarios it gives "Scenario:TestCase:Name". With one scenario that has several load targets
	 * it gives "TestCase:Name". Otherwise the bare name is kept. For example, one scenario with
	 * two targets and test case "TC" turn "Total" into "TC:Total".
	 */
	private String getTableName( LoadTestFacade loadTestFacade, LoadScenario scenario, WsdlTestCase testCase, String tableName ) {
		if( loadTestFacade.getScenarios().size() > 1 )
		{
			return String.format( "%s:%s:%s", scenario.getName(), testCase.getName(), tableName );
		}
		else if( scenario.getLoadTargets().size() > 1 )
		{
			return String.format( "%s:%s", testCase.getName(), tableName );
		}
		else
		{
			return tableName;
		}
	}
	
	/**
	 * For every test case runner component in every scenario, adds one history table per enabled
	 * test step, followed by a "Total" table for the whole test case. All of them are built from
	 * the facade's last execution.
	 */
	private void fillTestStepsHistory(LoadUITestReportData report, LoadTestFacade loadTestFacade)
	{
		List<LoadUITestStepHistoryData> allTestStepsHistory = new ArrayList<LoadUITestStepHistoryData>();

		for( LoadScenario scenario : loadTestFacade.getScenarios() )
		{
			for( ComponentItem component : scenario.getSceneItem().getComponents() )
			{
				// Only components whose type equals the test case runner name are examined; other
				// components are ignored.
				if( component.getType().equals( LoadUIComponents.READYAPI_TESTCASE_RUNNER.getName() ) )
				{
					// The test case object is read from the component property and cast; a value
					// of another type throws ClassCastException.
					WsdlTestCase testCase = (WsdlTestCase) component.getProperty( "ReadyApiTestCase" ).getValue();

					for( TestStep testStep : testCase.getTestStepList() )
					{
						// Disabled steps get no history entry, but the test case total is still
						// added after the loop.
						if( !testStep.isDisabled() )
						{
							LoadUITestStepHistoryData testStepHistory = new LoadUITestStepHistoryData();
							
							testStepHistory.setTestStepName( getTableName( loadTestFacade, scenario, testCase, testStep.getLabel() ) );

							TestStepHistoryProvider overview = new TestStepHistoryProvider( component, testStep, loadTestFacade.getLastExecution() );
							
							testStepHistory.setTestStepMetrics( overview.getTable() );

							allTestStepsHistory.add( testStepHistory );
						}
					}

					LoadUITestStepHistoryData testCaseHistory = new LoadUITestStepHistoryData();
					
					testCaseHistory.setTestStepName( getTableName( loadTestFacade, scenario, testCase, "Total" ) );

					TestCaseHistoryProvider overview = new TestCaseHistoryProvider( component, loadTestFacade.getLastExecution() );
					
					testCaseHistory.setTestStepMetrics( overview.getTable() );

					allTestStepsHistory.add( testCaseHistory );
				}
			}
		}

		report.setTestStepsHistory( allTestStepsHistory );
	}

	/**
	 * Adds three history tables per test case runner, always in this order: average response time,
	 * transactions per second and failures. Each comes from a StatisticHistoryProvider given a
	 * statistic variable name, a statistic name and a sample kind.
	 */
	private void fillStatisticHistory(LoadUITestReportData report, LoadTestFacade loadTestFacade)
	{
		List<LoadUIStatisticHistoryData> allStatisticsHistory = new ArrayList<LoadUIStatisticHistoryData>();

		for( LoadScenario scenario : loadTestFacade.getScenarios() )
		{
			for( ComponentItem component : scenario.getSceneItem().getComponents() )
			{
				if( component.getType().equals( LoadUIComponents.READYAPI_TESTCASE_RUNNER.getName() ) )
				{
					WsdlTestCase testCase = (WsdlTestCase) component.getProperty( "ReadyApiTestCase" ).getValue();
					
					LoadUIStatisticHistoryData averageOverview = new LoadUIStatisticHistoryData();
					averageOverview.setStatisticName( getTableName( loadTestFacade, scenario, testCase, "Average" ) );
					averageOverview.setStatisticMetrics( new StatisticHistoryProvider( component, testCase, loadTestFacade.getLastExecution(), "Avg", "Avg", "LAST" ).getTable() );
					
					allStatisticsHistory.add( averageOverview );

					LoadUIStatisticHistoryData tpsOverview = new LoadUIStatisticHistoryData();
					tpsOverview.setStatisticName( getTableName( loadTestFacade, scenario, testCase, "TPS" ) );
					tpsOverview.setStatisticMetrics( new StatisticHistoryProvider( component, testCase, loadTestFacade.getLastExecution(), "Transactions", "Completed",
							"PER_SECOND" ).getTable() );
					
					allStatisticsHistory.add( tpsOverview );

					LoadUIStatisticHistoryData errorsOverview = new LoadUIStatisticHistoryData();
					errorsOverview.setStatisticName( getTableName( loadTestFacade, scenario, testCase, "Errors" ) );
					errorsOverview.setStatisticMetrics( new StatisticHistoryProvider( component, testCase, loadTestFacade.getLastExecution(), "Failed", "Failures", "TOTAL" )
							.getTable() );
							
					allStatisticsHistory.add( errorsOverview );
				}
			}
		}

		report.setStatisticHistory( allStatisticsHistory );
	}
	
	/**
	 * Builds the full report in a fixed order. It labels the project, fills general results, the
	 * scenario summary, notables, step statistics and the overview chart from the first chapter,
	 * then the per-scenario results from the remaining chapters. After that it stores the report,
	 * renders the statistics, adds history tables to the same report object and finally stores the
	 * statistics report.
	 */
	@Override
	public void fillTestReport( List<StatisticsProvider> testStatistics, LoadTestFacade loadTestFacade )
		throws Exception
	{
		final ProjectItem projectItem = loadTestFacade.getProjectItem();
		
		// The facade's model item must be a LoadUITestPro; any other runtime type throws
		// ClassCastException.
		LoadUITestPro loadUITest = (LoadUITestPro) loadTestFacade.getLoadTestModelItem();
		// The project label is set to the load test name before the summary is read.
		projectItem.setLabel( loadUITest.getName() );
		
		MutableSummary summary = (MutableSummary) projectItem.getSummary();
		// A run without a summary has no execution data to report, so the method fails with a
		// localized message instead of filling a partial report.
		if( summary == null )
		{
			throw new Exception( messages.get( "LoadUIReportFillerImpl.Error.MissingExecutionData" ) );
		}

		Iterator<Chapter> scenarioChapters = summary.getChapters().values().iterator();

		// The first chapter is taken as the project execution chapter; an empty chapter map makes
		// next throw NoSuchElementException. Advancing the iterator here is what keeps this
		// chapter out of fillScenariosResults.
		MutableChapter executionChapter = (MutableChapter) scenarioChapters.next();
		ProjectExecutionDataSection executionSection = (ProjectExecutionDataSection) executionChapter.getSection( EXECUTION_DATA_SECTION_NAME );

		LoadUITestReportData testReport = new LoadUITestReportData();

		fillGeneralTestResults( testReport, executionSection, loadTestFacade );
		
		// The test case table of the execution section is cast to its concrete model, whose column
		// layout fillScenariosSummary depends on.
		TestCaseDataTableModel testCaseDataTableModel = (TestCaseDataTableModel) executionSection.getTestCaseDataTable();
		fillScenariosSummary( testReport, testCaseDataTableModel );
		
		fillExecutionNotables( testReport, executionChapter.getSection( EXECUTION_NOTABLES_SECTION_NAME ) );
		
		fillTestCasesTestSteps( testReport,
				(ScenarioStepStatProvider) loadTestFacade.getProperties().get( "TestStepStatistics" ) );
		
		fillOverviewChart( testReport, loadTestFacade );
		
		fillScenariosResults( testReport, scenarioChapters, loadTestFacade );
		
		loadUITest.setTestReportData( testReport );
		
		LoadUITestStatisticsReportData testStatisticsReport = new LoadUITestStatisticsReportData();
		
		fillTestStatistics( testStatisticsReport, testStatistics );

		// These two fills add to testReport after it was passed to setTestReportData, so they rely
		// on the stored object being this same report.
		fillTestStepsHistory( testReport, loadTestFacade );

		fillStatisticHistory( testReport, loadTestFacade );
		
		loadUITest.setTestStatisticsReportData( testStatisticsReport );
	}
	
	/* Fill report with list of LoadUITestStatisticData items */
	private void fillTestStatistics(LoadUITestStatisticsReportData report, List<StatisticsProvider> testStatistics)
	{
		// An empty provider list still produces an empty statistics list and skips license
		// activation entirely.
		List<LoadUITestStatisticData> statistics = new ArrayList<LoadUITestStatisticData>();
		
		if( testStatistics.size() > 0 )
		{
			// The license is activated only for the rendering loop, and the finally block
			// deactivates it even if a provider throws.
			JideLicenseUtil.activateLicense();
			try
			{
				for( StatisticsProvider testStatistic : testStatistics )
				{
					// Only chart and table providers produce entries; any other provider type is
					// silently skipped.
					switch( testStatistic.getStatisticsProviderType() )
					{
					case CHART:
						LoadUITestStatisticData statisticChart = new LoadUITestStatisticData();
			
						ChartStatisticsProvider chartProvider = (ChartStatisticsProvider) testStatistic;
						// A chart entry carries a rendered image and no table data, while a table
						// entry below carries the table model and no image.
						statisticChart.setIsChart( true );
						statisticChart.setTitle( chartProvider.getChartTitle() );
						statisticChart.setChartImage( chartProvider.getChartImage( CHART_IMAGE_WIDTH, CHART_IMAGE_HEIGHT, licenseManagerService.isLicenseValid() ) );
						statisticChart.setTableData( null );
			
						statistics.add( statisticChart );
						break;
					case TABLE:
						LoadUITestStatisticData statisticTable = new LoadUITestStatisticData();
			
						TableStatisticsProvider tableProvider = (TableStatisticsProvider) testStatistic;
						statisticTable.setIsChart( false );
						statisticTable.setTitle( tableProvider.getTableTitle() );
						statisticTable.setChartImage( null );
						statisticTable.setTableData( tableProvider.getTableModel() );
			
						statistics.add( statisticTable );
						break;
					}
				}
			}
			finally
			{
				JideLicenseUtil.deactivateLicense();
			}
		}
		
		report.setStatistics( statistics );
	}
	
	/* Fill statistics report data */
	private void fillTestStatisticsData(LoadUITestStatisticsReportData report, String runName)
	{
		LoadUITestStatisticsData statisticsData = new LoadUITestStatisticsData();
		
		statisticsData.setRunName( runName );
		
		report.setStatisticsData( statisticsData );
	}
	
	@Override
	public void fillTestStatisticsReport( String runName, List<StatisticsProvider> testStatistics, LoadUITestPro loadUITest,
			LoadTestFacade loadTestFacade ) throws Exception
	{
		// Passes no execution section, so the report gets scenario and agent counts but no test
		// results block.
		LoadUITestReportData testReport = new LoadUITestReportData();
		fillGeneralTestResults( testReport, null, loadTestFacade );
		loadUITest.setTestReportData( testReport );
				
		LoadUITestStatisticsReportData testStatisticsReport = new LoadUITestStatisticsReportData();
		fillTestStatisticsData( testStatisticsReport, runName );
		fillTestStatistics( testStatisticsReport, testStatistics );
		
		loadUITest.setTestStatisticsReportData( testStatisticsReport );
	}

	/* Fill Compare Runs report data */
	private void fillCompareRuns(LoadUICompareRunsReportData report, String firstRunName, String secondRunName)
	{
		LoadUICompareRunsData compareRuns = new LoadUICompareRunsData();
		
		compareRuns.setFirstRunName( firstRunName );
		compareRuns.setSecondRunName( secondRunName );
		
		report.setCompareRuns( compareRuns );
	}
	
	/**
	 * Stores the compare runs data on the load test, then reuses fillTestStatisticsReport with an
	 * empty run name to fill the general counts and the rendered statistics.
	 */
	public void fillCompareRunsReport( String firstRunName, String secondRunName, List<StatisticsProvider> testStatistics,
			LoadUITestPro loadUITest, LoadTestFacade loadTestFacade ) throws Exception
	{
		LoadUICompareRunsReportData compareRunsReport = new LoadUICompareRunsReportData();
		
		fillCompareRuns( compareRunsReport, firstRunName, secondRunName );

		loadUITest.setCompareRunsReportData( compareRunsReport );

		fillTestStatisticsReport( "", testStatistics, loadUITest, loadTestFacade );
	}
}
