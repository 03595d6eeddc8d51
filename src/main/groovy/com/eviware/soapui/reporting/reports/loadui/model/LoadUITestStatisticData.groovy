/*
 * Report data of a load test run, filled by the report filler and read by the report renderer.
 */
package com.eviware.soapui.reporting.reports.loadui.model

import javax.swing.table.TableModel

import java.awt.Image

class LoadUITestStatisticData {
	boolean isChart
	String title
	Image chartImage
	TableModel tableData
}
