package org.colos.ejs.library.utils;

/**
 * Stand-in for the runtime's translation tool. This runtime has none: the model only makes one.
 */
public class TranslatorUtil {
}
