/*
 * Wraps an existing runnable desktop panel, the overview, in a tab bar with four cards: Overview,
 * Transaction Log, Compare and History. Title, icon, toolbar, run, cancel and close requests are
 * passed on to the wrapped panel. The constructor builds all four cards, but the History and
 * Compare cards hold only a placeholder and a help link until their tab is first selected. Each of
 * those two cards is then filled with a real view or a disabled view, depending on whether test
 * history is enabled and the database schema is compatible. Database restore or upgrade messages
 * rebuild both cards, and showTransactionLog lets other code open the Compare card with a chosen
 * run loaded.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.WsdlProject
import com.eviware.soapui.impl.wsdl.WsdlProjectPro
import com.eviware.soapui.impl.wsdl.WsdlTestSuite
import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.impl.wsdl.history.TestRun
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase
import com.eviware.soapui.model.ModelItem
import com.eviware.soapui.model.Releasable
import com.eviware.soapui.model.support.ModelSupport
import com.eviware.soapui.model.testsuite.TestCase
import com.eviware.soapui.model.testsuite.TestSuite
import com.eviware.soapui.support.MessageSupport
import com.eviware.soapui.support.UISupport
import com.eviware.soapui.support.action.SoapUIActionRegistry
import com.eviware.soapui.support.walkthrough.GuidedEditor
import com.eviware.soapui.ui.SoapUIProViewFactory
import com.google.common.base.Preconditions
import com.google.inject.Inject
import com.google.inject.assistedinject.Assisted
import com.welvitro.ready.core.event.ReadyApiEventHandler
import com.welvitro.ready.core.event.TestRunHistoryUpdatedMessage
import com.welvitro.ready.db.TestHistory
import com.welvitro.ready.db.init.SchemaVersionChecker
import com.welvitro.ready.history.TransactionLogPanel
import com.welvitro.ready.messages.TestHistoryDatabaseRestoredMessage
import com.welvitro.ready.ui.TransactionLogViewOptions
import com.welvitro.ready.ui.help.Ready
import com.welvitro.ready.ui.panel.ReadyApiModulePanel
import com.welvitro.ready.ui.panel.RunnableDesktopPanel
import com.welvitro.ready.ui.style.GlobalStyles
import com.welvitro.ready.ui.style.gradient.GradientLabel

import java.awt.BorderLayout
import java.awt.CardLayout
import java.awt.Component
import java.awt.event.FocusAdapter
import java.awt.event.FocusEvent

import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel

import net.engio.mbassy.listener.Handler

@ReadyApiEventHandler
class TestRunWrapperView extends ReadyApiModulePanel implements Releasable, TransactionLogPanel, RunnableDesktopPanel {
    /**
     * These titles serve as keys into tabs and as the names passed to cardLayout.show, so a tab
     * and its card must share the same string.
     */
    public static final String OVERVIEW_VIEW = "Overview"
    public static final String TRANSACTION_LOG_VIEW = "Transaction Log"
    public static final String COMPARE_VIEW = "Compare"
    public static final String HISTORY_VIEW = "History"

    private ModelItem modelItem
    private WsdlProjectPro project
    private RunnableDesktopPanel overview
    /**
     * Filled by createGradientTab in build order, so the first entry is Overview.
     */
    private Map<String, GradientLabel> tabs = [:]
    private CardLayout cardLayout
    private JPanel cardPanel
    private SoapUIProViewFactory viewFactory
    /**
     * Null unless the last buildCompareTabPanel ran with history enabled and a compatible schema.
     */
    private AbstractCompareTestRunView selectableTestRunView
    TestRunHistoryView testRunHistoryView
    private SoapUIActionRegistry actionRegistry
    private LatestRunsProvider runsProvider
    private SchemaVersionChecker versionChecker
    private JPanel historyPanel
    /**
     * Lazy-build flags, set when a card is filled and cleared by reload.
     */
    private boolean historyPanelInitialized = false
    private JPanel comparePanel
    private boolean comparePanelInitialized = false
    private JLabel logHelpLink
    private JLabel compareHelpLink
    private JLabel historyHelpLink

    private static final MessageSupport messages = MessageSupport.getMessages(TestRunWrapperView.class)

    @Inject
    TestRunWrapperView(
            SoapUIActionRegistry actionRegistry, LatestRunsProvider runsProvider,
            SchemaVersionChecker versionChecker,
            @Assisted ModelItem modelItem, @Assisted RunnableDesktopPanel overview,
            @Assisted SoapUIProViewFactory viewFactory) {
        this.versionChecker = versionChecker
        // project is typed WsdlProjectPro, so any other project type is rejected here, before any
        // UI is built.
        Preconditions.checkArgument(modelItem.project instanceof WsdlProjectPro)
        this.actionRegistry = actionRegistry
        this.runsProvider = runsProvider
        this.project = modelItem.project
        this.modelItem = modelItem
        this.overview = overview
        this.viewFactory = viewFactory
        layout = GlobalStyles.growFillLayout()
        cardLayout = new CardLayout()
        logHelpLink = UISupport.createLabelLink(Ready.MORE_LOG_TRANSACTION, messages.get("TestRunWrapperView.TransactionLog.LearnAbout"))
        compareHelpLink = UISupport.createLabelLink(Ready.MORE_COMPARE, messages.get("TestRunWrapperView.Compare.LearnAbout"))
        historyHelpLink = UISupport.createLabelLink(Ready.MORE_HISTORY, messages.get("TestRunWrapperView.History.LearnAbout"))
        // The card is shown explicitly so the visible card matches the Overview tab, which
        // createGradientTab activated first.
        doBuild()
        cardLayout.show(cardPanel, OVERVIEW_VIEW)
    }


    @Override
    void showWalkthroughGuide() {
        // Only wrapped panels that are GuidedEditors have a checklist; for others this does
        // nothing.
        if(overview instanceof GuidedEditor) {
            (overview as GuidedEditor).showGuideChecklist()
        }
    }

    @Override
    String getTitle() {
        return overview.title
    }

    @Override
    String getDescription() {
        return overview.description
    }

    @Override
    ModelItem getModelItem() {
        return overview.modelItem
    }

    @Override
    boolean onClose(boolean canCancel) {
        // Child views are released only if the wrapped panel agrees to close; a vetoed close
        // leaves them in place.
        def closed = overview.onClose(canCancel)
        if (closed) {
            selectableTestRunView?.release()
            selectableTestRunView = null

            testRunHistoryView?.release()
            testRunHistoryView = null

            transactionLog?.release()
            transactionLog = null
        }
        return closed
    }

    @Override
    JComponent getComponent() {
        return this
    }

    @Override
    boolean dependsOn(ModelItem modelItem) {
        return overview.dependsOn(modelItem)
    }

    @Override
    Icon getIcon() {
        return overview.icon
    }

    /**
     * Replaces the label's default focus behaviour so that gaining focus switches cards, making
     * focus the tab-selection mechanism.
     */
    private GradientLabel createGradientTab(final String title, GradientLabel.Rounded placement) {
        def tab = GlobalStyles.gradientTab(title, placement)
        tab.clearFocusListeners()
        tab.addFocusListener(new FocusAdapter() {
            @Override
            void focusGained(FocusEvent e) {
                GradientLabel label = e.getSource() as GradientLabel
                // Every other tab is deactivated and gives up focus, so only one tab looks active
                // at a time.
                tabs.values().each { other ->
                    if (label != other) {
                        other.deactivate()
                        other.transferFocus()
                    }
                }

                // The hourglass cursor covers handleTabSelection, which may build the History or
                // Compare view on first use.
                UISupport.setHourglassCursor()
                label.activate()
                handleTabSelection(title)
                cardLayout.show(cardPanel, title)
                UISupport.resetCursor()
            }
        })
        // Only the first tab created, Overview, starts active.
        if(tabs.isEmpty()) {
            tab.activate()
        }
        tabs.put(title, tab)
        return tab
    }

    private void handleTabSelection(String tabName) {
        // History and Compare are built at most once, on first selection; later selections reuse
        // them until reload clears the flags.
        if (tabName == HISTORY_VIEW) {
            if (!historyPanelInitialized) {
                buildHistoryTabPanel()
            }
        } else if (tabName == COMPARE_VIEW) {
            if (!comparePanelInitialized) {
                buildCompareTabPanel()
            }
        }
        // The transaction log is active only while its own card is shown, and the compare view is
        // told whether Compare is the visible card.
        transactionLog.active = tabName == TRANSACTION_LOG_VIEW
        if (selectableTestRunView != null) {
            selectableTestRunView.transactionLogActive = tabName == COMPARE_VIEW
        }
    }

    @Override
    protected Component build() {

        // Builds the tab header (toolbar, progress panel and four tabs separated by one-pixel
        // spacers) above the card panel.
        return builder.panel(TestRunWrapperStyles.testRunWrapperStyle()) {
            panel(TestRunWrapperStyles.tabWrapperStyle()) {
                widget(overview.getToolBar())
                widget(overview.getProgressPanel())
                panel(TestRunWrapperStyles.tabBarStyle()) {
                    widget(createGradientTab(OVERVIEW_VIEW, GradientLabel.Rounded.LEFT))
                    panel(ProjectViewStyles.onePixelSpacingStyle())
                    widget(createGradientTab(TRANSACTION_LOG_VIEW,GradientLabel.Rounded.NONE))
                    panel(ProjectViewStyles.onePixelSpacingStyle())
                    widget(createGradientTab(COMPARE_VIEW, GradientLabel.Rounded.NONE))
                    panel(ProjectViewStyles.onePixelSpacingStyle())
                    widget(createGradientTab(HISTORY_VIEW, GradientLabel.Rounded.RIGHT))
                }
            }
            // The transaction log must exist before the card panel is built, because the
            // Transaction Log card embeds it.
            transactionLog = viewFactory.createClientTransactionLog(modelItem, new TransactionLogViewOptions(false, true))
            transactionLog.showDiff = false
            cardPanel = panel(layout: cardLayout) {
                panel(TestRunWrapperStyles.overviewCardStyle()) {
                    widget(overview.component)
                }
                panel(TestRunWrapperStyles.transactionLogStyle()) {
                    widget(transactionLog)
                    widget(constraints: BorderLayout.SOUTH, logHelpLink)
                }
                // History and Compare start with an empty label and a help link;
                // buildHistoryTabPanel and buildCompareTabPanel later replace this content.
                historyPanel = panel(TestRunWrapperStyles.historyStyle()) {
                    label("")
                    widget(constraints: BorderLayout.SOUTH, historyHelpLink)
                }
                comparePanel = panel(TestRunWrapperStyles.compareStyle()) {
                    label("")
                    widget(constraints: BorderLayout.SOUTH, compareHelpLink)
                }
            }
            return cardPanel
        }
    }

    private void buildCompareTabPanel() {
        // Releases the previous view, then removes every child, including the help link added in
        // build, before adding the new view.
        selectableTestRunView?.release()
        selectableTestRunView = null
        while (comparePanel.componentCount > 0) {
            comparePanel.remove(0)
        }
        // If history is disabled or the schema is incompatible, the disabled view is shown
        // instead. The flag is set in both branches, so neither case is retried until reload.
        if(TestHistory.enabled && versionChecker.compatibleWithSchema) {
            comparePanelInitialized = true
            // The model item type decides which selectable run view is created: a project, a test
            // suite or a test case.
            if (ModelSupport.isOneOf(modelItem, WsdlProject)) {
                selectableTestRunView = viewFactory.createSelectableProjectRunView(modelItem as WsdlProject)
            } else if (ModelSupport.isOneOf(modelItem, TestSuite)) {
                selectableTestRunView = viewFactory.createSelectableTestSuiteRunView(modelItem as WsdlTestSuite)
            } else if (ModelSupport.isOneOf(modelItem, TestCase)) {
                selectableTestRunView = viewFactory.createSelectableTestCaseRunView(modelItem as WsdlTestCase)
            }
            comparePanel.add(selectableTestRunView)
        } else {
            comparePanelInitialized = true
            comparePanel.add(viewFactory.createTestRunHistoryDisabledView())
        }

    }

    private void buildHistoryTabPanel() {
        testRunHistoryView?.release()
        testRunHistoryView = null
        while (historyPanel.componentCount > 0) {
            historyPanel.remove(0)
        }
        if (TestHistory.enabled && versionChecker.compatibleWithSchema) {
            historyPanelInitialized = true
            // The history view is always built for the whole project, not for the wrapped model
            // item.
            testRunHistoryView = viewFactory.createTestRunHistoryView(project)
            historyPanel.add(testRunHistoryView)
        } else {
            historyPanelInitialized = true
            historyPanel.add(viewFactory.createTestRunHistoryDisabledView())
        }
    }

    @Handler
    void handleDatabaseRestoredMessage(TestHistoryDatabaseRestoredMessage message) {
        // A restored database can change which runs exist, so both lazy cards are rebuilt.
        reload()
    }

    @Handler
    void handleDatabaseUpgraded(TestRunHistoryUpdatedMessage message) {
        reload()
    }

    private void reload(){
        // The flags are reset before rebuilding. The rebuild happens now rather than lazily, so
        // cards that were never opened are also filled.
        historyPanelInitialized = false
        comparePanelInitialized = false
        buildHistoryTabPanel()
        buildCompareTabPanel()
        // The components changed after layout, so the container must lay them out again.
        revalidate()
    }

    @Override
    void runModelItem() {
        overview.runModelItem()
    }

    @Override
    void cancel() {
        overview.cancel()
    }

    @Override
    JComponent getToolBar() {
        return overview.getToolBar()
    }

    @Override
    JPanel getProgressPanel() {
        return overview.getProgressPanel()
    }

    private ClientTransactionLogView transactionLog
    public void showTransactionLog(TestRun testRun, ModelItem actionRequester) {
        // Builds the Compare content on demand when showTransactionLog is called before the
        // Compare tab was ever opened.
        if (this.selectableTestRunView == null) {
            buildCompareTabPanel()
        }
        // With history disabled or an incompatible schema, Compare shows only the disabled view.
        if (this.selectableTestRunView == null) {
            showView(COMPARE_VIEW)
            return
        }
        def transactionPanel = this.selectableTestRunView.selectableTestRunPanel
        // The previous log is cleared, then the new run is loaded against the compare view's
        // current baseline, and then the Compare card is shown.
        transactionPanel.clearTransactionLog()
        TestRun baseline = selectableTestRunView.getCurrentBaseline()
        transactionPanel.setTransactionLogActive(true)
        transactionPanel.populateTransactionLogWith(testRun, baseline, true, actionRequester)
        showView(COMPARE_VIEW)
    }

    /**
     * Switches the tab highlight and the card directly, without focus events, and tells the
     * transaction logs which card is shown, as a tab selection does.
     */
    private void showView(String id) {
        tabs.values().each { tab ->
            tab.deactivate()
        }
        tabs.get(id).activate()
        handleTabSelection(id)
        cardLayout.show(cardPanel, id)
    }

    @Override
    void release() {
        // Frees the compare and history views if they were built; unlike onClose, it leaves the
        // transaction log and field references untouched.
        selectableTestRunView?.release()
        testRunHistoryView?.release()
    }
}
