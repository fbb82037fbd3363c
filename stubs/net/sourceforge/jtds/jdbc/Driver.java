/*
 * Stand-in for the jTDS SQL Server driver: jdbc:jtds:sqlserver://host:port/database;... goes on
 * to PostgreSQL's database of that name.
 */
package net.sourceforge.jtds.jdbc;

import standin.HandOnDriver;

public class Driver extends HandOnDriver {
  static {
    register(new Driver());
  }

  public Driver() {
    // jTDS also allows leaving out the port and database.
    super("jdbc:jtds:sqlserver://([^:/;]+):(\\d+)/([^;]+)(;.*)?");
  }
}
