/*
 * Carries the stored exchange of one test step run and its number in the run.
 */
package com.welvitro.ready.history;

import com.eviware.soapui.impl.wsdl.history.TestStepHistoryMessageExchange;
import com.eviware.soapui.model.ModelItem;

/**
 * Like the other run messages, every field is final and set in the constructor, so a posted
 * message cannot change while listeners read it.
 */
public class TestRunTestStepResultMessage extends TestRunMessage {
    private final TestStepHistoryMessageExchange exchange;
    /**
     * The step number is a boxed Integer, so a null passes through; the constructor does not check
     * it.
     */
    private final Integer stepNumber;

    public TestRunTestStepResultMessage(TestStepHistoryMessageExchange exchange, ModelItem modelItem, Integer stepNumber,
            boolean errorMessage) {
        super(modelItem, errorMessage);
        this.exchange = exchange;
        this.stepNumber = stepNumber;
    }

    public TestStepHistoryMessageExchange getExchange() {
        return exchange;
    }

    public Integer getStepNumber() {
        return stepNumber;
    }
}
