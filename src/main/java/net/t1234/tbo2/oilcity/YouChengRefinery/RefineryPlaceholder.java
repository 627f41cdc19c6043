package net.t1234.tbo2.oilcity.YouChengRefinery;

/**
 * 炼油厂模块占位类
 */
public class RefineryPlaceholder {
}
