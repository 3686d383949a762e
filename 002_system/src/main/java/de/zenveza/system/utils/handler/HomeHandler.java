/*
 * Declares an empty handler class with no fields, methods or listeners.
 */
package de.zenveza.system.utils.handler;

public class HomeHandler {

}
