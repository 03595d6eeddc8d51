/*
 * Creates the views of the desktop panels, so that each view is built in one place.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.welvitro.ready.history.view.ClientTransactionLogView;
import com.welvitro.ready.history.view.ProjectCompareTestRunView;
import com.welvitro.ready.history.view.TestCaseCompareTestRunView;
import com.welvitro.ready.history.view.TestRunHistoryView;
import com.welvitro.ready.history.view.TestSuiteCompareTestRunView;
import com.welvitro.ready.ui.TransactionLogViewOptions;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The only state is the injected runs provider, and each create method builds and returns a new
 * component.
 */
public class SoapUIProViewFactory {

	/**
	 * The same provider is passed to every comparison and history view built here, so all of them
	 * read stored runs from one source.
	 */
	private final LatestRunsProvider runsProvider;

	@Inject
	public SoapUIProViewFactory(LatestRunsProvider runsProvider) {
		this.runsProvider = runsProvider;
	}

	/**
	 * The view of a project: its name above the content it is given.
	 */
	public JComponent createProjectView(ModelItem project, JComponent content) {
		// BorderLayout gives the title its preferred height at the top and lets the content fill
		// the rest, so resizing grows only the content.
		JPanel view = new JPanel(new BorderLayout());
		JLabel title = new JLabel(project.getName());
		// deriveFont keeps the label's font family and style and changes only the size, to 18
		// points. The empty border adds 8 pixels of padding on every side.
		title.setFont(title.getFont().deriveFont(18f));
		title.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		view.add(title, BorderLayout.NORTH);
		view.add(content, BorderLayout.CENTER);
		return view;
	}

	public ApiStatisticsTablePanel createApisOverview(WsdlProject project) {
		return new ApiStatisticsTablePanel(project);
	}

	public ClientTransactionLogView createClientTransactionLog(ModelItem modelItem, TransactionLogViewOptions options) {
		return new ClientTransactionLogView(modelItem, options);
	}

	public ProjectCompareTestRunView createSelectableProjectRunView(WsdlProject project) {
		// Each of the three comparison views receives this factory along with the shared provider.
		// The history view below receives only the provider.
		return new ProjectCompareTestRunView(project, this, runsProvider);
	}

	public TestSuiteCompareTestRunView createSelectableTestSuiteRunView(WsdlTestSuite testSuite) {
		return new TestSuiteCompareTestRunView(testSuite, this, runsProvider);
	}

	public TestCaseCompareTestRunView createSelectableTestCaseRunView(WsdlTestCase testCase) {
		return new TestCaseCompareTestRunView(testCase, this, runsProvider);
	}

	public TestRunHistoryView createTestRunHistoryView(WsdlProjectPro project) {
		return new TestRunHistoryView(project, runsProvider);
	}

	/**
	 * Shown in place of the Compare and History views while test history cannot be read.
	 */
	public JComponent createTestRunHistoryDisabledView() {
		// Returns a plain centred label that holds no state, so a new one can be made each time it
		// is needed.
		return new JLabel("Test history is disabled, or its database schema is not compatible", JLabel.CENTER);
	}
}
