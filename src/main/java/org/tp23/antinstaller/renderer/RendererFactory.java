/*
 * Picks a new Swing renderer by the field's runtime type, so widgets are never shared; the caller
 * hands the field over through setOutputField.
 */
package org.tp23.antinstaller.renderer;

import org.tp23.antinstaller.input.CommentOutput;
import org.tp23.antinstaller.input.DirectoryInput;
import org.tp23.antinstaller.input.OutputField;
import org.tp23.antinstaller.input.PasswordTextInput;
import org.tp23.antinstaller.renderer.swing.CommentOutputRenderer;
import org.tp23.antinstaller.renderer.swing.JavaDirectoryInputRenderer;
import org.tp23.antinstaller.renderer.swing.PasswordTextInputRenderer;
import org.tp23.antinstaller.renderer.swing.SwingOutputFieldRenderer;
import org.tp23.antinstaller.renderer.swing.UnvalidatedTextInputRenderer;

/**
 * Picks a new Swing renderer for a field by its type.
 */
public class RendererFactory {
  public static SwingOutputFieldRenderer getSwingRenderer(OutputField field) {
    if (field instanceof CommentOutput) {
      return new CommentOutputRenderer();
    }
    if (field instanceof DirectoryInput) {
      return new JavaDirectoryInputRenderer();
    }
    // PasswordTextInput extends UnvalidatedTextInput, so without this test it would get a plain,
    // unmasked field.
    if (field instanceof PasswordTextInput) {
      return new PasswordTextInputRenderer();
    }
    // Any other type gets a text row. TextInputRenderer casts its field to InputField, so an
    // OutputField of another kind fails there.
    return new UnvalidatedTextInputRenderer();
  }
}
