/*
 * The text renderer with a fixed 220 by 24 AIShortTextField.
 */
package org.tp23.antinstaller.renderer.swing;

/**
 * Renderer for free text inputs.
 */
public class UnvalidatedTextInputRenderer extends TextInputRenderer {
  public UnvalidatedTextInputRenderer() {
    super(new AIShortTextField());
  }
}
