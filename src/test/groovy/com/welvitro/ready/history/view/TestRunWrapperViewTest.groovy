/*
 * Drives the wrapper view, built through Guice, the way a user would: it fires focus events on its
 * tabs, then checks which card shows, which tab is active and which transaction log listens. It
 * checks that Compare and History are built once and then reused. It also checks that with test
 * history off they show labels until a restored-database message arrives, and that showing a run
 * replays it and switches to Compare.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.ui.SoapUIProModule
import com.eviware.soapui.ui.SoapUIProPanelFactory
import com.eviware.soapui.ui.SoapUIProViewFactory
import com.google.inject.Guice
import com.google.inject.Module
import com.welvitro.ready.core.ReadyApiCoreModule
import com.welvitro.ready.db.TestHistory
import com.welvitro.ready.example.SampleOverviewPanel
import com.welvitro.ready.example.SampleProject
import com.welvitro.ready.example.SampleRuns
import com.welvitro.ready.messages.TestHistoryDatabaseRestoredMessage
import org.junit.jupiter.api.Test

import java.awt.event.FocusEvent
import javax.swing.JLabel

import static org.junit.jupiter.api.Assertions.assertEquals
import static org.junit.jupiter.api.Assertions.assertFalse
import static org.junit.jupiter.api.Assertions.assertTrue

class TestRunWrapperViewTest {

	/**
	 * JUnit makes a new instance per test method, so each test gets a fresh project and runs.
	 */
	def project = SampleProject.create()
	def runs = SampleRuns.create()

	private TestRunWrapperView createView() {
		// The extra module binds the sample runs as the runs provider, so every view the factory
		// makes reads the same data the assertions use.
		def injector = Guice.createInjector( new SoapUIProModule() , new ReadyApiCoreModule() ,
				{ it.bind( LatestRunsProvider ).toInstance( runs ) } as Module )
		injector.getInstance( SoapUIProPanelFactory ).createTestRunWrapperView( project , new SampleOverviewPanel( project ) ,
				injector.getInstance( SoapUIProViewFactory ) )
	}

	/**
	 * Selects a tab as a click would, checks it is the only active tab, and returns the content of
	 * the visible card.
	 */
	private static def select( TestRunWrapperView view , String title ) {
		def tab = view.tabs[title]
		// Calls every focus listener of the tab directly, with no real focus change.
		tab.focusListeners*.focusGained( new FocusEvent( tab , FocusEvent.FOCUS_GAINED ) )
		def card = view.cardPanel.components.find { it.visible }
		assertEquals( [title] , view.tabs.findAll { it.value.active }*.key )
		// Each card wraps its view, so the view is the card's first child.
		card.components[0]
	}

	@Test
	void focusingEachTabShowsItsCardAndBuildsCompareAndHistoryOnce() {
		def view = createView()
		assertEquals( 'Shop' , view.title )
		assertTrue( select( view , TestRunWrapperView.OVERVIEW_VIEW ) instanceof SampleOverviewPanel )

		assertTrue( select( view , TestRunWrapperView.TRANSACTION_LOG_VIEW ) instanceof ClientTransactionLogView )
		// The wrapper's own log listens only while its tab is shown.
		assertTrue( view.transactionLog.active )

		def compare = select( view , TestRunWrapperView.COMPARE_VIEW )
		assertTrue( compare instanceof ProjectCompareTestRunView )
		// Selecting Compare passes the listening from the wrapper's log to the compare panel's
		// log.
		assertFalse( view.transactionLog.active )
		assertTrue( compare.selectableTestRunPanel.transactionLog.active )
		// In the sample data the archived run carries the baseline flag.
		assertEquals( runs.getArchivedRuns( project )[0] , compare.currentBaseline )

		def history = select( view , TestRunWrapperView.HISTORY_VIEW ) as TestRunHistoryView
		// The recent run comes first because the history sorts by start time, newest first.
		assertEquals( [ runs.getRecentRuns( project )[0] , runs.getArchivedRuns( project )[0] ] , history.runsModel.toArray() as List )
		assertFalse( compare.selectableTestRunPanel.transactionLog.active )
		// Selecting Compare again returns the same instance, not a rebuilt one.
		assertTrue( select( view , TestRunWrapperView.COMPARE_VIEW ).is( compare ) )
		view.release()
	}

	@Test
	void disabledHistoryShowsTheDisabledViewsEvenForAShownRunUntilTheDatabaseIsRestored() {
		def view = createView()
		try {
			// The flag is static, so the finally block resets it for other tests.
			TestHistory.enabled = false
			assertTrue( select( view , TestRunWrapperView.COMPARE_VIEW ) instanceof JLabel )
			assertTrue( select( view , TestRunWrapperView.HISTORY_VIEW ) instanceof JLabel )
			view.showTransactionLog( runs.getRecentRuns( project )[0] , project )
			// Even a run shown directly leaves the label in the Compare card while history is off.
			assertTrue( view.comparePanel.visible && view.comparePanel.components[0] instanceof JLabel )

			TestHistory.enabled = true
			// The message makes the view swap the labels for the real History and Compare views.
			ReadyApiCoreModule.eventBus.post( new TestHistoryDatabaseRestoredMessage() )
			assertTrue( view.historyPanel.components[0] instanceof TestRunHistoryView )
			assertTrue( view.comparePanel.components[0] instanceof ProjectCompareTestRunView )
		} finally {
			TestHistory.enabled = true
		}
	}

	@Test
	void showTransactionLogReplaysTheRunAgainstTheBaselineAndShowsCompare() {
		def view = createView()
		// Replays the recent run, whose project failed, against the baseline.
		view.showTransactionLog( runs.getRecentRuns( project )[0] , project )
		def lines = view.selectableTestRunView.selectableTestRunPanel.transactionLog.lines
		assertEquals( 'Project [Shop] started' , lines[0].replaceAll( / at .*/ , '' ) )
		assertTrue( lines.contains( 'Difference: Shop: status Failed, was Finished' ) )
		assertTrue( view.comparePanel.visible )
		// Showing a run leaves Compare as the only active tab.
		assertEquals( [TestRunWrapperView.COMPARE_VIEW] , view.tabs.findAll { it.value.active }*.key )
	}
}
