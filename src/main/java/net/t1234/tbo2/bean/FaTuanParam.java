/*
 * Mutable parameter object with public fields for a product group listing: product details, media,
 * counts, a date and a price, and origin and client region names.
 */
package net.t1234.tbo2.bean;

public class FaTuanParam {

    public String fullName;                 //产品名称
    public String guige;                    //产品规格
    public int unit;                        //计量单位：1：盒 2：箱 3：个 4：件 5：斛 6：斤  7：克 8：千克 9：其它

    public String introduce;
    public String promise;

    public  String video;
    public String picture;

    public int faTuanNumber;
    public int targetNumber;

    public String date;
    /**
     * The price is text, so callers parse it before doing arithmetic.
     */
    public String tuanPrice;


    public String faProvince;
    public String faCity;
    public String faArea;

    public String clientProvince;
    public String clientCity;
    public String clientQuxian;
    public String clientShequ;
    public String clientArea;

    public int type;

}
