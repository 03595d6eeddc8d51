/*
 * Stand-in for the host suite's GuidedEditor: an editor with a walkthrough checklist.
 */
package com.eviware.soapui.support.walkthrough;

public interface GuidedEditor {
	void showGuideChecklist();
}
