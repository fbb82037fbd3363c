/*
 * A Swing button with no margin whose minimum, preferred and maximum sizes all return one shared
 * Dimension, so layouts keep it at a fixed size; setOverflow swaps in another Dimension.
 */
package org.tp23.antinstaller.renderer.swing;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class AIButton extends JButton {
	
	public AIButton() {
		super();
		setMargin(new Insets(0,0,0,0));
	}
	public AIButton(String text) {
		super(text);
		setMargin(new Insets(0,0,0,0));
	}
	public AIButton(Action a) {
		super(a);
		setMargin(new Insets(0,0,0,0));
	}
	public AIButton(Icon icon) {
		super(icon);
		setMargin(new Insets(0,0,0,0));
	}
	public AIButton(String text, Icon icon) {
		super(text,icon);
		setMargin(new Insets(0,0,0,0));
	}
	/**
	 * Starts as button width by field height and is returned as the same object, so changing a
	 * returned Dimension resizes the button.
	 */
	private Dimension prefSize = new Dimension(SizeConstants.BUTTON_WIDTH,SizeConstants.FIELD_HEIGHT);
	
	public Dimension getMinimumSize() {
		return prefSize;
	}

	public Dimension getPreferredSize() {
		return prefSize;
	}

	public void setOverflow(Dimension prefSize) {
		this.prefSize = prefSize;
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getMaximumSize()
	 */
	public Dimension getMaximumSize() {
		return prefSize;
	}
}
