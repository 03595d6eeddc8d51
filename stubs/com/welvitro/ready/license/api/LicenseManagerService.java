/*
 * Stand-in for the host's licence service. It always answers that the licence is not valid.
 */
package com.welvitro.ready.license.api;

public class LicenseManagerService {
	public boolean isLicenseValid() {
		return false;
	}
}
