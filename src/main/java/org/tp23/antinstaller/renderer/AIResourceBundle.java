/*
 * Gives the installer's UI texts by key; all instances share one bundle.
 */
package org.tp23.antinstaller.renderer;

import java.util.ResourceBundle;

/**
 * The installer's texts, from org/tp23/antinstaller/renderer/Res.properties.
 */
public class AIResourceBundle {
  private static final ResourceBundle bundle = ResourceBundle.getBundle("org.tp23.antinstaller.renderer.Res");

  public String getString(String key) {
    // An unknown key throws MissingResourceException.
    return bundle.getString(key);
  }
}
