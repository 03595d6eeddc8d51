/*
 * Stand-in for the host suite's SecurityTestListener: told when scans are added to or removed from a security test.
 */
package com.eviware.soapui.security;

import com.eviware.soapui.model.security.SecurityScan;

public interface SecurityTestListener {
	void securityScanAdded(SecurityScan securityScan);

	void securityScanRemoved(SecurityScan securityScan);
}
