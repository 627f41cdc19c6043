package net.t1234.tbo2.oilcity.bean;

//二手货
public class ErshouhuoBean {
}
