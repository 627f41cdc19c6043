/*
 * Declares an empty public class with no declared members.
 */
package net.t1234.tbo2.Caiyi.presenter;

public class aa {

}
