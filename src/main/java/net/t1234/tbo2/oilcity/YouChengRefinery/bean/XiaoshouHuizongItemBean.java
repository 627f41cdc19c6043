package net.t1234.tbo2.oilcity.YouChengRefinery.bean;

/**
 * One row of the refinery's sales summary (销售汇总); the list shows no field of it.
 */
public class XiaoshouHuizongItemBean {
}
