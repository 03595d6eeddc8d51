/*
 * Stand-in for the host suite's GradientLabel: a focusable label on a vertical gradient, lighter while active, with
 * rounded ends on the sides its placement names. A click gives it the focus.
 */
package com.welvitro.ready.ui.style.gradient;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Paints a rounded gradient behind its text, lighter while active. A click requests the focus and
 * gaining it activates the label; only deactivate clears that state.
 */
public class GradientLabel extends JLabel {
	public enum Rounded {
		LEFT, NONE, RIGHT
	}

	private final Rounded rounded;
	private boolean active;

	public GradientLabel(String text, Rounded rounded) {
		super(text, SwingConstants.CENTER);
		this.rounded = rounded;
		setFocusable(true);
		setBorder(BorderFactory.createEmptyBorder(4, 14, 4, 14));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
			}
		});
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				activate();
			}
		});
	}

	public void activate() {
		active = true;
		repaint();
	}

	public void deactivate() {
		active = false;
		repaint();
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Gives up the focus, if this label holds it, to the next component.
	 */
	@Override
	public void transferFocus() {
		if (isFocusOwner()) {
			super.transferFocus();
		}
	}

	public void clearFocusListeners() {
		for (FocusListener listener : getFocusListeners()) {
			removeFocusListener(listener);
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Color top = active ? new Color(250, 250, 250) : new Color(220, 224, 230);
		Color bottom = active ? new Color(225, 232, 242) : new Color(190, 196, 206);
		g2.setPaint(new GradientPaint(0, 0, top, 0, getHeight(), bottom));
		int arc = 12;
		int w = getWidth();
		int h = getHeight();
		g2.fillRoundRect(0, 0, w, h, arc, arc);
		// The plain rectangles square off corners: LEFT keeps only the left end round, RIGHT only
		// the right end, and NONE keeps neither.
		if (rounded != Rounded.LEFT) {
			g2.fillRect(0, 0, arc, h);
		}
		if (rounded != Rounded.RIGHT) {
			g2.fillRect(w - arc, 0, arc, h);
		}
		g2.dispose();
		super.paintComponent(g);
	}
}
