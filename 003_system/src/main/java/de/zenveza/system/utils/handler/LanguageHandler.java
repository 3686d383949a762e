/*
 * Empty class with no fields or methods; it holds no behaviour.
 */
package de.zenveza.system.utils.handler;

public class LanguageHandler {
	
}
