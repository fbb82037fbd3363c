/*
 * Builds DatabasePageRenderers for pages assembled in code and reaches their widgets by position
 * inside dataPanel's first child. Whatever the renderer prints lands in message, so a test can
 * read what the check button reported.
 */
package org.tp23.antinstaller.renderer.swing;

import static org.junit.Assert.*;
import static org.tp23.antinstaller.renderer.swing.DatabasePageRenderer.*;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;
import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.input.*;
import org.tp23.antinstaller.page.DatabasePage;
import org.tp23.antinstaller.renderer.AIResourceBundle;
import org.tp23.antinstaller.renderer.MessageRenderer;

/**
 * The check button's server tests need the stand-in server of stubs/pg.sh.
 */
public class DatabasePageRendererTest {
  private static final AIResourceBundle res = new AIResourceBundle();
  /**
   * Never cleared, so a click that prints nothing returns the previous check's message.
   */
  private String message;

  private DatabasePageRenderer render(String name, OutputField[] fields) throws Exception {
    DatabasePage page = new DatabasePage();
    // The page name selects the database type: MSSQL, ORACLE, or null for none.
    page.setName(name);
    page.setOutputField(fields);
    DatabasePageRenderer renderer = new DatabasePageRenderer();
    renderer.page = page;
    renderer.ctx = new InstallerContext();
    renderer.ctx.setMessageRenderer(new MessageRenderer() {
      public void printMessage(String m) {
        message = m;
      }
    });
    // Same order as SwingInstaller.showNext: page and ctx first, then instanceInit, then defaults
    // into the widgets.
    renderer.instanceInit();
    renderer.updateDefaultValues();
    return renderer;
  }

  private static InputField field(InputField field, String property, String value) {
    field.setProperty(property);
    field.setDefaultValue(value);
    return field;
  }

  static Component[] content(SwingPageRenderer renderer) {
    return ((JPanel) renderer.dataPanel.getComponent(0)).getComponents();
  }

  private String check(String type, String host, String database, String user, String password) throws Exception {
    // Host, port, name, service, user and password fields, with the database name filling both
    // name and service.
    Component[] content = content(render(type, new OutputField[] {
        field(new UnvalidatedTextInput(), "datasource.dbhost", host),
        field(new UnvalidatedTextInput(), "datasource.dbport", "5432"),
        field(new UnvalidatedTextInput(), "datasource.dbname", database),
        field(new UnvalidatedTextInput(), "datasource.dbservice", database),
        field(new UnvalidatedTextInput(), "datasource.username", user),
        field(new PasswordTextInput(), "datasource.password", password)}));
    ((JButton) content[content.length - 1]).doClick();
    return message;
  }

  @Test
  public void fieldAfterExplanatoryOnlyCommentGetsItsOwnError() throws Exception {
    CommentOutput heading = new CommentOutput();
    heading.setDisplayText("Database");
    heading.setExplanatoryText("<html><b>Where the data goes</b></html>");
    CommentOutput note = new CommentOutput();
    note.setExplanatoryText("The host must be reachable from other machines.");
    DirectoryInput dir = (DirectoryInput) field(new DirectoryInput(), "dir", ".");
    HostTextInput host = (HostTextInput) field(new HostTextInput(), "datasource.dbhost", null);
    // heading has display and explanatory text, note has only explanatory text, and the host field
    // comes right after note.
    DatabasePageRenderer renderer = render(MSSQL, new OutputField[] {heading,
        field(new PasswordTextInput(), "datasource.password", "secret"), dir, note, host});
    Component[] content = content(renderer);
    AIShortTextField hostField = (AIShortTextField) content[content.length - 3];
    hostField.setText("localhost");
    renderer.updateInputFields();
    // localhost is refused, yet updateInputFields has already stored it in the field.
    assertFalse(renderer.validateFields());
    assertEquals("localhost", host.getInputResult());
    hostField.setText("db1");
    renderer.updateInputFields();
    assertTrue(renderer.validateFields());
    // The directory value is the absolute form of its "." default, as the renderer showed it.
    assertEquals(new java.io.File(".").getAbsolutePath(), dir.getInputResult());
  }

  @Test
  public void checkNamesTheFirstMissingParameter() throws Exception {
    // An empty host is named before anything else; for Oracle, an empty database is named as its
    // SID.
    assertEquals(res.getString("database.error.emptyField.host"), check(MSSQL, "", "installdb", "owner", "owner"));
    assertEquals(res.getString("database.error.emptyField.name"), check(MSSQL, "localhost", "", "owner", "owner"));
    assertEquals(res.getString("database.error.emptyField.sid"), check(ORACLE, "localhost", "", "owner", "owner"));
    // A null page name is reported as an unknown database type even with every field filled.
    assertEquals(res.getString("database.motor.notexist"), check(null, "localhost", "installdb", "owner", "owner"));
  }

  @Test
  public void checkAsksTheServerWhetherTheLoginMayCreateTables() throws Exception {
    // Through the stub drivers, both types reach PostgreSQL's installdb; owner may create tables
    // there, reader may not.
    assertEquals(res.getString("database.OK"), check(MSSQL, "localhost", "installdb", "owner", "owner"));
    assertEquals(res.getString("database.error.notPermission"), check(MSSQL, "localhost", "installdb", "reader", "reader"));
    assertEquals(res.getString("database.OK"), check(ORACLE, "localhost", "installdb", "owner", "owner"));
    // A refused login yields "Error - " followed by a message of its own.
    assertTrue(check(MSSQL, "localhost", "installdb", "owner", "wrong").startsWith("Error - "));
  }
}
