/*
 * Adds the property key a value is saved under, a default to show and the text last copied in from
 * the widget.
 */
package org.tp23.antinstaller.input;

/**
 * A field the user fills: the property it sets, its default and the entered value.
 */
public abstract class InputField extends OutputField {
  private String property;
  /**
   * Empty, not null, because TextInputRenderer calls equals on it.
   */
  private String defaultValue = "";
  private String inputResult;
  /**
   * Set by TextInputRenderer once the text differs from the default, and never cleared there;
   * while it is set, a changed default no longer replaces the user's text.
   */
  private boolean editted;

  public String getProperty() {
    return property;
  }

  public void setProperty(String property) {
    this.property = property;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public String getInputResult() {
    return inputResult;
  }

  public void setValue(String value) {
    this.inputResult = value;
  }

  public boolean isEditted() {
    return editted;
  }

  public void setEditted(boolean editted) {
    this.editted = editted;
  }
}
