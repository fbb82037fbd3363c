package org.tp23.antinstaller;

/**
 * Thrown when a field cannot be validated.
 */
public class ValidationException extends Exception {
}
