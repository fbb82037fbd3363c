/*
 * Checks that HostTextInput defaults to this machine's host name, refuses empty and loopback names
 * and accepts another host.
 */
package org.tp23.antinstaller.input;

import static org.junit.Assert.*;

import java.net.InetAddress;

import org.junit.Test;
import org.tp23.antinstaller.InstallerContext;

public class HostTextInputTest {
  @Test
  public void defaultsToThisMachineAndRefusesLoopbackNames() throws Exception {
    HostTextInput input = new HostTextInput();
    InstallerContext cxt = new InstallerContext();
    assertEquals(InetAddress.getLocalHost().getHostName(), input.getDefaultValue());
    // Mixed case and surrounding spaces must not let a loopback name through.
    String[] refused = {null, "", " LocalHost ", "127.0.0.1"};
    for (int i = 0; i < refused.length; i++) {
      input.setValue(refused[i]);
      assertFalse(refused[i], input.validate(cxt));
    }
    input.setValue("db1.example.com");
    assertTrue(input.validate(cxt));
  }
}
