/*
 * Declares no fields or methods; instances carry no data at all.
 */
package net.t1234.tbo2.bean;

public class QiuzhiLiebiaoBean {
}
