/*
 * An empty class: it can be created and passed around but stores nothing.
 */
package net.t1234.tbo2.bean;

public class QiyeZhaopinListBean {
}
