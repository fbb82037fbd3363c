/*
 * Renders a directory field as a label plus a text field and a browse button on one grid row,
 * keeping the text field and the DirectoryInput value in step. setOutputField must run before
 * initComponent, because building the widgets reads the field's display text and default value.
 * The field is marked as edited when the user picks a directory, or when the typed text differs
 * from the default; after that, updateDefaultValue no longer overwrites it.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

import org.tp23.antinstaller.input.DirectoryInput;
import org.tp23.antinstaller.input.OutputField;
import org.tp23.antinstaller.renderer.AIResourceBundle;
import org.tp23.gui.GBCF;
import org.tp23.gui.tree.CustomDirectoryChooser;
import org.tp23.gui.widget.DefaultingDirectoryChooser;
import org.tp23.gui.widget.DirectoryChooser;

/**
 * Renderer for the classic directory input using a JTextField and a browse button.<p>
 */
public class JavaDirectoryInputRenderer extends DirectoryInputRenderer {
  private static final AIResourceBundle res = new AIResourceBundle();
	private static final String EMPTY_STRING = ""; 
	
	protected DirectoryInput inputField;
  /**
   * Taken from the field's create attribute; it decides which chooser the browse button builds.
   */
  private boolean createMode;
  private DirectoryChooser chooser = null;
  private JPanel parent;
  
  protected AILabel fieldLabel = new AILabel();
  protected AIShortTextField jTextField = new AIShortTextField();
  protected AIButton browseButton = new AIButton();
  protected JPanel browsePanel = new JPanel();
  
  
  public JavaDirectoryInputRenderer() {
  }
    
  public void initComponent(JPanel parent){
    this.parent = parent;
    try{
      jbInit();
    }catch(Exception e){
      e.printStackTrace();
    }  
  } 

  public void setOutputField(OutputField inputField) {
    this.inputField = (DirectoryInput)inputField; 
    // The field starts out holding its default, so it has a value before the user touches the
    // widget.
    this.inputField.setValue(this.inputField.getDefaultValue(true));
    createMode = OutputField.isTrue(this.inputField.getCreate());
  }
  
  public void updateInputField(){
    // Any text that differs from the current default, including an emptied field, counts as an
    // edit.
    if (!inputField.getDefaultValue(true).equals(jTextField.getText())) {
      inputField.setEditted(true);
    }
    inputField.setValue(jTextField.getText());
  }
  
  public void updateDefaultValue(){
    if( !inputField.isEditted()){
      jTextField.setText(inputField.getDefaultValue(true));
    }
  }
  
  private void jbInit() throws Exception {   
    browsePanel.setLayout(new BorderLayout());
    fieldLabel.setText(inputField.getDisplayText());
    jTextField.setText(inputField.getDefaultValue(true));
    browsePanel.add(jTextField,BorderLayout.CENTER);
    browsePanel.add(browseButton,  BorderLayout.EAST);
    browseButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        File selectedFile = null;   
        String dirPath = jTextField.getText();
        if (dirPath == null) {
          dirPath = EMPTY_STRING;
        }
        dirPath = dirPath.trim();
        // A blank entry falls back to the default, which is also written back so the text field
        // shows the starting folder.
        if(dirPath.length() == 0 ){
          dirPath = inputField.getDefaultValue(true);
          jTextField.setText(dirPath);
        }
        // The chooser is built on the first click and reused afterwards; createMode selects the
        // custom tree chooser rooted at the path, otherwise the defaulting chooser is used.
        if (chooser == null) {
          if (createMode) {
			chooser = new CustomDirectoryChooser(parent.getRootPane(), new File(dirPath), true); 
          }else{
			chooser = new DefaultingDirectoryChooser(createMode);
          }
          // show hidden directories as well
          chooser.setFileHidingEnabled(false);
        }
        chooser.setDefaultDirectory(new File(dirPath));
        int returnVal = chooser.showDialog(parent, e.getActionCommand());
          if(returnVal == JFileChooser.APPROVE_OPTION) {
            selectedFile = chooser.getSelectedFile();
          }
          // Cancelling leaves selectedFile null, so the text and the value stay as they were.
          if(selectedFile != null){
            jTextField.setText(selectedFile.getAbsolutePath());
            inputField.setValue(selectedFile.getAbsolutePath());
            inputField.setEditted(true);
          }
        }
    });
    
   	browseButton.setText(res.getString("button.select.dir")); 
    browseButton.setPreferredSize(new Dimension(150, SizeConstants.FIELD_HEIGHT));
    //handle hitting 'enter' on the field.
    jTextField.addActionListener( new ActionListener(){
      public void actionPerformed( ActionEvent e ){
        updateInputField();
      };
    });
  }
  
  public int addSelf(JPanel content, GBCF cf, int row, boolean overflow){    
    content.add(fieldLabel, cf.getCell(row,0));
    content.add(browsePanel, cf.getCell(row,1));
    if(overflow){
      jTextField.setOverflow(SizeConstants.OVERFLOW_SHORT_FIELD_SIZE);
    }
    // The field uses exactly one row, so the next field starts at row + 1.
    return++row;
  };
  
  /**
   * Render the error from the validation / handling of the inputness.  
   */
  public void renderError(){
    jTextField.requestFocus();
  }
}
