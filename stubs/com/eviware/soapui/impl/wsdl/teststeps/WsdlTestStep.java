/*
 * Stand-in for the host suite's WsdlTestStep: a test step of a test case that sends nothing to an API.
 */
package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestStep;

public class WsdlTestStep extends AbstractWsdlModelItem implements TestStep {
	private boolean disabled;

	public WsdlTestStep(String name, ModelItem testCase) {
		super(name, testCase);
	}

	public String getLabel() {
		return getName();
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}
