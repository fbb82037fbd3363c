/*
 * Shows styled text read-only in the page's colours; JTextPane wraps by itself, so no wrap
 * settings are needed.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.Color;

import javax.swing.JTextPane;

/**
 * Read-only styled text in the page's colours.
 */
public class DisplayTextPane extends JTextPane {
  public DisplayTextPane(Color background, Color foreground) {
    setBackground(background);
    setForeground(foreground);
    setEditable(false);
  }
}
