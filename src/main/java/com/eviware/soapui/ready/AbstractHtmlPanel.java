/*
 * A panel that shows the HTML its subclass renders. loadContent asks getHtmlContent for the page
 * and shows it; it may be called from any thread, the page is set on the event thread.
 */
package com.eviware.soapui.ready;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public abstract class AbstractHtmlPanel extends JPanel {

	private final JEditorPane editorPane = new JEditorPane("text/html", "");

	protected AbstractHtmlPanel() {
		super(new BorderLayout());
		editorPane.setEditable(false);
		add(new JScrollPane(editorPane), BorderLayout.CENTER);
	}

	protected abstract String getHtmlContent() throws IOException;

	protected void loadContent() {
		String html;
		try {
			html = getHtmlContent();
		} catch (IOException e) {
			html = "<html><body>" + e.getMessage() + "</body></html>";
		}
		final String page = html;
		if (SwingUtilities.isEventDispatchThread()) {
			editorPane.setText(page);
		} else {
			SwingUtilities.invokeLater(() -> editorPane.setText(page));
		}
	}

	/**
	 * Frees what the panel holds; the base holds only its Swing components, so subclasses add
	 * their own clean-up.
	 */
	public void release() {
	}
}
