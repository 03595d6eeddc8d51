/*
 * Stand-in for the host suite's Interface: one API of a project.
 */
package com.eviware.soapui.model.iface;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;

public class Interface extends AbstractWsdlModelItem {
	public Interface(String name, ModelItem project) {
		super(name, project);
	}
}
