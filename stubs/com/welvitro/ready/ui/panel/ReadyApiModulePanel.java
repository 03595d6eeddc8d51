/*
 * Stand-in for the host suite's ReadyApiModulePanel: a panel whose content a subclass builds with groovy-swing's
 * SwingBuilder; doBuild adds what build returns.
 */
package com.welvitro.ready.ui.panel;

import groovy.swing.SwingBuilder;

import java.awt.Component;

import javax.swing.JPanel;

public abstract class ReadyApiModulePanel extends JPanel {
	protected final SwingBuilder builder = new SwingBuilder();

	protected abstract Component build();

	protected void doBuild() {
		add(build());
	}
}
