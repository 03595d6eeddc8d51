/*
 * Report data of a load test run, filled by the report filler and read by the report renderer.
 */
package com.eviware.soapui.reporting.reports.loadui.model

import javax.swing.table.TableModel

class LoadUITestStepHistoryData {
	String testStepName
	TableModel testStepMetrics
}
