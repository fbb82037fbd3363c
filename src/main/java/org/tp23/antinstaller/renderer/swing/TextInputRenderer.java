/*
 * Shared by the text-like renderers: the subclass picks the text widget, and editted on the field
 * decides whether a new default may replace what is shown.
 */
package org.tp23.antinstaller.renderer.swing;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.tp23.antinstaller.input.InputField;
import org.tp23.antinstaller.input.OutputField;
import org.tp23.gui.GBCF;

/**
 * Label and text field on one row.
 */
public abstract class TextInputRenderer extends SwingOutputFieldRenderer {
  protected InputField inputField;
  protected AILabel fieldLabel = new AILabel();
  protected JTextField jTextField;

  protected TextInputRenderer(JTextField jTextField) {
    this.jTextField = jTextField;
  }

  public void setOutputField(OutputField inputField) {
    // Casts, so anything but an InputField throws ClassCastException.
    this.inputField = (InputField) inputField;
  }

  public void initComponent(JPanel parent) {
    fieldLabel.setText(inputField.getDisplayText());
    jTextField.setText(inputField.getDefaultValue());
  }

  public int addSelf(JPanel content, GBCF cf, int row, boolean overflow) {
    content.add(fieldLabel, cf.getCell(row, 0));
    content.add(jTextField, cf.getCell(row, 1));
    return ++row;
  }

  public void updateInputField() {
    // With default "a", text "a" leaves editted as it was; text "/opt/app" sets it, and it stays
    // set even if the text later returns to "a".
    if (!inputField.getDefaultValue().equals(jTextField.getText())) {
      inputField.setEditted(true);
    }
    // Copied whether edited or not.
    inputField.setValue(jTextField.getText());
  }

  public void updateDefaultValue() {
    if (!inputField.isEditted()) {
      jTextField.setText(inputField.getDefaultValue());
    }
  }

  public void renderError() {
    jTextField.requestFocus();
  }
}
