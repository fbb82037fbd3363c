/*
 * Shows plain text read-only in the page's colours, breaking long lines between words to fit the
 * width.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.Color;

import javax.swing.JTextArea;

/**
 * Read-only plain text in the page's colours, wrapped at words.
 */
public class DisplayTextArea extends JTextArea {
  public DisplayTextArea(Color background, Color foreground) {
    setBackground(background);
    setForeground(foreground);
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
  }
}
