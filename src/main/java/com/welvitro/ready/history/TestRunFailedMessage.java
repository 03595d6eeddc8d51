/*
 * Tells that a run failed or was canceled, with the log text.
 */
package com.welvitro.ready.history;

import com.eviware.soapui.model.ModelItem;

public class TestRunFailedMessage extends TestRunMessage {
    private final String text;

    public TestRunFailedMessage(String text, ModelItem modelItem, boolean errorMessage) {
        super(modelItem, errorMessage);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
