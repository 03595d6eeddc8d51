/*
 * Stand-in for the host suite's GlobalStyles: the shared layouts and fonts.
 */
package com.welvitro.ready.ui.style;

import com.welvitro.ready.ui.style.gradient.GradientLabel;

import java.awt.Font;

import javax.swing.UIManager;

import net.miginfocom.swing.MigLayout;

public class GlobalStyles {

	/**
	 * One cell that the only child fills, growing with the container.
	 */
	public static MigLayout growFillLayout() {
		return new MigLayout("fill, ins 0", "[grow,fill]", "[grow,fill]");
	}

	public static Font titleFont() {
		return UIManager.getFont("Label.font").deriveFont(Font.BOLD, 14f);
	}

	public static GradientLabel gradientTab(String title, GradientLabel.Rounded placement) {
		GradientLabel tab = new GradientLabel(title, placement);
		tab.setFont(UIManager.getFont("Label.font").deriveFont(Font.BOLD));
		return tab;
	}
}
