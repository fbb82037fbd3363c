/*
 * Accepts a path only when it ends up naming a directory; renderers may ask for the default in
 * absolute form.
 */
package org.tp23.antinstaller.input;

import java.io.File;

import org.tp23.antinstaller.InstallerContext;

/**
 * A directory. In create mode a missing directory is made on validation.
 */
public class DirectoryInput extends InputField {
  private String create;

  public String getCreate() {
    return create;
  }

  public void setCreate(String create) {
    this.create = create;
  }

  /**
   * With absolute true, a relative default like "b" is resolved against the working directory.
   */
  public String getDefaultValue(boolean absolute) {
    return absolute ? new File(getDefaultValue()).getAbsolutePath() : getDefaultValue();
  }

  public boolean validate(InstallerContext cxt) {
    File dir = new File(getInputResult());
    // mkdirs runs only if the path is not a directory yet and create is "true" in any case; a
    // failing mkdirs fails validation. The value must be set first, as new File(null) throws
    // NullPointerException.
    return dir.isDirectory() || isTrue(create) && dir.mkdirs();
  }
}
