/*
 * Declares a chooser dialog that is configured with hidden-file and default-directory settings,
 * shown under a parent with custom button text, and then asked for the chosen File.
 */
package org.tp23.gui.widget;

import java.awt.Component;
import java.io.File;

public interface DirectoryChooser {
    public void setFileHidingEnabled(boolean enabled);

    public int showDialog(Component parent, String buttonText);

    public File getSelectedFile();

    void setDefaultDirectory(File defaultDirectory);
}
