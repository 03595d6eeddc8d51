/*
 * Holds a stop message's text along with the model item and error flag that TestRunMessage keeps.
 */
package com.welvitro.ready.history;

import com.eviware.soapui.model.ModelItem;

public class TestRunStoppedMessage extends TestRunMessage {
    private String text;

    public TestRunStoppedMessage(String text, ModelItem modelItem, boolean errorMessage) {
        super(modelItem, errorMessage);
        this.text = text;
    }

    /**
     * Sets the error flag to false.
     */
    public TestRunStoppedMessage(String text, ModelItem modelItem) {
        this(text, modelItem, false);
    }

    public String getText() {
        return text;
    }
}
