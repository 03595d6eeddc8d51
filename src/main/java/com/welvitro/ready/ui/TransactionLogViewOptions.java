/*
 * How a transaction log view starts: whether it shows the differences of compared runs, and
 * whether it takes messages before it is first made active.
 */
package com.welvitro.ready.ui;

public class TransactionLogViewOptions {
    private final boolean showDiff;
    private final boolean active;

    public TransactionLogViewOptions(boolean showDiff, boolean active) {
        this.showDiff = showDiff;
        this.active = active;
    }

    public boolean isShowDiff() {
        return showDiff;
    }

    public boolean isActive() {
        return active;
    }
}
