/*
 * Follows a run that was compared with another: the differences found between the two.
 */
package com.welvitro.ready.history;

import com.eviware.soapui.model.ModelItem;

import java.util.Collection;

public class AfterTestRunMessage extends TestRunMessage {
    private final Collection<?> differences;
    private final boolean replayed;

    public AfterTestRunMessage(ModelItem modelItem, boolean errorMessage, Collection<?> differences, boolean replayed) {
        super(modelItem, errorMessage);
        this.differences = differences;
        this.replayed = replayed;
    }

    public Collection<?> getDifferences() {
        return differences;
    }

    public boolean isReplayed() {
        return replayed;
    }
}
