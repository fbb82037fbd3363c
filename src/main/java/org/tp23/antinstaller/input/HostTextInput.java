/*
 * Validates a host entry by rejecting null, empty and loopback values, and offers the local
 * machine's host name as the default.
 */
package org.tp23.antinstaller.input;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.ValidationException;

/**
 * Test that certain strings aren't entered. 
 */
public class HostTextInput extends UnvalidatedTextInput {
  public boolean validate(InstallerContext cxt) throws ValidationException {
    try {
    	
		if(getInputResult() == null || "".equals(getInputResult())){
			return false;
		}
    	
		String toTest = getInputResult().toLowerCase().trim(); 
    	
    	// The check runs after lowercasing and trimming, so " LOCALHOST " is rejected, while any
    	// other name or address passes.
    	return !"localhost".equals(toTest) && !"127.0.0.1".equals(toTest);  
    } catch (Throwable e) {
      cxt.log(e);
      return false;
    }
  }
  
  public String getDefaultValue(){
	try {
		return InetAddress.getLocalHost().getHostName();
	} catch (UnknownHostException e) {
		return "";
	}
	  
  }
}
