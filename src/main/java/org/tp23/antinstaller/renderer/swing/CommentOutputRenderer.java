/*
 * Renders a CommentOutput as one label across the whole row; there is no value, so the update and
 * error hooks do nothing.
 */
package org.tp23.antinstaller.renderer.swing;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import org.tp23.antinstaller.input.OutputField;
import org.tp23.gui.GBCF;

/**
 * Shows a comment's display text across its row; nothing to update or validate.
 */
public class CommentOutputRenderer extends SwingOutputFieldRenderer {
  protected OutputField outputField;
  protected JTextComponent explanatoryTextField;
  protected AILabel commentLabel = new AILabel();

  public void setExplanatoryTextField(JTextComponent explanatoryTextField) {
    this.explanatoryTextField = explanatoryTextField;
  }

  public void setOutputField(OutputField outputField) {
    this.outputField = outputField;
  }

  public void initComponent(JPanel parent) {
    // setOutputField must come first, or this throws NullPointerException; a null display text
    // leaves the label blank.
    commentLabel.setText(outputField.getDisplayText());
  }

  public int addSelf(JPanel content, GBCF cf, int row, boolean overflow) {
    // getSpan starts at column 0 and runs to the row's end, whatever overflow says; called with
    // row 3 this returns 4.
    content.add(commentLabel, cf.getSpan(row));
    return ++row;
  }

  public void updateInputField() {
  }

  public void updateDefaultValue() {
  }

  public void renderError() {
  }
}
