/*
 * Stand-in for the host suite's WsdlTestRequestStep: a test step that sends a request to an API and asserts the answer.
 */
package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.testsuite.Assertable;

public class WsdlTestRequestStep extends WsdlTestStep implements Assertable {
	private final Interface iface;

	public WsdlTestRequestStep(String name, ModelItem testCase, Interface iface) {
		super(name, testCase);
		this.iface = iface;
	}

	public Interface getInterface() {
		return iface;
	}
}
