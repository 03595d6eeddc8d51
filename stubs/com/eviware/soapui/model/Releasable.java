/*
 * Stand-in for the host suite's Releasable: a view that frees what it holds when it is closed.
 */
package com.eviware.soapui.model;

public interface Releasable {
	void release();
}
