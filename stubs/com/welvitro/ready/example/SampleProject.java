/*
 * Stand-in for a project the host suite has open: a small web shop with two APIs, their test
 * cases, a load test and a security test.
 */
package com.welvitro.ready.example;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.iface.Interface;

public class SampleProject {

	public static WsdlProjectPro create() {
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
}
