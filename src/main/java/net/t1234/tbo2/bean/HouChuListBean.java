package net.t1234.tbo2.bean;

/*
*
    * 厨房列表
    * */


public class HouChuListBean {
}
