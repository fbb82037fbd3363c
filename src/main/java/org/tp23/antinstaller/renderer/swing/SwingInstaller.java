/*
 * Reads the config into Page objects by reflection, then runs one frame. showNext shows the next
 * page whose condition holds through a new DatabasePageRenderer. The Next button's actionPerformed
 * copies, validates and stores that page's values, then calls showNext again. After the last page
 * the properties are saved and the save message goes through the context's message renderer, so
 * that renderer must be set by then.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilderFactory;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.input.InputField;
import org.tp23.antinstaller.input.OutputField;
import org.tp23.antinstaller.page.ConditionalPage;
import org.tp23.antinstaller.page.Page;
import org.tp23.antinstaller.renderer.AIResourceBundle;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The start: shows the pages of the config file args[0] one by one, skips conditional pages
 * whose condition fails, and writes the collected properties to install.properties.
 */
public class SwingInstaller implements ActionListener {
  private static final AIResourceBundle res = new AIResourceBundle();
  protected InstallerContext ctx = new InstallerContext();
  protected JFrame frame = new JFrame();
  protected SwingPageRenderer renderer;
  private ArrayList pages = new ArrayList();
  /**
   * Starts at -1 so the first ++current in showNext reaches page 0; it only ever grows, so pages
   * are never revisited.
   */
  private int current = -1;

  public static void main(String[] args) throws Exception {
    SwingInstaller installer = new SwingInstaller(new File(args[0]));
    installer.ctx.setMessageRenderer(new SwingMessageRenderer());
    installer.showNext();
  }

  /**
   * Each child of the root is a page, each child of a page a field, named by simple class name;
   * each attribute x="v" is set through setX(v).
   */
  public SwingInstaller(File config) throws Exception {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(config).getDocumentElement();
    for (Node p = root.getFirstChild(); p != null; p = p.getNextSibling()) {
      if (p instanceof Element) {
        ArrayList fields = new ArrayList();
        for (Node f = p.getFirstChild(); f != null; f = f.getNextSibling()) {
          if (f instanceof Element) {
            // e.g. <UnvalidatedTextInput property='x'/> becomes new UnvalidatedTextInput()
            // followed by setProperty("x"); fields keep document order.
            fields.add(create("org.tp23.antinstaller.input.", (Element) f));
          }
        }
        // The page element's own attributes, like ifProperty, go on the page; a tag that names no
        // Page subclass fails this cast.
        Page page = (Page) create("org.tp23.antinstaller.page.", (Element) p);
        page.setOutputField((OutputField[]) fields.toArray(new OutputField[fields.size()]));
        pages.add(page);
      }
    }
    JButton next = new JButton(res.getString("button.next"));
    next.addActionListener(this);
    frame.getContentPane().add(next, BorderLayout.SOUTH);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
  }

  private static Object create(String pkg, Element e) throws Exception {
    Object o = Class.forName(pkg + e.getTagName()).newInstance();
    NamedNodeMap attributes = e.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++) {
      String name = attributes.item(i).getNodeName();
      // e.g. ifProperty gives setIfProperty; each setter must take one String, or getMethod throws
      // NoSuchMethodException.
      String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      o.getClass().getMethod(setter, String.class).invoke(o, attributes.item(i).getNodeValue());
    }
    return o;
  }

  /**
   * Shows the next page whose condition holds; after the last, saves the properties.
   */
  protected void showNext() throws Exception {
    Page page = null;
    // Skips pages whose condition fails. With the pages type, MSSQL-only and Oracle-only and type
    // dsoracle, current goes to 1 (skipped), then 2 (shown). Running past the end leaves page
    // null.
    while (page == null && ++current < pages.size()) {
      page = (Page) pages.get(current);
      if (page instanceof ConditionalPage && !((ConditionalPage) page).isShown(ctx.getProperties())) {
        page = null;
      }
    }
    if (renderer != null) {
      frame.getContentPane().remove(renderer.dataPanel);
    }
    if (page == null) {
      File file = new File("install.properties");
      // The stream closes even if store fails; the exception reaches actionPerformed, which only
      // logs it.
      try (FileOutputStream out = new FileOutputStream(file)) {
        ctx.getProperties().store(out, null);
      }
      ctx.getMessageRenderer().printMessage(res.getString("saved") + " " + file.getAbsolutePath());
      frame.dispose();
      return;
    }
    // Every page uses DatabasePageRenderer, whatever its Page type.
    renderer = new DatabasePageRenderer();
    renderer.page = page;
    renderer.ctx = ctx;
    // page and ctx are set first, since instanceInit builds the widgets from them.
    renderer.instanceInit();
    renderer.updateDefaultValues();
    frame.getContentPane().add(renderer.dataPanel, BorderLayout.CENTER);
    frame.pack();
    frame.setVisible(true);
  }

  /**
   * Next: keeps the page's values when they are valid and moves on.
   */
  public void actionPerformed(ActionEvent e) {
    try {
      // Widget text goes into the fields before validation, so the checks see what was typed.
      renderer.updateInputFields();
      if (renderer.validateFields()) {
        OutputField[] fields = renderer.page.getOutputField();
        for (int i = 0; i < fields.length; i++) {
          if (fields[i] instanceof InputField) {
            InputField field = (InputField) fields[i];
            // Keyed by each field's property, and a later page overwrites an earlier value under
            // the same key. Properties refuses a null key or value with NullPointerException,
            // which is caught below and leaves the page shown.
            ctx.getProperties().setProperty(field.getProperty(), field.getInputResult());
          }
        }
        showNext();
      }
    } catch (Exception ex) {
      ctx.log(ex);
    }
  }
}
