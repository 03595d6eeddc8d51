/*
 * Builds a modal "Import Project" dialog on the main frame. It asks every registered VCS
 * integration for its repository download GUI and pairs each GUI with the integration's name. The
 * list goes to a selection view, which becomes the whole content pane. The dialog is disposed
 * either by the Escape key or by the close callback the view runs.
 */
package com.eviware.soapui.plugins.vcs.dialogs;

import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.plugins.vcs.ImportProjectFromVcsGui;
import com.eviware.soapui.plugins.vcs.ImportProjectFromVcsSelectionView;
import com.eviware.soapui.plugins.vcs.SimpleVcsIntegrationRegistry;
import com.eviware.soapui.plugins.vcs.VcsIntegrationEntry;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public class ImportProjectFromVcsDialog extends JDialog {

   private final ImportProjectFromVcsSelectionView selectionView;

   public ImportProjectFromVcsDialog(Workspace workspace) {
      super(UISupport.getMainFrame(), "Import Project", true);
      // WHEN_IN_FOCUSED_WINDOW makes Escape close the dialog whichever child component holds
      // focus.
      getRootPane().registerKeyboardAction(escapeActionListener(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

      setBackground(Color.WHITE);

      setPreferredSize(new Dimension(600, 400));

      setLayout(GlobalStyles.growFillLayout());
      // The GUI items are built before the view exists, so each integration's
      // buildRepositoryDownloadGui runs once per dialog instance.
      selectionView = new ImportProjectFromVcsSelectionView(workspace, createGuiItems(workspace));
      selectionView.setOnClose(new Runnable() {
         @Override
         public void run() {
            ImportProjectFromVcsDialog.this.dispose();
         }
      });

      setContentPane(selectionView);

      // pack sizes the window from the 600x400 preferred size set above and the content's own
      // layout.
      pack();
   }

   /**
    * Gives one item per registry entry, in registry order. An empty registry gives an empty list,
    * which the view still receives.
    */
   private List<ImportProjectGuiItem> createGuiItems(Workspace workspace) {
      List<ImportProjectGuiItem> guiItems = new ArrayList<>();
      for (VcsIntegrationEntry entry : SimpleVcsIntegrationRegistry.instance().getAllVcsIntegrations()) {
         ImportProjectFromVcsGui gui = entry.getIntegration().buildRepositoryDownloadGui(workspace);
         guiItems.add(new ImportProjectGuiItem(gui, entry.getName()));
      }
      return guiItems;
   }

   public ActionListener escapeActionListener() {
      return new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            ImportProjectFromVcsDialog.this.dispose();
         }
      };
   }

   /**
    * Returns a constant false whether the dialog was closed by Escape or through the view.
    */
   public boolean isCancelled() {
      return false;
   }

}
