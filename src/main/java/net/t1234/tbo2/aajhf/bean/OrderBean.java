/*
 * Declares a type that has no fields and no methods.
 */
package net.t1234.tbo2.aajhf.bean;

public class OrderBean {
}
