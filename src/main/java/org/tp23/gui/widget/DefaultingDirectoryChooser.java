/*
 * A JFileChooser limited to directories; setDefaultDirectory picks where it opens and
 * approveSelection enforces the create rule.
 */
package org.tp23.gui.widget;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * Directory chooser that opens on the default directory, or on its nearest existing parent.
 * Unless create is set, only an existing directory may be approved.
 */
public class DefaultingDirectoryChooser extends JFileChooser implements DirectoryChooser {
  private boolean create;

  public DefaultingDirectoryChooser(boolean create) {
    this.create = create;
    setFileSelectionMode(DIRECTORIES_ONLY);
  }

  public void setDefaultDirectory(File defaultDirectory) {
    File dir = defaultDirectory.getAbsoluteFile();
    // e.g. /opt/app/data where only /opt exists climbs to /opt; if nothing on the path exists, the
    // loop stops at the root.
    while (!dir.isDirectory() && dir.getParentFile() != null) {
      dir = dir.getParentFile();
    }
    setCurrentDirectory(dir);
  }

  public void approveSelection() {
    // Otherwise the click is ignored and the dialog stays open.
    if (create || getSelectedFile().isDirectory()) {
      super.approveSelection();
    }
  }
}
