/*
 * Stand-in base of the SQL Server and Oracle drivers: accepts one URL form, whose groups are host,
 * port and database, and hands the connection on to PostgreSQL there.
 */
package standin;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HandOnDriver implements Driver {
  private final Pattern url;
  private final Driver postgresql = new org.postgresql.Driver();

  protected HandOnDriver(String urlPattern) {
    url = Pattern.compile(urlPattern);
  }

  protected static void register(Driver driver) {
    try {
      DriverManager.registerDriver(driver);
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(String u, Properties info) throws SQLException {
    Matcher m = url.matcher(u);
    if (!m.matches()) {
      return null;
    }
    // Properties after ';' in the URL are dropped, unlike jTDS, which applies them.
    return postgresql.connect("jdbc:postgresql://" + m.group(1) + ":" + m.group(2) + "/" + m.group(3), info);
  }

  public boolean acceptsURL(String u) {
    return url.matcher(u).matches();
  }

  public DriverPropertyInfo[] getPropertyInfo(String u, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() {
    // A fixed 1.0, not the real driver's version.
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
