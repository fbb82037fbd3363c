/*
 * Accepts every value, null and empty included; PasswordTextInput inherits this unchanged.
 */
package org.tp23.antinstaller.input;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.ValidationException;

/**
 * Free text; any value passes.
 */
public class UnvalidatedTextInput extends InputField {
  public boolean validate(InstallerContext cxt) throws ValidationException {
    return true;
  }
}
