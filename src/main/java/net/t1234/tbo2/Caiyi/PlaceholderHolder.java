/*
 * Declares an empty public class with no fields, methods or state.
 */
package net.t1234.tbo2.Caiyi;

    public class PlaceholderHolder {
    }
