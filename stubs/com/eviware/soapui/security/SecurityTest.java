/*
 * Stand-in for the host suite's SecurityTest: the scans of a security test; adding or removing one tells its listeners.
 */
package com.eviware.soapui.security;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.security.SecurityScan;
import com.eviware.soapui.model.testsuite.TestCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SecurityTest extends AbstractWsdlModelItem {
	private final List<SecurityScan> scans = new ArrayList<>();
	private final List<SecurityTestListener> listeners = new CopyOnWriteArrayList<>();

	public SecurityTest(String name, TestCase testCase) {
		super(name, testCase);
	}

	public List<SecurityScan> getChildren() {
		return new ArrayList<>(scans);
	}

	public SecurityScan addSecurityScan(String name, Interface iface) {
		SecurityScan scan = new SecurityScan(name, this, iface);
		scans.add(scan);
		listeners.forEach(l -> l.securityScanAdded(scan));
		return scan;
	}

	public void removeSecurityScan(SecurityScan scan) {
		if (scans.remove(scan)) {
			listeners.forEach(l -> l.securityScanRemoved(scan));
		}
	}

	public void addSecurityTestListener(SecurityTestListener listener) {
		listeners.add(listener);
	}

	public void removeSecurityTestListener(SecurityTestListener listener) {
		listeners.remove(listener);
	}
}
