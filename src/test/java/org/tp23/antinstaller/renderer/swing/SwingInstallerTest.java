/*
 * Runs SwingInstaller over a three-page config in a temporary file, answering each page through
 * enter. It checks that only the chosen database page is shown and that its answers are saved.
 */
package org.tp23.antinstaller.renderer.swing;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

import javax.swing.text.JTextComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.tp23.antinstaller.renderer.MessageRenderer;

/**
 * Needs a display (xvfb-run).
 */
public class SwingInstallerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private String message;

  /**
   * Types into the second component, taken as the first field's text widget after its label, then
   * presses Next; actionPerformed ignores the event, so null will do.
   */
  private void enter(SwingInstaller installer, String text) {
    ((JTextComponent) DatabasePageRendererTest.content(installer.renderer)[1]).setText(text);
    installer.actionPerformed(null);
  }

  @Test
  public void walksTheChosenDatabasePageAndSavesTheSettings() throws Exception {
    File config = tmp.newFile();
    try (FileWriter w = new FileWriter(config)) {
      w.write("<i><DatabasePage><UnvalidatedTextInput property='datasource.type'/></DatabasePage>"
          + "<DatabasePage ifProperty='datasource.type=dsmssql'><UnvalidatedTextInput property='datasource.dbname'/></DatabasePage>"
          + "<DatabasePage ifProperty='datasource.type=dsoracle'><HostTextInput property='datasource.dbhost'/></DatabasePage></i>");
    }
    SwingInstaller installer = new SwingInstaller(config);
    installer.ctx.setMessageRenderer(new MessageRenderer() {
      public void printMessage(String m) {
        message = m;
      }
    });
    installer.showNext();
    // Type dsoracle makes showNext skip the MSSQL page.
    enter(installer, "dsoracle");
    // localhost fails validation, so the Oracle page stays and nothing is saved or printed.
    enter(installer, "localhost");
    assertNull(message);
    enter(installer, "db1");
    // The same relative path SwingInstaller writes to, in the working directory.
    File saved = new File("install.properties");
    Properties properties = new Properties();
    try (FileReader r = new FileReader(saved)) {
      properties.load(r);
    }
    // Deleted before the asserts, so a failing assert leaves no file behind.
    saved.delete();
    assertEquals("dsoracle", properties.getProperty("datasource.type"));
    assertEquals("db1", properties.getProperty("datasource.dbhost"));
    assertNull(properties.getProperty("datasource.dbname"));
    assertTrue(message.endsWith(saved.getAbsolutePath()));
    assertFalse(installer.frame.isDisplayable());
  }
}
