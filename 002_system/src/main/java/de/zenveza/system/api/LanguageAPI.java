/*
 * Holds a language string; the constructor ignores its plugin argument.
 */
package de.zenveza.system.api;

import de.zenveza.system.System;

public class LanguageAPI {

    String language;

    public LanguageAPI(System plugin) {
    }
}
