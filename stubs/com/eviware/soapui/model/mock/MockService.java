/*
 * Stand-in for the host suite's MockService: a mock service and the APIs it mocks.
 */
package com.eviware.soapui.model.mock;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;

import java.util.LinkedHashSet;
import java.util.Set;

public class MockService extends AbstractWsdlModelItem {
	private final Set<Interface> usedInterfaces = new LinkedHashSet<>();

	public MockService(String name, ModelItem project) {
		super(name, project);
	}

	public Set<Interface> getUsedInterfaces() {
		return usedInterfaces;
	}
}
