/*
 * Stand-in for the host suite's part in starting these features: it builds a small sample project
 * in the stand-in model, creates the real classes through the project's own wiring and opens the
 * screen or runs the job that its first argument names.
 */
package com.welvitro.ready.example;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.plugins.vcs.SimpleVcsIntegrationRegistry;
import com.eviware.soapui.plugins.vcs.dialogs.ImportProjectFromVcsDialog;
import com.eviware.soapui.ui.ApiStatisticsTablePanel;
import com.eviware.soapui.ui.SoapUIProModule;
import com.eviware.soapui.ui.SoapUIProPanelFactory;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Example {

	public static void main(String[] args) throws Exception {
		String job = args.length > 0 ? args[0] : "";
		WsdlProjectPro project = sampleProject();
		Injector injector = Guice.createInjector(new SoapUIProModule());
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
		default:
			System.err.println("Usage: Example <job>, where job is one of: apis, project, import");
			System.exit(1);
		}
	}

	static WsdlProjectPro sampleProject() {
		WsdlProjectPro project = new WsdlProjectPro("Shop");
		project.setDescription("A sample web shop with an order and a customer API.");
		Interface orders = project.addInterface("Orders API");
		Interface customers = project.addInterface("Customers API");
		WsdlTestSuite suite = project.addNewTestSuite("Shop Suite");
		WsdlTestCase ordersCase = suite.addNewTestCase("Place order");
		ordersCase.addTestStep(new WsdlTestRequestStep("Create order", ordersCase, orders));
		ordersCase.addTestStep(new WsdlTestRequestStep("Get order", ordersCase, orders));
		ordersCase.addNewLoadTest("Order load");
		WsdlTestCase customersCase = suite.addNewTestCase("Register customer");
		customersCase.addTestStep(new WsdlTestRequestStep("Create customer", customersCase, customers));
		customersCase.addNewSecurityTest("Customer security").addSecurityScan("SQL injection", customers);
		return project;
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
