/*
 * Stand-in for the host suite's part in starting these features: it builds a small sample project
 * in the stand-in model, creates the real classes through the project's own wiring and opens the
 * screen or runs the job that its first argument names.
 */
package com.welvitro.ready.example;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.plugins.vcs.SimpleVcsIntegrationRegistry;
import com.eviware.soapui.plugins.vcs.dialogs.ImportProjectFromVcsDialog;
import com.eviware.soapui.ui.ApiStatisticsTablePanel;
import com.eviware.soapui.ui.SoapUIProModule;
import com.eviware.soapui.ui.SoapUIProPanelFactory;
import com.google.inject.Guice;
import com.google.inject.Injector;

import com.eviware.loadui.api.statistics.ChartStatisticsProvider;
import com.eviware.loadui.api.statistics.StatisticsProvider;
import com.eviware.loadui.api.statistics.TableStatisticsProvider;
import com.eviware.loadui.impl.reporting.LoadUIReportFillerImpl;
import com.eviware.soapui.loadui.LoadUITestPro;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestReportData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestResultsData;
import com.welvitro.load.facade.LoadTestFacade;
import com.welvitro.ready.license.api.LicenseManagerService;

import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider;
import com.eviware.soapui.impl.wsdl.history.ProjectRun;
import com.eviware.soapui.ui.SoapUIProViewFactory;
import com.welvitro.ready.core.ReadyApiCoreModule;
import com.welvitro.ready.history.view.SelectableTestRunPanel;

import java.awt.Dimension;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Example {

	public static void main(String[] args) throws Exception {
		String job = args.length > 0 ? args[0] : "";
		WsdlProjectPro project = SampleProject.create();
		LatestRunsProvider runs = SampleRuns.create();
		Injector injector = Guice.createInjector(new SoapUIProModule(), new ReadyApiCoreModule(),
				binder -> binder.bind(LatestRunsProvider.class).toInstance(runs));
		SoapUIProPanelFactory panels = injector.getInstance(SoapUIProPanelFactory.class);
		switch (job) {
		case "apis":
			show("API statistics", new ApiStatisticsTablePanel(project));
			break;
		case "project":
			show("Project", panels.createApisWsdlProjectPanel(project).getComponent());
			break;
		case "import":
			Workspace workspace = new Workspace();
			SimpleVcsIntegrationRegistry.instance().registerVcsIntegration("Local folder", new LocalFolderVcsIntegration());
			SwingUtilities.invokeAndWait(() -> new ImportProjectFromVcsDialog(workspace).setVisible(true));
			workspace.getProjectList().forEach(p -> System.out.println("Imported: " + p.getName() + " - " + p.getDescription()));
			System.exit(0);
			break;
		case "report":
			LoadTestFacade facade = SampleLoadTestRun.create(project, true);
			List<StatisticsProvider> statistics = List.of(new ChartStatisticsProvider("Response time", 100, 200, 300),
					new TableStatisticsProvider("Requests", new DefaultTableModel(new Object[][] { { "All", "180" } }, new Object[] { "Target", "Requests" })));
			new LoadUIReportFillerImpl(new LicenseManagerService()).fillTestReport(statistics, facade);
			printReport((LoadUITestPro) facade.getLoadTestModelItem(), facade);
			break;
		case "replay":
			SwingUtilities.invokeAndWait(() -> {
				SelectableTestRunPanel<WsdlProjectPro> panel = new SelectableTestRunPanel<>(new JPanel(), project,
						injector.getInstance(SoapUIProViewFactory.class), runs);
				ProjectRun baseline = (ProjectRun) runs.getArchivedRuns(project).get(0);
				panel.setTransactionLogActive(true);
				panel.populateTransactionLogWith((ProjectRun) runs.getRecentRuns(project).get(0), baseline, true, project);
				show("Test runs", panel);
			});
			break;
		case "runs":
			SwingUtilities.invokeAndWait(() -> show("Test runs of " + project.getName(), panels.createTestRunWrapperView(project,
					new SampleOverviewPanel(project), injector.getInstance(SoapUIProViewFactory.class))));
			break;
		default:
			System.err.println("Usage: Example <job>, where job is one of: apis, project, import, report, replay, runs");
			System.exit(1);
		}
	}

	private static void printReport(LoadUITestPro loadTest, LoadTestFacade facade) {
		LoadUITestReportData report = loadTest.getTestReportData();
		System.out.println("Report of " + facade.getProjectItem().getLabel() + ": " + report.getScenariosNumber() + " scenarios, "
				+ report.getLocalAgentNumber() + " local and " + report.getCloudAgentNumber() + " cloud agents");
		print("Total", report.getTestResults());
		report.getScenariosSummary().forEach(s -> System.out.println("  summary " + s.getTestCaseName() + ": "
				+ s.getRequestsCount() + " requests, " + s.getFailedAssertionsCount() + " failed assertions"));
		report.getTopTestCases().forEach(n -> System.out.println("  top " + n.getTestCaseName() + " " + n.getTimeTaken()));
		report.getBottomTestCases().forEach(n -> System.out.println("  bottom " + n.getTestCaseName() + " " + n.getTimeTaken()));
		report.getScenariosResults().forEach(r -> {
			print(r.getScenarioName(), r.getTestResults());
			r.getLoadTargets().forEach(t -> System.out.println("    target " + t.getTargetName() + ": " + t.getRequestsCount() + " requests"));
		});
		report.getTestCasesTestSteps().forEach(t -> System.out.println("  step table " + t.getTestCaseName()));
		report.getTestStepsHistory().forEach(h -> System.out.println("  step history " + h.getTestStepName() + ": "
				+ h.getTestStepMetrics().getRowCount() + " rows"));
		report.getStatisticHistory().forEach(h -> System.out.println("  statistic history " + h.getStatisticName() + ": "
				+ h.getStatisticMetrics().getValueAt(h.getStatisticMetrics().getRowCount() - 1, 1) + " at the end"));
		loadTest.getTestStatisticsReportData().getStatistics().forEach(s -> System.out.println("  statistic " + s.getTitle()
				+ (s.getIsChart() ? " chart " + s.getChartImage().getWidth(null) + "x" + s.getChartImage().getHeight(null) : " table")));
	}

	private static void print(String name, LoadUITestResultsData results) {
		System.out.println("  " + name + ": " + results.getRequestsNumber() + " requests in " + results.getDuration() + ", "
				+ results.getNumberOfTargets() + " targets, max " + results.getMaxRunningVUs() + " VUs, requests/s min "
				+ results.getMinTotalRequestsPerSec() + " max " + results.getMaxTotalRequestsPerSec() + " avg "
				+ results.getAverageTotalRequestsPerSec());
	}

	static void show(String title, JComponent component) {
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame(title);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.getContentPane().add(component);
			frame.setSize(new Dimension(800, 500));
			frame.setVisible(true);
		});
	}
}
