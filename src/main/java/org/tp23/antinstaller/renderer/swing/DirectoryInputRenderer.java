package org.tp23.antinstaller.renderer.swing;

/**
 * The renderers of directory inputs.
 */
public abstract class DirectoryInputRenderer extends SwingOutputFieldRenderer {
}
