/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package net.t1234.tbo2.UserInfo;

public class aaa {
}
