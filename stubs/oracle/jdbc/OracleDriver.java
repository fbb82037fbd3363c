/*
 * Stand-in for Oracle's thin driver: jdbc:oracle:thin:@host:port:SID goes on to PostgreSQL's
 * database named as the SID.
 */
package oracle.jdbc;

import standin.HandOnDriver;

public class OracleDriver extends HandOnDriver {
  static {
    register(new OracleDriver());
  }

  public OracleDriver() {
    // Oracle's driver also takes //host:port/service URLs.
    super("jdbc:oracle:thin:@([^:]+):(\\d+):(.+)");
  }
}
