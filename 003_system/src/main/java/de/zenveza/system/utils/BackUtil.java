/*
 * Declares an empty class with no fields, methods or constructors.
 */
package de.zenveza.system.utils;

public class BackUtil {
}
