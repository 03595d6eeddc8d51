/*
 * Stand-in for the host suite's TestStep: one step of a test case.
 */
package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.ModelItem;

public interface TestStep extends ModelItem {
	String getLabel();

	boolean isDisabled();
}
