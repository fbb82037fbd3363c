/*
 * Gives password fields the usual label-and-field row, with a JPasswordField so that typed
 * characters are masked.
 */
package org.tp23.antinstaller.renderer.swing;

import javax.swing.JPasswordField;

/**
 * Renderer for password inputs.
 */
public class PasswordTextInputRenderer extends TextInputRenderer {
  public PasswordTextInputRenderer() {
    super(new JPasswordField());
  }
}
