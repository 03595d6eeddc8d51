/*
 * Stand-in for the host suite's ModelSupport: finds the project, test suite or test case an item belongs to.
 */
package com.eviware.soapui.model.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestSuite;

public class ModelSupport {

	public static WsdlProject getModelItemProject(ModelItem item) {
		return find(item, WsdlProject.class);
	}

	public static TestSuite getModelItemTestSuite(ModelItem item) {
		return find(item, TestSuite.class);
	}

	public static TestCase getModelItemTestCase(ModelItem item) {
		return find(item, TestCase.class);
	}

	public static boolean isOneOf(ModelItem item, Class<?>... types) {
		for (Class<?> type : types) {
			if (type.isInstance(item)) {
				return true;
			}
		}
		return false;
	}

	private static <T> T find(ModelItem item, Class<T> type) {
		while (item != null && !type.isInstance(item)) {
			item = item.getParent();
		}
		return type.cast(item);
	}
}
