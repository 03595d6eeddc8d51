/*
 * Stand-in for the host suite's Assertable: a test step that sends to an API and asserts its answers.
 */
package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.iface.Interface;

public interface Assertable {
	Interface getInterface();
}
