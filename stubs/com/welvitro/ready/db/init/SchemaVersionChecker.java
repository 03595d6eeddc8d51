/*
 * Stand-in for the host suite's schema check of the test-history database: the database's schema version against
 * the one this version of the suite reads.
 */
package com.welvitro.ready.db.init;

public class SchemaVersionChecker {
	public static final int SUPPORTED_SCHEMA_VERSION = 3;
	private int databaseSchemaVersion = SUPPORTED_SCHEMA_VERSION;

	public void setDatabaseSchemaVersion(int databaseSchemaVersion) {
		this.databaseSchemaVersion = databaseSchemaVersion;
	}

	public boolean isCompatibleWithSchema() {
		return databaseSchemaVersion == SUPPORTED_SCHEMA_VERSION;
	}
}
