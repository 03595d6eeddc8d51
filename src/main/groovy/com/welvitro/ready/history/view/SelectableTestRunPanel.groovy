/*
 * Shows recent and archived test runs in two single-selection lists beside a client transaction
 * log, and replays a chosen stored run into that log by posting messages on the application event
 * bus. The populateTransactionLogWith overloads walk a run tree from project to test suites to
 * test cases. Each level posts a start message, lets its children post theirs, then posts one
 * failed or finished message chosen by status, and a diff message when a second run is given. Test
 * step exchanges are fetched through the runs provider only when the stored test case run has
 * none.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.SoapUIActionListBuilder
import com.eviware.soapui.impl.wsdl.WsdlProject
import com.eviware.soapui.impl.wsdl.WsdlProjectPro
import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.impl.wsdl.history.ProjectRun
import com.eviware.soapui.impl.wsdl.history.TestCaseRun
import com.eviware.soapui.impl.wsdl.history.TestRun
import com.eviware.soapui.impl.wsdl.history.TestStepHistoryMessageExchange
import com.eviware.soapui.impl.wsdl.history.TestSuiteRun
import com.eviware.soapui.model.ModelItem
import com.eviware.soapui.model.Releasable
import com.eviware.soapui.model.support.ModelSupport
import com.eviware.soapui.model.testsuite.TestCase
import com.eviware.soapui.model.testsuite.TestRunner
import com.eviware.soapui.model.testsuite.TestSuite
import com.eviware.soapui.support.DateUtil
import com.eviware.soapui.support.UISupport
import com.eviware.soapui.support.action.swing.ActionList
import com.eviware.soapui.support.action.swing.ActionSupport
import com.eviware.soapui.tools.history.TestRunDiffTool
import com.eviware.soapui.ui.SoapUIProViewFactory
import com.welvitro.ready.actions.SoapUIActionGroups
import com.welvitro.ready.actions.transactionlog.TestRunSelectionMessage
import com.welvitro.ready.core.ReadyApiCoreModule
import com.welvitro.ready.core.event.bus.ReadyApiEventBus
import com.welvitro.ready.history.AfterTestRunMessage
import com.welvitro.ready.history.TestRunFailedMessage
import com.welvitro.ready.history.TestRunStartedMessage
import com.welvitro.ready.history.TestRunStoppedMessage
import com.welvitro.ready.history.TestRunTestStepResultMessage
import com.welvitro.ready.ui.TransactionLogViewOptions
import com.welvitro.ready.ui.panel.ReadyApiModulePanel
import com.welvitro.ready.ui.style.GlobalStyles
import net.miginfocom.swing.MigLayout

import java.awt.Component
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.DefaultListModel
import javax.swing.JList
import javax.swing.JPanel
import javax.swing.JPopupMenu
import javax.swing.JSplitPane
import javax.swing.ListCellRenderer
import javax.swing.ListSelectionModel
import javax.swing.event.ListSelectionEvent
import javax.swing.event.ListSelectionListener

class SelectableTestRunPanel<T extends ModelItem> extends ReadyApiModulePanel implements Releasable {

	private ClientTransactionLogView transactionLog
	private JSplitPane horizontalSplit
	private JSplitPane verticalSplit
	private T modelItem
	/**
	 * Taken once from the core module; every replay, selection and diff message in this panel goes
	 * out through this bus.
	 */
	private ReadyApiEventBus eventBus = ReadyApiCoreModule.getEventBus()
	private JPanel topPanel
	/**
	 * One diff tool is shared by all three replay levels.
	 */
	private TestRunDiffTool diffTool = new TestRunDiffTool()
	/**
	 * Backing models for the two lists; the mouse handlers skip popups and double-click actions
	 * while the clicked list's model is empty.
	 */
	private DefaultListModel recentListModel = new DefaultListModel()
	private DefaultListModel archivedListModel = new DefaultListModel()
	private JList<TestRun> recentList
	private JList<TestRun> archivedList
	private WsdlProjectPro project
	private SoapUIProViewFactory viewFactory
	/**
	 * Used only to load test step runs that a stored test case run does not hold yet.
	 */
	protected LatestRunsProvider runsProvider

	SelectableTestRunPanel( JPanel topPanel , T modelItem , SoapUIProViewFactory viewFactory , LatestRunsProvider runsProvider ) {
		this.project = ModelSupport.getModelItemProject( modelItem )
		this.topPanel = topPanel
		this.viewFactory = viewFactory
		this.modelItem = modelItem
		this.runsProvider = runsProvider

		layout = GlobalStyles.growFillLayout()

		// Runs last because build() reads topPanel, viewFactory and modelItem, which must already
		// be set.
		doBuild()
		runsProvider.getRecentRuns( modelItem ).each { recentListModel.addElement( it ) }
		runsProvider.getArchivedRuns( modelItem ).each { archivedListModel.addElement( it ) }
	}

	public void clearRuns() {
		recentListModel.removeAllElements()
		archivedListModel.removeAllElements()
	}

	public void clearTransactionLog() {
		transactionLog.clearItems()
	}

	public void populateTransactionLogWith( ProjectRun currentRun , ProjectRun diffRun , boolean hasTestStepRuns , ModelItem runItem ) {
		// This local project comes from runItem, not from the panel's modelItem, and is used to
		// resolve suites by their stored names.
		WsdlProject project = ModelSupport.getModelItemProject( runItem )
		eventBus.post( new TestRunStartedMessage(runItem, "Project [" + runItem.getName() + "] started at " + DateUtil.formatExtraFull( currentRun.started ),
				diffRun != null , false , hasTestStepRuns , true, modelItem) )
		// Children are replayed with no diff run and hasTestStepRuns false, so a comparison is
		// only posted for the run this method was called with.
		currentRun.testSuiteRuns.each {
			TestSuite suite = project.getTestSuiteByName( it.modelItemName )
			populateTransactionLogWith( it , null , false , suite)
		}

		// CANCELED and FAILED both end with a failed message; every other status, for example a
		// finished run, ends with a stopped message.
		if( currentRun.status == TestRunner.Status.CANCELED )
			eventBus.post( new TestRunFailedMessage( "Project [" + project.name + "] canceled [" + currentRun.status.displayName + "], time taken = " + currentRun.duration, modelItem , true ) )
		else if(currentRun.status == TestRunner.Status.FAILED)
			eventBus.post( new TestRunFailedMessage( "Project [" + project.name + "] failed with status [" + currentRun.status.displayName + "], time taken = " + currentRun.duration, modelItem , true ) )
		else
			eventBus.post( new TestRunStoppedMessage( "Project [" + project.name + "] finished with status ["+ currentRun.status.displayName + "], time taken = " + currentRun.duration, modelItem , true) )

		// Groovy truth: the diff is computed only when a comparison run was passed in.
		if(diffRun) {
			Collection differences = this.diffTool.produceDiff(currentRun, diffRun)
			eventBus.post(new AfterTestRunMessage(modelItem, true, differences, true))
		}
	}

	public void populateTransactionLogWith( TestSuiteRun currentRun, TestSuiteRun diffRun, boolean hasTestStepRuns , ModelItem runItem ) {
		TestSuite suite = ModelSupport.getModelItemTestSuite( runItem )
		// Falls back to the name stored in the run when no live item was found for it, for example
		// when the suite was not found by name in the project.
		def itemName = runItem != null ? runItem.name : currentRun.modelItemName
		eventBus.post(new TestRunStartedMessage(suite, "TestSuite [" + itemName + "] started at " + DateUtil.formatExtraFull(currentRun.started),
				diffRun != null, false, hasTestStepRuns, true, modelItem, itemName))
		currentRun.testCaseRuns.each { TestCaseRun caseRun ->
			TestCase testCase = suite?.getTestCaseByName(caseRun.modelItemName)
			populateTransactionLogWith( caseRun, null, false, testCase)
		}

		if ( currentRun.status == TestRunner.Status.CANCELED )
			eventBus.post(new TestRunFailedMessage("TestSuite [" + itemName + "] canceled [" + currentRun.status.displayName + "], time taken = " + currentRun.duration, modelItem, true))
		else if ( currentRun.status == TestRunner.Status.FAILED)
			eventBus.post(new TestRunFailedMessage("TestSuite [" + itemName + "] failed with status [" + currentRun.status.displayName + "], time taken = " + currentRun.duration, modelItem, true))
		else
			eventBus.post(new TestRunStoppedMessage("TestSuite [" + itemName + "] finished with status [" + currentRun.status.displayName + "], time taken = " + currentRun.duration, modelItem, true))

		if(diffRun) {
			Collection differences = this.diffTool.produceDiff(currentRun, diffRun)
			eventBus.post(new AfterTestRunMessage(modelItem, true, differences, true))
		}
	}

	public void populateTransactionLogWith( TestCaseRun currentRun, TestCaseRun diffRun, boolean hasTestStepRuns , ModelItem runItem ) {
		TestCase testCase = ModelSupport.getModelItemTestCase( runItem )
		// Prefers the live test case name, else the name stored in the run.
		def itemName = testCase == null ? currentRun.modelItemName : testCase.name
		eventBus.post(new TestRunStartedMessage(runItem, "TestCase [" + itemName + "] started at " + DateUtil.formatExtraFull(currentRun.started),
				diffRun != null, false, hasTestStepRuns, true, modelItem, itemName))

		// Steps are loaded before both the step messages and the diff, so the comparison also
		// covers lazily loaded steps.
		TestCaseRun loadedRun = loadTransactionWithTestSteps( currentRun )
		Integer stepCounter = 1
		// One step result message per stored exchange, in the order the run holds them.
		loadedRun.testStepRuns.each { TestStepHistoryMessageExchange exchange -> eventBus.post( new TestRunTestStepResultMessage( exchange , modelItem , stepCounter++ , true ))  }

		if(loadedRun.status == TestRunner.Status.CANCELED )
			eventBus.post( new TestRunFailedMessage( "TestCase [" + itemName + "] canceled [" + loadedRun.status.displayName + "], time taken = " + loadedRun.duration, modelItem , true ) )
		else if(loadedRun.status == TestRunner.Status.FAILED)
			eventBus.post( new TestRunFailedMessage( "TestCase [" + itemName + "] failed with status [" + loadedRun.status.displayName + "], time taken = " + loadedRun.duration, modelItem , true ) )
		else
			eventBus.post( new TestRunStoppedMessage( "TestCase [" + itemName + "] finished with status ["+ loadedRun.status.displayName + "], time taken = " + loadedRun.duration, modelItem , true) )

		if(diffRun) {
			// Compares the loaded run, not currentRun, so step runs fetched above take part in the
			// diff.
			Collection differences = diffTool.produceDiff(loadedRun, diffRun)
			eventBus.post( new AfterTestRunMessage(modelItem , true , differences , true )  )
		}
	}

	// test step runs are loaded lazily when the stored run does not contain them yet
	private TestCaseRun loadTransactionWithTestSteps( TestCaseRun currentRun) {
		// An empty step list is taken to mean not loaded, so a run that really has no steps is
		// asked for again on each replay; the project is resolved from the panel's modelItem.
		if( currentRun.testStepRuns.size() == 0 ) {
			WsdlProject project = ModelSupport.getModelItemProject( modelItem )
			currentRun = runsProvider.fillTestCaseRunWithTestSteps(currentRun, project)
		}
		return currentRun
	}

	@Override
	protected Component build() {
		// Left side holds a vertical split with recent runs above archived runs; right side is the
		// transaction log, which is only assigned here, so clear, release and
		// setTransactionLogActive rely on build having run from the constructor.
		return builder.panel( layout: GlobalStyles.growFillLayout() ) {
			widget( horizontalSplit = UISupport.createHorizontalSplit( builder.panel( layout: GlobalStyles.growFillLayout() ) {
				// One column per row; rows are title, the caller's topPanel, then the list, which
				// alone grows.
				widget( verticalSplit = UISupport.createVerticalSplit( panel( layout: new MigLayout( 'wrap' , '0[grow,fill]0' , '0[]8[]8[grow,fill]0' ) ) {
					label( text: "Recent Test Runs" , font: GlobalStyles.titleFont() )
					widget( topPanel )
					scrollPane {
						// Each list gets its own renderer, mouse listener and selection listener
						// instance.
						recentList = builder.list( selectionMode: ListSelectionModel.SINGLE_SELECTION , model: recentListModel , cellRenderer: buildListCellRenderer() )
						recentList.addMouseListener( buildMouseListener() )
						recentList.addListSelectionListener( buildListSelectionListener() )
					}
				} , panel( layout: new MigLayout( 'wrap' , '0[grow,fill]0' , '0[]8[grow,fill]0' ) ) {
					label( text: "Archived Test Runs" , font: GlobalStyles.titleFont() )
					scrollPane {
						archivedList = builder.list( selectionMode: ListSelectionModel.SINGLE_SELECTION , model: archivedListModel , cellRenderer: buildListCellRenderer() )
						archivedList.addMouseListener( buildMouseListener() )
						archivedList.addListSelectionListener( buildListSelectionListener() )
					}
				} ) )
			} , transactionLog = viewFactory.createClientTransactionLog( modelItem, new TransactionLogViewOptions( true, false ) ) ) )
		}
	}

	private ListCellRenderer buildListCellRenderer() {
		// The renderer shows the panel's model item icon for each run entry.
		new BaselineableListCellRenderer( modelItem.icon )
	}

	private ListSelectionListener buildListSelectionListener() {
		// Fires on every selection change, so run is null when a selection is cleared, for example
		// by setListSelection clearing the other list before a new row is picked.
		[ valueChanged:   {
			ListSelectionEvent event ->
				TestRun run = event.source.selectedValue
				eventBus.post( new TestRunSelectionMessage( modelItem , run , this ))
		}] as ListSelectionListener
	}

	private MouseAdapter buildMouseListener() {
		// The popup trigger is checked on both press and release because platforms report it on
		// different events.
		[ mousePressed: {
			MouseEvent event ->
				if ( ! ( event.source.model as DefaultListModel ).isEmpty() ) {
					if ( event.isPopupTrigger() ) {
						if (event.source == recentList)
							showRecentRunsPopupMenu(event)
						else if(event.source == archivedList)
							showArchivedRunsPopUpMenu(event)
					}
				}
		},
		  mouseReleased: {
			MouseEvent event ->
				setListSelection(event)

				if ( ! ( event.source.model as DefaultListModel ).isEmpty() ) {
					if(event.isPopupTrigger()) {
						if (event.source == recentList)
							showRecentRunsPopupMenu(event)
						else if(event.source == archivedList)
							showArchivedRunsPopUpMenu(event)
					}
					// A double-click runs the default action of the action group that belongs to
					// the clicked list; the source is always one of the two lists because only
					// they get this listener.
					if(event.clickCount > 1 ) {
						def action = null
						if ( event.source == recentList )
							action = SoapUIActionListBuilder.buildActions(SoapUIActionGroups.RECENT_TEST_RUNS_ACTIONS, modelItem, true)
						else if(event.source == archivedList )
							action = SoapUIActionListBuilder.buildActions(SoapUIActionGroups.ARCHIVED_TEST_RUNS_ACTIONS, modelItem, true)

						action.performDefaultAction(null)
					}
				}
		  }
		 ] as MouseAdapter
	}

	private setListSelection( MouseEvent event ) {
		// Clearing both lists keeps at most one run selected across recent and archived runs.
		recentList.clearSelection()
		archivedList.clearSelection()

		// locationToIndex gives the nearest row, so a click below the last entry selects the last
		// entry.
		event.source.setSelectedIndex( event.source.locationToIndex( event.point ) )
	}

	private showRecentRunsPopupMenu( MouseEvent event ) {
		// The action list is built anew for each popup, against the panel's model item rather than
		// the clicked run.
		ActionList actions = SoapUIActionListBuilder.buildActions( SoapUIActionGroups.RECENT_TEST_RUNS_ACTIONS , modelItem , true )
		JPopupMenu popupMenu = ActionSupport.buildPopup(actions)
		UISupport.showPopup(popupMenu , recentList , event.point)
	}

	private showArchivedRunsPopUpMenu( MouseEvent event ) {
		// Same as the recent runs menu but with the archived runs action group, shown over the
		// archived list.
		ActionList actions = SoapUIActionListBuilder.buildActions( SoapUIActionGroups.ARCHIVED_TEST_RUNS_ACTIONS , modelItem , true )

		JPopupMenu popupMenu = ActionSupport.buildPopup(actions)
		UISupport.showPopup(popupMenu , archivedList , event.point)
	}

	@Override
	void release() {
		// Only the transaction log is released; the lists and their models are left as they are.
		transactionLog.release()
	}

	public void setTransactionLogActive( boolean active ) {
		// Passes the active flag straight to the transaction log view.
		transactionLog.active = active
	}
}
