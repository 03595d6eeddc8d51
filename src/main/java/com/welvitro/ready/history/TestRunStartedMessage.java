/*
 * Tells that a run of an item started: the item that ran, the log text, whether the run is
 * compared with another and holds its test step runs, and whether it is replayed from history.
 */
package com.welvitro.ready.history;

import com.eviware.soapui.model.ModelItem;

public class TestRunStartedMessage extends TestRunMessage {
    private final ModelItem runItem;
    private final String text;
    private final boolean compared;
    private final boolean hasTestStepRuns;
    private final boolean replayed;
    private final String itemName;

    public TestRunStartedMessage(ModelItem runItem, String text, boolean compared, boolean errorMessage,
            boolean hasTestStepRuns, boolean replayed, ModelItem modelItem, String itemName) {
        super(modelItem, errorMessage);
        this.runItem = runItem;
        this.text = text;
        this.compared = compared;
        this.hasTestStepRuns = hasTestStepRuns;
        this.replayed = replayed;
        this.itemName = itemName;
    }

    /**
     * Names the run after the item that ran.
     */
    public TestRunStartedMessage(ModelItem runItem, String text, boolean compared, boolean errorMessage,
            boolean hasTestStepRuns, boolean replayed, ModelItem modelItem) {
        this(runItem, text, compared, errorMessage, hasTestStepRuns, replayed, modelItem,
                runItem == null ? null : runItem.getName());
    }

    public ModelItem getRunItem() {
        return runItem;
    }

    public String getText() {
        return text;
    }

    public boolean isCompared() {
        return compared;
    }

    public boolean hasTestStepRuns() {
        return hasTestStepRuns;
    }

    public boolean isReplayed() {
        return replayed;
    }

    public String getItemName() {
        return itemName;
    }
}
