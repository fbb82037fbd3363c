/*
 * Base of every page type; SwingInstaller creates pages from the config and hands each its fields.
 */
package org.tp23.antinstaller.page;

import org.tp23.antinstaller.input.OutputField;

/**
 * A page of the installer: its name and its fields.
 */
public abstract class Page {
  private String name;
  /**
   * Starts as an empty array, so a page with no fields needs no null check.
   */
  private OutputField[] outputField = new OutputField[0];

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public OutputField[] getOutputField() {
    return outputField;
  }

  public void setOutputField(OutputField[] outputField) {
    this.outputField = outputField;
  }
}
