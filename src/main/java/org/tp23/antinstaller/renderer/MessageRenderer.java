/*
 * Lets code tell the user something without knowing how it is shown.
 */
package org.tp23.antinstaller.renderer;

/**
 * Shows a message to the user.
 */
public interface MessageRenderer {
  public void printMessage(String message);
}
