/*
 * One instance serves a whole run. Its properties map is never replaced, so every confirmed page's
 * values gather in it and later pages can test them.
 */
package org.tp23.antinstaller;

import java.util.Properties;

import org.tp23.antinstaller.renderer.MessageRenderer;

/**
 * State shared by the pages of one run: the message renderer and the properties collected so far.
 */
public class InstallerContext {
  private MessageRenderer messageRenderer;
  private Properties properties = new Properties();

  public void log(Throwable e) {
    // Only prints to standard error; the user is told nothing.
    e.printStackTrace();
  }

  public MessageRenderer getMessageRenderer() {
    return messageRenderer;
  }

  public void setMessageRenderer(MessageRenderer messageRenderer) {
    this.messageRenderer = messageRenderer;
  }

  public Properties getProperties() {
    return properties;
  }
}
