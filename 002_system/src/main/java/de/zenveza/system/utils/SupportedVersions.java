/*
 * Declares an empty public class with no fields, methods or state.
 */
package de.zenveza.system.utils;

public class SupportedVersions {

}
