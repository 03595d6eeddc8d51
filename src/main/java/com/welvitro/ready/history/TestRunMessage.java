/*
 * Base of the messages posted on the event bus while a test run is logged or replayed: the model
 * item whose log the message belongs to and whether it reports an error.
 */
package com.welvitro.ready.history;

import com.eviware.soapui.model.ModelItem;

public class TestRunMessage {
    private final ModelItem modelItem;
    private final boolean errorMessage;

    public TestRunMessage(ModelItem modelItem, boolean errorMessage) {
        this.modelItem = modelItem;
        this.errorMessage = errorMessage;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    public boolean isErrorMessage() {
        return errorMessage;
    }
}
