package org.tp23.antinstaller.page;

/**
 * A database user prompt.  This is a type of conditional page to support
 * applications that support multiple database types.  Using a conditional
 * page allows you to only show the DB user prompt for certain databases.
 * This page doesn't do anything but collect user input and set properties
 * for the application.
 */
public class DatabasePage extends ConditionalPage {
}
