/*
 * Every page field extends this: renderers read its two texts, and validate, given the run's
 * context, says whether the field lets the page be left.
 */
package org.tp23.antinstaller.input;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.ValidationException;

/**
 * A field of a page: a label text and an optional explanatory text shown above it.
 */
public abstract class OutputField {
  private String displayText;
  private String explanatoryText;

  public String getDisplayText() {
    return displayText;
  }

  public void setDisplayText(String displayText) {
    this.displayText = displayText;
  }

  public String getExplanatoryText() {
    return explanatoryText;
  }

  public void setExplanatoryText(String explanatoryText) {
    this.explanatoryText = explanatoryText;
  }

  /**
   * Returns false to refuse the value; CommentOutput and the free-text inputs always return true.
   */
  public abstract boolean validate(InstallerContext cxt) throws ValidationException;

  /**
   * "true" in any case is true; anything else, null too, is false.
   */
  public static boolean isTrue(String value) {
    // So "yes" or "1" are false too.
    return Boolean.valueOf(value).booleanValue();
  }
}
