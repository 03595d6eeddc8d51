/*
 * Stand-in for the host suite's SecurityScan: one scan of a security test against an API.
 */
package com.eviware.soapui.model.security;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.security.SecurityTest;

public class SecurityScan extends AbstractWsdlModelItem {
	private final Interface iface;

	public SecurityScan(String name, SecurityTest securityTest, Interface iface) {
		super(name, securityTest);
		this.iface = iface;
	}

	public Interface getInterface() {
		return iface;
	}
}
