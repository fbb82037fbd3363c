/*
 * Shows each message in a modal dialog with no parent, so printMessage waits until the user closes
 * it.
 */
package org.tp23.antinstaller.renderer.swing;

import javax.swing.JOptionPane;

import org.tp23.antinstaller.renderer.MessageRenderer;

/**
 * Shows each message in a message dialog.
 */
public class SwingMessageRenderer implements MessageRenderer {
  public void printMessage(String message) {
    JOptionPane.showMessageDialog(null, message);
  }
}
