/*
 * Stand-in for the host suite's message that the test-history database was restored from a backup.
 */
package com.welvitro.ready.messages;

public class TestHistoryDatabaseRestoredMessage {
}
