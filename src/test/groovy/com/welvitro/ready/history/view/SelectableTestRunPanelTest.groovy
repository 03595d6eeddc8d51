/*
 * Checks that a selectable run panel replays a stored project run into its transaction log in
 * event order, followed by its differences from an earlier run, and that an inactive log stays
 * empty. The sample data has one recent run, in which the case Register customer failed, and one
 * archived run.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.history.ProjectRun
import com.eviware.soapui.impl.wsdl.history.TestCaseRun
import com.eviware.soapui.ui.SoapUIProViewFactory
import com.welvitro.ready.example.SampleProject
import com.welvitro.ready.example.SampleRuns
import org.junit.jupiter.api.Test

import javax.swing.JPanel

import static org.junit.jupiter.api.Assertions.assertEquals

class SelectableTestRunPanelTest {

	@Test
	void replaysAProjectRunWithAFailedCaseAgainstTheBaseline() {
		def project = SampleProject.create()
		def runs = SampleRuns.create()
		def panel = new SelectableTestRunPanel( new JPanel() , project , new SoapUIProViewFactory( runs ) , runs )
		// The sample holds exactly one recent run for the project.
		assertEquals( 1 , panel.recentListModel.size() )
		// The log ignores every message while inactive, so it is switched on before the replay.
		panel.setTransactionLogActive( true )

		ProjectRun latest = runs.getRecentRuns( project )[0] as ProjectRun
		// Replays the latest run against the archived one with the flag set, so difference lines
		// follow the run's own lines.
		panel.populateTransactionLogWith( latest , runs.getArchivedRuns( project )[0] as ProjectRun , true , project )

		// Cuts each line from its first " at " onward so only the stable part is compared.
		def lines = panel.transactionLog.lines.collect { it.replaceAll( / at .*/ , '' ) }
		// Times add up: 200 + 300 = 500 for Place order, 700 for Register customer, and 500 + 700
		// = 1200 for the suite and project.
		assertEquals( [ 'Project [Shop] started' , 'TestSuite [Shop Suite] started' , 'TestCase [Place order] started' ,
				'Step 1 [Create order] Finished, time taken = 200' , 'Step 2 [Get order] Finished, time taken = 300' ,
				'TestCase [Place order] finished with status [Finished], time taken = 500' , 'TestCase [Register customer] started' ,
				// these steps were stored apart from the run and are loaded for the replay
				'Step 1 [Create customer] Failed, time taken = 700' ,
				'TestCase [Register customer] failed with status [Failed], time taken = 700' ,
				'TestSuite [Shop Suite] failed with status [Failed], time taken = 1200' ,
				'Project [Shop] failed with status [Failed], time taken = 1200' ,
				'Difference: Shop: status Failed, was Finished' , 'Difference: Shop Suite: status Failed, was Finished' ,
				'Difference: Register customer: status Failed, was Finished' ,
				'Difference: Register customer: step Create customer Failed, was Finished' ] , lines )

		panel.clearTransactionLog()
		panel.setTransactionLogActive( false )
		// With the log inactive and no run to compare with, replaying a single test case run adds
		// nothing.
		panel.populateTransactionLogWith( latest.testSuiteRuns[0].testCaseRuns[0] as TestCaseRun , null , false , null )
		assertEquals( [] , panel.transactionLog.lines )
		panel.release()
	}
}
