package net.t1234.tbo2.bean;

/**
 * One quality option for a product. It has the shape of a goods type (name and value), so the list fills the same pickers.
 */
public class QualityBean extends SysGoodTypeBean {
}
