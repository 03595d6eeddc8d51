/*
 * Stand-in for the host suite's LoadTest: a load test of a test case.
 */
package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;

public class LoadTest extends AbstractWsdlModelItem {
	public LoadTest(String name, TestCase testCase) {
		super(name, testCase);
	}
}
