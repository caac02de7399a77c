/*
 * One null-safe emptiness check; whitespace-only text such as " " counts as not empty.
 */
package com.mivovik.sys.ntesapp.utils;

public class StringUtils {

    /**
     * True for null or the empty string.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
