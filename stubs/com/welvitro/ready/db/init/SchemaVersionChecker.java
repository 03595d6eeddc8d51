/*
 * Stand-in for the host suite's schema check of the test-history database. The stand-in has no database, so its
 * schema is always the one this version of the suite reads.
 */
package com.welvitro.ready.db.init;

public class SchemaVersionChecker {
	public boolean isCompatibleWithSchema() {
		return true;
	}
}
