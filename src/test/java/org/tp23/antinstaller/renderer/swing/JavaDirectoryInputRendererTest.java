/*
 * Tests the directory renderer's default-following and DirectoryInput's create mode, using a
 * temporary folder so that nothing is made outside it.
 */
package org.tp23.antinstaller.renderer.swing;

import static org.junit.Assert.*;

import java.io.File;

import javax.swing.JPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.tp23.antinstaller.input.DirectoryInput;

public class JavaDirectoryInputRendererTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void uneditedValueFollowsDefaultEditedOneStays() {
    DirectoryInput input = new DirectoryInput();
    input.setDefaultValue("a");
    JavaDirectoryInputRenderer renderer = new JavaDirectoryInputRenderer();
    renderer.setOutputField(input);
    renderer.initComponent(new JPanel());
    input.setDefaultValue("b");
    renderer.updateDefaultValue();
    // Not edited yet, so the new default "b" is shown, in absolute form.
    assertEquals(new File("b").getAbsolutePath(), renderer.jTextField.getText());
    renderer.jTextField.setText("/opt/app");
    // The text now differs from the default, so the field counts as edited.
    renderer.updateInputField();
    input.setDefaultValue("c");
    renderer.updateDefaultValue();
    // Edited, so the default "c" does not replace the text.
    assertEquals("/opt/app", renderer.jTextField.getText());
    assertEquals("/opt/app", input.getInputResult());
  }

  @Test
  public void missingDirectoryPassesOnlyInCreateModeWhichMakesIt() {
    File dir = new File(tmp.getRoot(), "app");
    DirectoryInput input = new DirectoryInput();
    input.setValue(dir.getPath());
    // validate ignores its context, so null is accepted here.
    assertFalse(input.validate(null));
    assertFalse(dir.exists());
    input.setCreate("true");
    assertTrue(input.validate(null));
    assertTrue(dir.isDirectory());
    input.setCreate("false");
    // The directory exists now, so create no longer matters.
    assertTrue(input.validate(null));
  }
}
