/*
 * Stand-in for the host's load-test engine: a statistic drawn as a line chart of its values. Without a valid licence the image is
 * marked as unlicensed.
 */
package com.eviware.loadui.api.statistics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class ChartStatisticsProvider implements StatisticsProvider {
	private final String chartTitle;
	private final double[] values;

	public ChartStatisticsProvider(String chartTitle, double... values) {
		this.chartTitle = chartTitle;
		this.values = values;
	}

	public StatisticsProviderType getStatisticsProviderType() {
		return StatisticsProviderType.CHART;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public Image getChartImage(int width, int height, boolean licensed) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		double max = 0;
		for (double value : values) {
			max = Math.max(max, value);
		}
		g.setColor(Color.BLUE);
		g.setStroke(new BasicStroke(2));
		for (int i = 1; i < values.length; i++) {
			g.drawLine(x(i - 1, width), y(values[i - 1], max, height), x(i, width), y(values[i], max, height));
		}
		if (!licensed) {
			g.setColor(Color.GRAY);
			g.drawString("Unlicensed", width / 2, height / 2);
		}
		g.dispose();
		return image;
	}

	private int x(int index, int width) {
		return values.length < 2 ? 0 : index * (width - 1) / (values.length - 1);
	}

	private static int y(double value, double max, int height) {
		return max == 0 ? height - 1 : (int) ((height - 1) * (1 - value / max));
	}
}
