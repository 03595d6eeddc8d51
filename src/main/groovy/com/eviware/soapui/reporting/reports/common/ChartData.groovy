/*
 * A rendered chart of a report: its title and image.
 */
package com.eviware.soapui.reporting.reports.common

import java.awt.Image

class ChartData {
	String title
	Image image
}
