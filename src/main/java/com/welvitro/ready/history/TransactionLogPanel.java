/*
 * A panel that can show a stored test run in a transaction log, on request of another part of the suite.
 */
package com.welvitro.ready.history;

import com.eviware.soapui.impl.wsdl.history.TestRun;
import com.eviware.soapui.model.ModelItem;

public interface TransactionLogPanel {

	void showTransactionLog(TestRun testRun, ModelItem actionRequester);
}
