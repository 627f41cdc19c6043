/*
 * Declares an empty public class with no declared fields, constructors or methods.
 */
package net.t1234.tbo2.Caiyi.module;

public class CleanBean {
}
