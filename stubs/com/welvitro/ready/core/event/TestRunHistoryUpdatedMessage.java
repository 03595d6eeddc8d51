/*
 * Stand-in for the host suite's message that the test-history database was upgraded or its runs changed.
 */
package com.welvitro.ready.core.event;

public class TestRunHistoryUpdatedMessage {
}
