package org.tp23.antinstaller.renderer.swing;

import javax.swing.text.html.HTMLEditorKit;

/**
 * The editor kit for HTML explanatory text.
 */
public class ClasspathHTMLEditorKit extends HTMLEditorKit {
}
