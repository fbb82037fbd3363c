package org.tp23.antinstaller.input;

/**
 * Free text entered in a password field.
 */
public class PasswordTextInput extends UnvalidatedTextInput {
}
