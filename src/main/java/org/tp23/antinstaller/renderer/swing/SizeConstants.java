/*
 * Pixel sizes shared by the Swing widgets.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.Dimension;

/**
 * Sizes shared by the Swing widgets.
 */
public class SizeConstants {
  public static final int TOP_INDENT = 10;
  public static final int BUTTON_WIDTH = 110;
  public static final int FIELD_HEIGHT = 24;
  public static final Dimension SHORT_FIELD_SIZE = new Dimension(220, FIELD_HEIGHT);
  /**
   * 60 pixels narrower than the normal short field at the same height;
   * AIShortTextField.setOverflow can take it.
   */
  public static final Dimension OVERFLOW_SHORT_FIELD_SIZE = new Dimension(160, FIELD_HEIGHT);
}
