/*
 * Keeps a text field at one fixed size, so layout managers neither stretch nor shrink it.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Text field whose minimum, preferred and maximum sizes are all one Dimension.
 */
public class AIShortTextField extends JTextField {
  /**
   * 220 by 24 at first; setOverflow swaps in another size, e.g. the 160 by 24 overflow size.
   */
  private Dimension prefSize = SizeConstants.SHORT_FIELD_SIZE;

  public Dimension getMinimumSize() {
    return prefSize;
  }

  public Dimension getPreferredSize() {
    return prefSize;
  }

  public Dimension getMaximumSize() {
    return prefSize;
  }

  public void setOverflow(Dimension prefSize) {
    this.prefSize = prefSize;
  }
}
