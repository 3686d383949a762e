/*
 * Lists two language constants, DE and EN, with no fields or methods.
 */
package de.zenveza.system.utils.handler;

public enum LanguageHandler {
	DE, EN;
}
