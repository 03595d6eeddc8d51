/*
 * Stand-in for the host suite's WsdlProjectPro: the project type of the suite's paid edition.
 */
package com.eviware.soapui.impl.wsdl;

public class WsdlProjectPro extends WsdlProject {
	public WsdlProjectPro(String name) {
		super(name);
	}
}
