/*
 * Base of whole-page renderers; SwingInstaller sets page and ctx, calls instanceInit and then
 * updateDefaultValues, and puts dataPanel in its frame.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.ValidationException;
import org.tp23.antinstaller.page.Page;

/**
 * Lays out one page's fields on dataPanel.
 */
public abstract class SwingPageRenderer {
  protected Page page;
  protected InstallerContext ctx;
  /**
   * Tests reach the field widgets through this panel's first child.
   */
  protected JPanel dataPanel = new JPanel(new BorderLayout());

  public abstract void instanceInit() throws Exception;

  public abstract boolean validateFields() throws ValidationException;

  public abstract void updateInputFields();

  public abstract void updateDefaultValues();
}
