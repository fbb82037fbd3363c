/*
 * Base of the per-field renderers. setOutputField must come before initComponent, which fills the
 * widgets, and addSelf places them; afterwards updateDefaultValue and updateInputField move values
 * between widget and field.
 */
package org.tp23.antinstaller.renderer.swing;

import javax.swing.JPanel;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.input.OutputField;
import org.tp23.gui.GBCF;

/**
 * Shows one field on a page and moves its value between widget and field.
 */
public abstract class SwingOutputFieldRenderer {
  protected InstallerContext ctx;

  public void setInstallerContext(InstallerContext ctx) {
    this.ctx = ctx;
  }

  public abstract void setOutputField(OutputField outputField);

  public abstract void initComponent(JPanel parent);

  /**
   * Adds the widgets from the given row on and returns the next free row.
   */
  public abstract int addSelf(JPanel content, GBCF cf, int row, boolean overflow);

  public abstract void updateInputField();

  public abstract void updateDefaultValue();

  /**
   * The text renderers only move focus to the widget.
   */
  public abstract void renderError();
}
