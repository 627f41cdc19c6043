/*
 * Holds an int request code constant shared between screens.
 */
package net.t1234.tbo2.bean;

public class IntentTag {

    public static final int FABUSHANGJI = 701;// 发布上机 返回code

}
