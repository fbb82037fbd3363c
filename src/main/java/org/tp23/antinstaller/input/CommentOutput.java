/*
 * Shows text and nothing else, so it can never hold a page back.
 */
package org.tp23.antinstaller.input;

import org.tp23.antinstaller.InstallerContext;

/**
 * Text only; always valid.
 */
public class CommentOutput extends OutputField {
  public boolean validate(InstallerContext cxt) {
    return true;
  }
}
