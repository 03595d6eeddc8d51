/*
 * Checks that a run-stopped message returns the text and model item it was built with, that the
 * two-argument constructor makes a message that is not an error, and that passing true to the
 * three-argument one makes an error message.
 */
package com.welvitro.ready.history;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eviware.soapui.model.ModelItem;
import javax.swing.Icon;
import org.junit.jupiter.api.Test;

class TestRunStoppedMessageTest {

	@Test
	void keepsTextModelItemAndErrorFlag() {
		// assertSame below checks that the message returns this very instance, not an equal copy.
		ModelItem project = new ModelItem() {
			public String getName() { return "Shop"; }
			public String getDescription() { return ""; }
			public Icon getIcon() { return null; }
			public ModelItem getParent() { return null; }
		};
		TestRunStoppedMessage message = new TestRunStoppedMessage("finished", project);
		assertEquals("finished", message.getText());
		assertSame(project, message.getModelItem());
		assertFalse(message.isErrorMessage());
		assertTrue(new TestRunStoppedMessage("failed", project, true).isErrorMessage());
	}
}
