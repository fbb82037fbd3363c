/*
 * Lays out a database page's fields in a grid, keeps one renderer per field, and adds a button
 * that tests a JDBC connection using the values typed so far. instanceInit must run first: it
 * fills renderers in field order, and validateFields relies on that order to find the renderer of
 * a failing field. The button's listener reads host, port, instance, database name, user, service
 * and password from the text renderers by property name. testConnection then checks the common
 * parameters, builds a jTDS or Oracle thin URL chosen by the page name, runs a permission query
 * and returns one message for the message renderer.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLEditorKit;

import org.tp23.antinstaller.ValidationException;
import org.tp23.antinstaller.input.CommentOutput;
import org.tp23.antinstaller.input.OutputField;
import org.tp23.antinstaller.renderer.AIResourceBundle;
import org.tp23.antinstaller.renderer.MessageRenderer;
import org.tp23.antinstaller.renderer.RendererFactory;
import org.tp23.gui.GBCF;

/**
 * Renderer for the database page.
 */
public class DatabasePageRenderer extends SwingPageRenderer {
  /**
   * The font of a fresh JLabel, used for all explanatory text so that it matches the labels.
   */
  private static final Font defaultFont = new JLabel().getFont();
  /**
   * Page names that select SQL Server or Oracle in testConnection; for any other name no URL,
   * driver or query is built.
   */
  public static final String MSSQL = "dsmssql";
  public static final String ORACLE = "dsoracle";
	  
  private static final AIResourceBundle res = new AIResourceBundle();
  private JPanel contentPanel = new JPanel();
  private GridBagLayout gridLayout = new GridBagLayout();
  private GBCF cf = new GBCF();
  private boolean overflow = false;
  private JScrollPane scroller = null;
  /**
   * Holds one renderer per page field, in field order; instanceInit fills it and validateFields
   * indexes it by field position.
   */
  private ArrayList renderers = new ArrayList();
  
  /**
   * Validate all fields on this page.
   */
  public boolean validateFields() throws ValidationException {
    // Stops at the first field that fails, shows that renderer's error and returns false; index i
    // finds the right renderer only because instanceInit added exactly one renderer per field, in
    // the same order.
    OutputField [] fields = page.getOutputField();
    for (int i = 0; i < fields.length; i++) {
      if(!fields[i].validate(ctx)){
        SwingOutputFieldRenderer renderer = (SwingOutputFieldRenderer) renderers.get(i);
        renderer.renderError();
        return false;
      }
    }
    return true;
  }
  
  /**
   * Update all values on the page.
   */
  public void updateInputFields() {
    // Copies each widget's current text into its field; the check button reads the widgets
    // directly rather than these field values.
    for (int i = 0; i < renderers.size(); i++) {
      ((SwingOutputFieldRenderer) renderers.get(i)).updateInputField();
    }
  }
  
  /**
   * Set default values on this page.
   */
  public void updateDefaultValues(){
   for (int i = 0; i < renderers.size(); i++) {
      ((SwingOutputFieldRenderer) renderers.get(i)).updateDefaultValue();
    }
  }
  
  /**
   * Initialize the renderers.
   */
  public void instanceInit() throws Exception {    
    // dataPanel, page and ctx are inherited; contentPanel holds every field row, the glue and the
    // check button.
    dataPanel.add(contentPanel, BorderLayout.CENTER);
    contentPanel.setBorder( BorderFactory.createEmptyBorder( SizeConstants.TOP_INDENT, 4, 4, 4 ));
    
    //layout the output fields on the contentPanel
    OutputField [] fields = page.getOutputField();
    contentPanel.setDoubleBuffered(true);
    contentPanel.setOpaque(false);
    contentPanel.setLayout(gridLayout);
    // row is the next free grid row: each explanatory text takes one row, and each renderer's
    // addSelf returns the row after the ones it used.
    int row = 0;
    for (int i = 0; i < fields.length; i++) {     
      SwingOutputFieldRenderer renderer = RendererFactory.getSwingRenderer(fields[i]);
      String text = fields[i].getExplanatoryText();
                 
      if(text != null){
        JTextComponent area = null;
        // Text beginning with "<html>" is shown as HTML in a text pane, and any other text as
        // plain text in a text area; both use the label font.
        if(text.startsWith("<html>")){
          area = new DisplayTextPane(contentPanel.getBackground(), contentPanel.getForeground());  
          area.setIgnoreRepaint(true);
          area.setFont(defaultFont);
          
        JLabel defaults = new JLabel();
          HTMLEditorKit classpathKit = new ClasspathHTMLEditorKit(); 
          ((DisplayTextPane)area).setEditorKit(classpathKit);
          
          //Modify default StyleSheet
          String rule = "body{font-family:" + defaults.getFont().getFamily() + ";" + "font-size:" + defaults.getFont().getSize() + "}";    
          // This body rule gives the HTML the same font family and size as a default JLabel, so it
          // matches the plain labels.
          classpathKit.getStyleSheet().addRule(rule);
           
          area.setText(text);
        }else{
          area = new DisplayTextArea(contentPanel.getBackground(), contentPanel.getForeground()); 
          area.setIgnoreRepaint(true);
          area.setFont(defaultFont);
          
          area.setText(text);
        }

        // The explanatory text is placed on its own row, above the field's controls.
        contentPanel.add(area, cf.getSpan(row++));
        
        // A comment field hands its text area to its renderer. If it has no display text it is
        // never initialised or laid out, but still takes its place in renderers, so that
        // renderers.get(i) stays the renderer of field i.
        if(fields[i] instanceof CommentOutput){
          CommentOutputRenderer crenderer = (CommentOutputRenderer) renderer;
          crenderer.setExplanatoryTextField(area);
          if(fields[i].getDisplayText() == null){
            renderers.add(renderer);
            continue;
          }
        }
      }
      // The field and context are set before initComponent, because renderers such as the
      // directory renderer read the field while building their widgets.
      renderer.setOutputField(fields[i]);      
      renderer.setInstallerContext(ctx);
      renderer.initComponent(contentPanel);
      // overflow is never set to true in this class, so addSelf always receives false here.
      row = renderer.addSelf(contentPanel, cf, row, overflow);
      renderers.add(renderer);
    }
    
    // put some vert-glue on the bottom just to keep the fields up top.
    JPanel glue = new JPanel();
    glue.setOpaque(false);
    contentPanel.add(glue, cf.getVertGlue(row++));
    
    //Check if connection is OK button.
    JButton checkButton = new JButton(res.getString("database.check"));
    // The listener reads the live widget text on each click, so the test uses what is typed even
    // before updateInputFields copies it into the fields.
    checkButton.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
    		
    	MessageRenderer mr = ctx.getMessageRenderer();
    		
    	// Collect the connection properties from the fields.
    	String databaseType = page.getName();
    	// A value stays null when no field has the matching property, and testConnection then
    	// reports the first missing one.
    	String databaseHost = null;
    	String databasePort = null;
    	String databaseName = null;
    	String databaseInstance = null;	
    	String databaseUser = null;
    	String databasePassword = null;
    	String databaseService = null;
    			
    	// Each renderer is handled on its own; a failure while reading one is shown as a message,
    	// and the loop goes on with the next.
    	for (Iterator iterator = renderers.iterator(); iterator.hasNext();) {
			try{
			SwingOutputFieldRenderer renderer = (SwingOutputFieldRenderer) iterator.next();
			
			// The property name decides which variable a text field fills; if two fields share a
			// property, the later one wins.
			if( renderer instanceof UnvalidatedTextInputRenderer){
				UnvalidatedTextInputRenderer textInputRenderer = (UnvalidatedTextInputRenderer) renderer;
				if( "datasource.dbhost".equals(textInputRenderer.inputField.getProperty())){
					databaseHost = textInputRenderer.jTextField.getText();
				}
				if( "datasource.dbport".equals(textInputRenderer.inputField.getProperty())){
					databasePort = textInputRenderer.jTextField.getText();
				}
				if( "datasource.dbinstance".equals(textInputRenderer.inputField.getProperty())){
					databaseInstance = textInputRenderer.jTextField.getText();
				}
				if( "datasource.dbname".equals(textInputRenderer.inputField.getProperty())){
					databaseName = textInputRenderer.jTextField.getText();
				}
				if( "datasource.username".equals(textInputRenderer.inputField.getProperty())){
					databaseUser = textInputRenderer.jTextField.getText();
				}
				if( "datasource.dbservice".equals(textInputRenderer.inputField.getProperty())){
					databaseService = textInputRenderer.jTextField.getText();
				}
				continue;
			}
			if( renderer instanceof PasswordTextInputRenderer){
				PasswordTextInputRenderer textInputRenderer = (PasswordTextInputRenderer) renderer;
				if( "datasource.password".equals(textInputRenderer.inputField.getProperty())){
					databasePassword = textInputRenderer.jTextField.getText();
				}
			}
		
			}catch (Exception e1) {
				mr.printMessage("Error -" + e1.getMessage());
			}
    	}
    	
    	// databaseType is the page name, which testConnection matches against MSSQL and ORACLE; a
    	// page with no name gets the not-exist message instead.
    	if(databaseType != null){
    		mr.printMessage(testConnection(databaseType,databaseHost,databasePort,databaseName,databaseInstance,databaseService,databaseUser,databasePassword));
    	}else{
    		mr.printMessage(res.getString("database.motor.notexist"));
    	}
    		
		}
    });
    contentPanel.add(checkButton);
  }
  
	/**
	 * Returns a single message: the first missing common parameter, a missing type-specific
	 * parameter, an error text, or the OK or no-permission text. For example, an empty host
	 * returns the host message without any connection attempt.
	 */
	private String testConnection(String databaseType,String databaseHost, String databasePort, String databaseName,String databaseInstance,String databaseService,String databaseUser,String databasePassword) {
		StringBuffer response = new StringBuffer();
		response.append(validateCommonConnectionParameters(databaseHost, databasePort, databaseUser, databasePassword));
		// The connection is tried only when the common check returns blank; otherwise that message
		// is returned unchanged at the end.
		if(response.toString().trim().length() == 0){
			
			Connection conn = null;
			Statement statement = null;
			ResultSet rs = null;
			
			StringBuffer url = new StringBuffer();
			StringBuffer queryString = new StringBuffer();
			StringBuffer driverClass = new StringBuffer();
			StringBuffer queryResultString = new StringBuffer();
			
			// For a page name other than these two, the URL, driver and query stay empty, so
			// loading the driver fails and the catch returns "Error - " with its message.
			if(databaseType.equals(DatabasePageRenderer.MSSQL)){
				if(isEmpty(databaseName)){
					return res.getString("database.error.emptyField.name");
				}
				url.append("jdbc:jtds:sqlserver://");
				url.append(databaseHost);
				url.append(":");
				url.append(databasePort);
				url.append("/");
				url.append(databaseName);
				url.append(";");
				if(!isEmpty(databaseInstance)){
					url.append("instance=");
					url.append(databaseInstance);
					url.append(";");
				}
				driverClass.append("net.sourceforge.jtds.jdbc.Driver");
				// The SQL Server function returns 1 when the login may create tables in the
				// current database, so "1" is the expected first column.
				queryString.append("SELECT HAS_PERMS_BY_NAME(db_name(), 'DATABASE', 'CREATE TABLE')");
				queryResultString.append("1");
			}
			
			if(databaseType.equals(DatabasePageRenderer.ORACLE)){
				if(isEmpty(databaseService)){
					return res.getString("database.error.emptyField.sid");
				}
				// Example: host ora1, port 1521 and service ORCL give
				// jdbc:oracle:thin:@ora1:1521:ORCL, the host:port:SID form.
				url.append("jdbc:oracle:thin:@");
				url.append(databaseHost);
				url.append(":");
				url.append(databasePort);
				url.append(":");
				url.append(databaseService);
				driverClass.append("oracle.jdbc.OracleDriver");
				queryString.append("SELECT 'DBA' FROM DUAL");
				queryResultString.append("DBA");
			}
				
			try {
				// Loads the driver class by name so that DriverManager can use it; the driver jar
				// must be on the classpath.
				Class.forName(driverClass.toString());
				conn = DriverManager.getConnection(url.toString(),databaseUser, databasePassword);
			    statement = conn.createStatement();				 
				rs = statement.executeQuery(queryString.toString());
				boolean hasPermission = false;
				// Every row is scanned, and one first-column value equal to the expected text is
				// enough.
				while (rs.next()) {
					if(queryResultString.toString().equals(rs.getString(1))){
						hasPermission = true;
					}
				}
				
				if(hasPermission){
					return res.getString("database.OK");
				}else{
					return res.getString("database.error.notPermission");
				}
			} catch (Exception e) {
				// Any failure, such as a missing driver or a refused login, is printed to stderr
				// and returned as "Error - " followed by its message.
				System.err.println(e.getMessage());
				return "Error - " +e.getMessage();
			}finally{
				// Resources are closed in reverse order of opening, and close failures are ignored
				// so they cannot replace the result already being returned.
				if ( rs != null ) { try { rs.close(); } catch ( SQLException e ) { } }
				if ( statement != null ) { try { statement.close(); } catch ( SQLException e ) { } }
				if ( conn != null ) { try { conn.close(); } catch ( SQLException e ) { } }
			}
		}
		
		return response.toString();
	}

	/**
	 * Checks host, port, user and password in that order and returns the message for the first
	 * empty one, or "" when all four are filled.
	 */
	private String validateCommonConnectionParameters(String databaseHost, String databasePort, String databaseUser, String databasePassword) {
		if(isEmpty(databaseHost)){
			return res.getString("database.error.emptyField.host");
		}
		if(isEmpty(databasePort)){
			return res.getString("database.error.emptyField.port");
		}
		if(isEmpty(databaseUser)){
			return res.getString("database.error.emptyField.user");
		}
		if(isEmpty(databasePassword)){
			return res.getString("database.error.emptyField.password");
		}

		return "";
	}

	/**
	 * Whitespace-only text does not count as empty, so " " passes the checks and goes into the
	 * URL.
	 */
	private boolean isEmpty(String string) {
		return string == null || "".equals(string);
	}
}
