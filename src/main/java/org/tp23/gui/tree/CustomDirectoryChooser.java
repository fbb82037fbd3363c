/*
 * Builds the directory chooser from an owner, a start directory and the create flag in one call.
 */
package org.tp23.gui.tree;

import java.awt.Component;
import java.io.File;

import org.tp23.gui.widget.DefaultingDirectoryChooser;

/**
 * The create-mode chooser: it also takes a directory that does not exist yet. The dialog's
 * parent is given to showDialog, so owner is not kept.
 */
public class CustomDirectoryChooser extends DefaultingDirectoryChooser {
  public CustomDirectoryChooser(Component owner, File directory, boolean create) {
    super(create);
    // Opens on this directory or on its nearest existing parent.
    setDefaultDirectory(directory);
  }
}
