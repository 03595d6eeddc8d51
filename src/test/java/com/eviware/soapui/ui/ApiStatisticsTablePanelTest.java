/*
 * Tests ApiStatisticsTablePanel and ApiTestCounter on projects built in memory. Two tests call
 * getHtmlContent directly. One checks a row per interface with three counts. The other checks that
 * an empty project shows the empty view, with its description only when one is set. One test
 * checks the attribution rules on the counts themselves. The last drives the live panel: it waits
 * for the editor pane to show reloaded text after a step is added, then calls release and checks
 * that a later change no longer reaches the pane.
 */
package com.eviware.soapui.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.security.SecurityTest;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.text.Document;

import org.junit.jupiter.api.Test;

class ApiStatisticsTablePanelTest {

	@Test
	void showsOneRowPerApiWithItsCounts() throws Exception {
		WsdlProject project = new WsdlProject("Shop");
		Interface orders = project.addInterface("Orders");
		Interface customers = project.addInterface("Customers");
		WsdlTestSuite suite = project.addNewTestSuite("Suite");
		WsdlTestCase ordersCase = suite.addNewTestCase("Orders case");
		// Orders gets a request step and a load test in its case, while Customers gets a request
		// step and a security scan. So the rows below read 1 1 0 for Orders and 1 0 1 for
		// Customers.
		ordersCase.addTestStep(new WsdlTestRequestStep("Get order", ordersCase, orders));
		ordersCase.addNewLoadTest("Load");
		WsdlTestCase customersCase = suite.addNewTestCase("Customers case");
		customersCase.addTestStep(new WsdlTestRequestStep("Get customer", customersCase, customers));
		customersCase.addNewSecurityTest("Security").addSecurityScan("Scan", customers);

		String html = new ApiStatisticsTablePanel(project).getHtmlContent();

		// Each assertion passes the html as its failure message, so a mismatch prints the whole
		// page.
		assertTrue(html.contains("APIs (2)"), html);
		assertTrue(html.contains("<tr><td>Orders</td><td>1</td><td>1</td><td>0</td></tr>"), html);
		assertTrue(html.contains("<tr><td>Customers</td><td>1</td><td>0</td><td>1</td></tr>"), html);
	}

	@Test
	void emptyProjectShowsTheEmptyViewWithItsDescription() throws Exception {
		WsdlProject project = new WsdlProject("Empty");
		project.setDescription("Nothing here");
		String html = new ApiStatisticsTablePanel(project).getHtmlContent();
		assertTrue(html.contains("no APIs"), html);
		assertTrue(html.contains("<p>Nothing here</p>"), html);
		// A project without a description gets no description heading at all, matching
		// emptyOrDescriptionWithTitle returning empty text for a null or blank description.
		assertTrue(new ApiStatisticsTablePanel(new WsdlProject("No description")).getHtmlContent()
				.indexOf("Project description") < 0);
	}

	@Test
	void countsFollowTheAttributionRules() {
		WsdlProject project = new WsdlProject("Shop");
		Interface orders = project.addInterface("Orders");
		Interface customers = project.addInterface("Customers");
		WsdlTestCase testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
		// The delay step uses no interface, so the case counts only for Orders and Customers
		// through its request steps.
		testCase.addTestStep(new WsdlTestStep("Delay", testCase));
		testCase.addTestStep(new WsdlTestRequestStep("First", testCase, orders));
		testCase.addTestStep(new WsdlTestRequestStep("Second", testCase, orders));
		testCase.addTestStep(new WsdlTestRequestStep("Third", testCase, customers));
		testCase.addNewLoadTest("Load 1");
		testCase.addNewLoadTest("Load 2");
		SecurityTest securityTest = testCase.addNewSecurityTest("Security");
		// Only Orders is scanned, twice. Customers is in the same case but gets a security count
		// of 0, so security tests count by the APIs they scan, not by the case.
		securityTest.addSecurityScan("Scan 1", orders);
		securityTest.addSecurityScan("Scan 2", orders);
		// The mock service uses Customers, which gives Customers a mock count of 1 and Orders 0.
		project.addNewMockService("Mock", customers);

		List<ApiTestCount> counts = new ApiTestCounter(project).calculateApiTestCounts();

		// one functional test per case however many steps match; each load test of a matching
		// case counts for every API of it; a security test counts once per API
		assertEquals(List.of("Orders 1 2 1 0", "Customers 1 2 0 1"), counts.stream()
				.map(c -> c.getApiName() + " " + c.getFunctionalTestCount() + " " + c.getLoadTestCount() + " "
						+ c.getSecurityTestCount() + " " + c.getMockUsageCount())
				.toList());
	}

	@Test
	void reloadsWhenATestStepIsAddedAndStopsAfterRelease() throws Exception {
		WsdlProject project = new WsdlProject("Shop");
		Interface orders = project.addInterface("Orders");
		WsdlTestCase testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
		// The first wait needs no trigger, so the panel loads on construction. With whitespace
		// collapsed, the row reads "Orders 0 0 0".
		ApiStatisticsTablePanel panel = new ApiStatisticsTablePanel(project);
		JEditorPane pane = find(panel);
		waitForText(pane, "Orders 0 0 0");

		// Sleeps of just over a second separate each change from the previous load. The waits that
		// follow give the pane up to 5 seconds to catch up.
		Thread.sleep(1100);
		testCase.addTestStep(new WsdlTestRequestStep("Get order", testCase, orders));
		waitForText(pane, "Orders 1 0 0");

		// After release, a step on a new interface is added and 1.5 seconds pass. The pane must
		// still lack that interface's name, so release has to stop the reloads.
		panel.release();
		Thread.sleep(1100);
		testCase.addTestStep(new WsdlTestRequestStep("Other", testCase, project.addInterface("Other")));
		Thread.sleep(1500);
		assertTrue(text(pane).indexOf("Other") < 0, text(pane));
	}

	private static void waitForText(JEditorPane pane, String expected) throws Exception {
		// Polls every 50 ms for up to 5 seconds, then asserts once more so that a timeout fails
		// with the pane's text as its message.
		long end = System.currentTimeMillis() + 5000;
		while (!text(pane).contains(expected) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertTrue(text(pane).contains(expected), text(pane));
	}

	private static String text(JEditorPane pane) throws Exception {
		Document document = pane.getDocument();
		// Collapses every run of whitespace, including the breaks between table cells, into one
		// space, so expected rows can be written on a single line.
		return document.getText(0, document.getLength()).replaceAll("\\s+", " ");
	}

	private static JEditorPane find(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JEditorPane) {
				return (JEditorPane) child;
			}
			// When a child's subtree holds an editor pane, it is searched a second time to return
			// it. The first pane in depth-first order is returned, or null if there is none.
			if (child instanceof Container && find((Container) child) != null) {
				return find((Container) child);
			}
		}
		return null;
	}
}
