/*
 * Shows the API statistics of one project as an HTML panel and keeps it current as the model
 * changes. On each load, getHtmlContent recounts through ApiTestCounter and renders through
 * ApiStatisticsHtmlBuilder. An inner listener on the project, its test suites and its security
 * tests calls refreshContent on relevant changes. That method reloads at once when changes are
 * sparse and otherwise defers to one pooled background task. release detaches every listener.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.security.SecurityScan;
import com.eviware.soapui.model.support.ProjectListenerAdapter;
import com.eviware.soapui.model.testsuite.LoadTest;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.testsuite.TestSuiteListener;
import com.eviware.soapui.ready.AbstractHtmlPanel;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.security.SecurityTestListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ApiStatisticsTablePanel extends AbstractHtmlPanel {

	/**
	 * Minimum quiet time between reloads; the delayed task also waits this long after the last
	 * change.
	 */
	private static final long REFRESH_DELAY_MS = 1000L;
	private final ApiTestCounter apiTestCounter;
	private StatisticsRefresher statisticsRefresher;
	private WsdlProject project;
	/**
	 * volatile because model events write it while the delayed task reads it on a pool thread.
	 */
	private volatile long lastRefreshTime;

	private volatile DelayedDisplayTask delayedDisplayTask = null;

	public ApiStatisticsTablePanel(WsdlProject project) {
		this.project = project;
		apiTestCounter = new ApiTestCounter(project);
		statisticsRefresher = new StatisticsRefresher(project);
		loadContent();
	}

	// This refresh logic (with delayedDisplayTask) is needed to refresh relatively
	// quickly once, but not start new threads and reloadContent all the time.
	private void refreshContent() {
		// Example trace, starting with an old last-refresh time: an event at t=0 reloads at once.
		// One at t=200 schedules the task, and one at t=500 adds nothing new but moves the
		// timestamp. The task then waits until about t=1500 and reloads.
		if (System.currentTimeMillis() - lastRefreshTime < REFRESH_DELAY_MS) {
			if (delayedDisplayTask == null) {
				delayedDisplayTask = new DelayedDisplayTask();
				SoapUI.getThreadPool().submit(delayedDisplayTask);
			}
		} else {
			// Dropping the reference lets a later burst of changes schedule a fresh task.
			delayedDisplayTask = null;
			super.loadContent();
		}
		// Every call, including deferred ones, moves the timestamp, which pushes any pending
		// task's reload later.
		lastRefreshTime = System.currentTimeMillis();
	}

	@Override
	protected String getHtmlContent() throws IOException {
		List<ApiTestCount> counts = apiTestCounter.calculateApiTestCounts();
		return new ApiStatisticsHtmlBuilder().build(counts,
			project.getDescription());
	}

	@Override
	public void release() {
		super.release();
		statisticsRefresher.release();

	}

	private class StatisticsRefresher extends ProjectListenerAdapter
			implements TestSuiteListener, SecurityTestListener {
		/**
		 * Every suite and security test subscribed to is kept, so release can unsubscribe from
		 * each one.
		 */
		private final List<TestSuite> testSuites;
		private final List<SecurityTest> securityTests;

		/**
		 * Subscribes to the existing suites and collects the security tests of all their test
		 * cases before subscribing to each. The project listener comes last.
		 */
		public StatisticsRefresher(WsdlProject project) {
			testSuites = new ArrayList<TestSuite>(project.getTestSuiteList()
				.size());
			securityTests = new ArrayList<SecurityTest>();
			for (TestSuite testSuite : project.getTestSuiteList()) {
				testSuites.add(testSuite);
				testSuite.addTestSuiteListener(this);
				for (TestCase tc : testSuite.getTestCaseList()) {
					securityTests.addAll(tc.getSecurityTestList());
				}

			}
			for (SecurityTest securityTest : securityTests) {
				securityTest.addSecurityTestListener(this);
			}
			project.addProjectListener(this);
		}

		@Override
		public void interfaceAdded(Interface iface) {
			refreshContent();
		}

		@Override
		public void interfaceRemoved(Interface iface) {
			refreshContent();
		}

		@Override
		public void interfaceUpdated(Interface iface) {
			refreshContent();
		}

		/**
		 * A new suite, which may be a clone or an import with test cases, is subscribed with the
		 * security tests of its test cases, and reloads.
		 */
		@Override
		public void testSuiteAdded(TestSuite testSuite) {
			testSuites.add(testSuite);
			testSuite.addTestSuiteListener(this);
			for (TestCase tc : testSuite.getTestCaseList()) {
				for (SecurityTest securityTest : tc.getSecurityTestList()) {
					securityTests.add(securityTest);
					securityTest.addSecurityTestListener(this);
				}
			}
			refreshContent();
		}

		@Override
		public void testSuiteRemoved(TestSuite testSuite) {
			refreshContent();
		}

		@Override
		public void testStepAdded(TestStep testStep, int index) {
			refreshContent();
		}

		@Override
		public void testCaseAdded(TestCase testCase) {
		}

		@Override
		public void testCaseRemoved(TestCase testCase) {
			refreshContent();
		}

		@Override
		public void testCaseMoved(TestCase testCase, int index, int offset) {
		}

		@Override
		public void loadTestAdded(LoadTest loadTest) {
			refreshContent();
		}

		@Override
		public void loadTestRemoved(LoadTest loadTest) {
			refreshContent();

		}

		@Override
		public void testStepRemoved(TestStep testStep, int index) {
			refreshContent();

		}

		@Override
		public void testStepMoved(TestStep testStep, int index, int offset) {
		}

		@Override
		public void securityTestAdded(SecurityTest securityTest) {
			// Subscribing first means scans added to the new security test also trigger reloads.
			securityTests.add(securityTest);
			securityTest.addSecurityTestListener(this);

			refreshContent();
		}

		@Override
		public void securityTestRemoved(SecurityTest securityTest) {
			// Unsubscribes and forgets the security test so release does not touch it again.
			securityTest.removeSecurityTestListener(this);
			securityTests.remove(securityTest);
			refreshContent();
		}

		/**
		 * Undoes every subscription made in the constructor and in the add handlers.
		 */
		public void release() {
			project.removeProjectListener(this);
			for (TestSuite testSuite : testSuites) {
				testSuite.removeTestSuiteListener(this);
			}
			for (SecurityTest securityTest : securityTests) {
				securityTest.removeSecurityTestListener(this);
			}
		}

		@Override
		public void securityScanAdded(SecurityScan securityScan) {
			refreshContent();
		}

		@Override
		public void securityScanRemoved(SecurityScan securityScan) {
			refreshContent();
		}

	}

	private class DelayedDisplayTask implements Runnable {
		/**
		 * Sleeps until a full REFRESH_DELAY_MS passes with no new refreshContent call. It rereads
		 * the timestamp after each wake, because events may have moved it. Interrupts are ignored,
		 * and the loop simply checks again.
		 */
		public void run() {
			long elapsed = System.currentTimeMillis() - lastRefreshTime;
			while (elapsed < REFRESH_DELAY_MS) {
				try {
					Thread.sleep(REFRESH_DELAY_MS - elapsed);
				} catch (InterruptedException e) {
				}
				elapsed = System.currentTimeMillis() - lastRefreshTime;
			}
			loadContent();
		}
	}

}
