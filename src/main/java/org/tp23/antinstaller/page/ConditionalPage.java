/*
 * Lets a page depend on an answer given on an earlier page.
 */
package org.tp23.antinstaller.page;

import java.util.Properties;

/**
 * A page shown only when the property named in ifProperty ("name=value") has that value.
 */
public abstract class ConditionalPage extends Page {
  private String ifProperty;

  public void setIfProperty(String ifProperty) {
    this.ifProperty = ifProperty;
  }

  public boolean isShown(Properties properties) {
    if (ifProperty == null) {
      return true;
    }
    int eq = ifProperty.indexOf('=');
    // Splits at the first '=', so "a=b=c" needs a to equal "b=c", and an unset key never matches.
    // With no '=', substring(0, -1) throws StringIndexOutOfBoundsException.
    return ifProperty.substring(eq + 1).equals(properties.getProperty(ifProperty.substring(0, eq)));
  }
}
