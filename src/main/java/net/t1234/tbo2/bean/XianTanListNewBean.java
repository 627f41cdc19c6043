package net.t1234.tbo2.bean;

/**
 * Reply of the tender list, kept by the new tender page.
 */
public class XianTanListNewBean {
}
