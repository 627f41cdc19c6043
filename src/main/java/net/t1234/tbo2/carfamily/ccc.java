/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package net.t1234.tbo2.carfamily;

public class ccc {
}
