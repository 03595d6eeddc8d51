/*
 * Tells that a stored run of a model item was selected (or the selection cleared, with a null
 * run), and by which component.
 */
package com.welvitro.ready.actions.transactionlog;

import com.eviware.soapui.impl.wsdl.history.TestRun;
import com.eviware.soapui.model.ModelItem;

public class TestRunSelectionMessage {
    private final ModelItem modelItem;
    private final TestRun testRun;
    private final Object source;

    public TestRunSelectionMessage(ModelItem modelItem, TestRun testRun, Object source) {
        this.modelItem = modelItem;
        this.testRun = testRun;
        this.source = source;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    public TestRun getTestRun() {
        return testRun;
    }

    public Object getSource() {
        return source;
    }
}
