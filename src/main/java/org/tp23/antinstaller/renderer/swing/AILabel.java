package org.tp23.antinstaller.renderer.swing;

import javax.swing.JLabel;

/**
 * The label in front of a field.
 */
public class AILabel extends JLabel {
}
