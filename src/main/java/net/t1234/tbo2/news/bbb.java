/*
 * Declares the empty class bbb, which has no fields or methods.
 */
package net.t1234.tbo2.news;

public class bbb {
}
