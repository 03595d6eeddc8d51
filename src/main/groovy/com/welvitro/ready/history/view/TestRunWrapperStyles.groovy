/*
 * The attributes the wrapper view gives its panels: the header with the wrapped panel's toolbar,
 * progress panel and tab bar above the cards, and each card under the title of its tab, the name
 * the card layout shows it by.
 */
package com.welvitro.ready.history.view

import net.miginfocom.swing.MigLayout

import java.awt.BorderLayout
import java.awt.Color
import javax.swing.BorderFactory

class TestRunWrapperStyles {

	static Map testRunWrapperStyle() {
		[ layout: new MigLayout( 'wrap, fill, ins 0' , '[grow,fill]' , '[]0[grow,fill]' ) ]
	}

	static Map tabWrapperStyle() {
		[ layout: new MigLayout( 'ins 4 4 0 4' , '[][grow,fill][]' , '[]' ) ,
		  border: BorderFactory.createMatteBorder( 0 , 0 , 1 , 0 , Color.GRAY ) ]
	}

	static Map tabBarStyle() {
		[ layout: new MigLayout( 'ins 0, gap 0' ) ]
	}

	static Map overviewCardStyle() {
		card( TestRunWrapperView.OVERVIEW_VIEW )
	}

	static Map transactionLogStyle() {
		card( TestRunWrapperView.TRANSACTION_LOG_VIEW )
	}

	static Map compareStyle() {
		card( TestRunWrapperView.COMPARE_VIEW )
	}

	static Map historyStyle() {
		card( TestRunWrapperView.HISTORY_VIEW )
	}

	private static Map card( String title ) {
		[ constraints: title , layout: new BorderLayout( 0 , 4 ) , border: BorderFactory.createEmptyBorder( 4 , 4 , 4 , 4 ) ]
	}
}
