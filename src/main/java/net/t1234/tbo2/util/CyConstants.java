/*
 * Holds one shared static String setting that any code may read or reassign.
 */
package net.t1234.tbo2.util;

public class CyConstants {
    public static String wxAppId = "";
}
