/*
 * Has no members beyond the default constructor, so instances hold nothing.
 */
package net.t1234.tbo2.bean;

public class QiuzhiZhaopinDetailListBean {
}
