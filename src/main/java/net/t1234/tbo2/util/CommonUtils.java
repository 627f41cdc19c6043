/*
 * Provides stateless static helpers for masking digits in a phone-number string, finding a map key
 * by its value, and translating between Chinese category labels and integer codes in both
 * directions. Category translation works at two levels: getTypeCode and getType convert a
 * top-level label to a code from 1 to 7 and back, while getSubTypeCode and getSubType do the same
 * for a sub-label within a given top-level category. Sub-codes restart at 1 inside each category,
 * so a sub-code means something only together with its category, and a few sub-labels appear under
 * more than one category. Failed lookups return -1 for codes and an empty string for labels, and
 * no method keeps state between calls.
 */
package net.t1234.tbo2.util;

import java.util.Map;
import java.util.Set;

/**
 * Has only static methods and no fields, so callers use it without creating an instance.
 */
public class CommonUtils {

    // Masks the middle four digits of an 11-digit number
    public static String settingphone(String mobile){
        // The pattern is not anchored, so every run of eleven or more consecutive digits anywhere
        // in the string is rewritten, keeping its first three and last four digits: "13812345678"
        // becomes "138****5678". Runs shorter than eleven digits stay unchanged, and a
        // twelve-digit run masks only its first eleven, so "138123456789" becomes "138****56789".
        // A null argument throws NullPointerException.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
    }

    /**
     * Scans every entry rather than stopping at the first match, so when several keys share the
     * value, the key of the last matching entry in the map's iteration order is returned; that
     * order depends on the map implementation passed in.
     */
    public static String getKeyByValue(Map map,Object value){
        // The empty string is the result when nothing matches, including when value is null,
        // because null entry values are skipped and a non-null value never equals null.
        String key = "";
        for(Map.Entry entry : (Set<Map.Entry>) map.entrySet()){
            Object entryValue = entry.getValue();
            if(entryValue!=null && entryValue.equals(value)){
                // The cast requires the key of every matching entry to be a String; any other key
                // type throws ClassCastException here.
                key = (String) entry.getKey();
            }
        }
        return key;
    }

    /**
     * Maps each of seven top-level labels to a code from 1 to 7 in the order of the cases, for
     * example "景点" gives 4, and getType performs the reverse mapping. Matching is exact String
     * equality, so surrounding spaces prevent a match. An unknown label yields -1, which no valid
     * code uses, and a null label throws NullPointerException because switching on a null String
     * does.
     */
    public static int getTypeCode(String type) {
        int code = -1;
        switch (type) {
            case "餐饮":
                code = 1;
                break;
            case "住宿":
                code = 2;
                break;
            case "娱乐":
                code = 3;
                break;
            case "景点":
                code = 4;
                break;
            case "度假":
                code = 5;
                break;
            case "车后":
                code = 6;
                break;
            case "店铺":
                code = 7;
                break;
        }

        return code;
    }

    /**
     * Resolves a sub-label only within the category named by type, so ("住宿", "小吃") yields -1 even
     * though "小吃" is valid under "餐饮". The ifs inside each case are independent rather than
     * chained with else; no label repeats within one case, so at most one assignment runs. An
     * unknown type or sub-label leaves the -1.
     */
    public static int getSubTypeCode(String type, String subType) {
        int code = -1;

        // A null type throws NullPointerException at this switch. A null subType throws only once
        // a known type's case calls equals on it, and is never touched when type matches no case.
        switch (type) {
            case "餐饮":
                if (subType.equals("小吃")) {
                    code = 1;
                }
                if (subType.equals("烧烤")) {
                    code = 2;
                }
                if (subType.equals("火锅")) {
                    code = 3;
                }
                if (subType.equals("海鲜")) {
                    code = 4;
                }
                if (subType.equals("自助")) {
                    code = 5;
                }
                if (subType.equals("小炒")) {
                    code = 6;
                }
                if (subType.equals("商宴")) {
                    code = 7;
                }
                if (subType.equals("清真")) {
                    code = 8;
                }
                if (subType.equals("农家乐")) {
                    code = 9;
                }
                if (subType.equals("西餐")) {
                    code = 10;
                }
                if (subType.equals("咖啡")) {
                    code = 11;
                }
                if (subType.equals("茶楼")) {
                    code = 12;
                }
                break;
            case "住宿":
                if (subType.equals("家庭旅馆")) {
                    code = 1;
                }
                if (subType.equals("青年旅社")) {
                    code = 2;
                }
                if (subType.equals("公寓酒店")) {
                    code = 3;
                }
                if (subType.equals("快捷酒店")) {
                    code = 4;
                }
                if (subType.equals("主题酒店")) {
                    code = 5;
                }
                if (subType.equals("商务酒店")) {
                    code = 6;
                }
                // This label also appears under "餐饮" with the same code; the type argument decides
                // which case is searched.
                if (subType.equals("商宴")) {
                    code = 7;
                }
                break;
            case "娱乐":
                if (subType.equals("理发")) {
                    code = 1;
                }
                if (subType.equals("美容")) {
                    code = 2;
                }
                if (subType.equals("健身")) {
                    code = 3;
                }
                if (subType.equals("足疗")) {
                    code = 4;
                }
                if (subType.equals("洗浴")) {
                    code = 5;
                }
                if (subType.equals("K歌")) {
                    code = 6;
                }
                if (subType.equals("棋牌")) {
                    code = 7;
                }
                if (subType.equals("泳池")) {
                    code = 8;
                }
                if (subType.equals("球馆")) {
                    code = 9;
                }
                if (subType.equals("蹦极")) {
                    code = 10;
                }
                if (subType.equals("滑雪")) {
                    code = 11;
                }
                if (subType.equals("狩猎")) {
                    code = 12;
                }
                if (subType.equals("高尔夫")) {
                    code = 13;
                }
                if (subType.equals("电影院")) {
                    code = 14;
                }
                if (subType.equals("歌剧院")) {
                    code = 15;
                }
                if (subType.equals("游艺馆")) {
                    code = 16;
                }
                break;
            case "景点":
                if (subType.equals("名胜古迹")) {
                    code = 1;
                }
                if (subType.equals("文物展馆")) {
                    code = 2;
                }
                if (subType.equals("主题公园")) {
                    code = 3;
                }
                if (subType.equals("摩登建筑")) {
                    code = 4;
                }
                if (subType.equals("水景游船")) {
                    code = 5;
                }
                break;
            case "度假":
                if (subType.equals("长白山")) {
                    code = 1;
                }
                if (subType.equals("五指山")) {
                    code = 2;
                }
                if (subType.equals("武夷山")) {
                    code = 3;
                }
                if (subType.equals("峨嵋山")) {
                    code = 4;
                }
                if (subType.equals("仙女山")) {
                    code = 5;
                }
                if (subType.equals("九寨沟")) {
                    code = 6;
                }
                if (subType.equals("六盘水")) {
                    code = 7;
                }
                if (subType.equals("巩乃斯")) {
                    code = 8;
                }
                if (subType.equals("丽江")) {
                    code = 9;
                }
                if (subType.equals("腾冲")) {
                    code = 10;
                }
                if (subType.equals("香格里拉")) {
                    code = 11;
                }
                if (subType.equals("蜀南竹海")) {
                    code = 12;
                }
                if (subType.equals("黄山")) {
                    code = 13;
                }
                if (subType.equals("崂山")) {
                    code = 14;
                }
                // These two labels also exist under "娱乐" with the same codes 15 and 16, and
                // getSubType mirrors this, so both categories convert them in both directions.
                if (subType.equals("歌剧院")) {
                    code = 15;
                }
                if (subType.equals("游艺馆")) {
                    code = 16;
                }
                break;
            case "车后":
                if (subType.equals("洗车坊")) {
                    code = 1;
                }
                if (subType.equals("修车厂")) {
                    code = 2;
                }
                if (subType.equals("停车场")) {
                    code = 3;
                }
                break;
            case "店铺":
                if (subType.equals("便利店")) {
                    code = 1;
                }
                if (subType.equals("水果店")) {
                    code = 2;
                }
                if (subType.equals("打字店")) {
                    code = 3;
                }
                if (subType.equals("五金店")) {
                    code = 4;
                }
                if (subType.equals("西饼屋")) {
                    code = 5;
                }
                if (subType.equals("药房")) {
                    code = 6;
                }
                if (subType.equals("书店")) {
                    code = 7;
                }
                if (subType.equals("通讯")) {
                    code = 8;
                }
                if (subType.equals("文玩店")) {
                    code = 9;
                }
                // This label takes code 20 although it sits between codes 9 and 10. The codes of
                // this case still cover 1 to 20 with no gaps, and getSubType maps 20 back to the
                // same label.
                if (subType.equals("服饰店")) {
                    code = 20;
                }
                if (subType.equals("缝补铺")) {
                    code = 10;
                }
                if (subType.equals("婚纱楼")) {
                    code = 11;
                }
                if (subType.equals("照相馆")) {
                    code = 12;
                }
                if (subType.equals("宠物店")) {
                    code = 13;
                }
                if (subType.equals("鲜花店")) {
                    code = 14;
                }
                if (subType.equals("干洗店")) {
                    code = 15;
                }
                if (subType.equals("渔具")) {
                    code = 16;
                }
                if (subType.equals("户外")) {
                    code = 17;
                }
                if (subType.equals("佛具店")) {
                    code = 18;
                }
                if (subType.equals("大市场")) {
                    code = 19;
                }
                break;
        }

        // Example: ("店铺", "大市场") returns 19, while ("店铺", "茶楼") returns -1 because "茶楼" is listed
        // only under "餐饮".
        return code;
    }

    /**
     * Reverse of getSubTypeCode: for every pair listed there, getSubType(getTypeCode(t),
     * getSubTypeCode(t, s)) returns s, for example (7, 20) gives "服饰店". Any combination not
     * listed, including the -1 from a failed forward lookup, returns the empty string. Adding or
     * renumbering a sub-label needs the matching edit in both methods, or the conversion stops
     * working in one direction.
     */
    public static String getSubType(int typeCode,int subCode){
        String subType = "";

        // The subCode checks in each case are independent ifs; every code appears once per case,
        // so at most one assignment happens.
        switch (typeCode){
            case 1:
                if(subCode==1){
                    subType="小吃";
                }
                if(subCode==2){
                    subType="烧烤";
                }
                if(subCode==3){
                    subType="火锅";
                }
                if(subCode==4){
                    subType="海鲜";
                }
                if(subCode==5){
                    subType="自助";
                }
                if(subCode==6){
                    subType="小炒";
                }
                if(subCode==7){
                    subType="商宴";
                }
                if(subCode==8){
                    subType="清真";
                }
                if(subCode==9){
                    subType="农家乐";
                }
                if(subCode==10){
                    subType="西餐";
                }
                if(subCode==11){
                    subType="咖啡";
                }
                if(subCode==12){
                    subType="茶楼";
                }
                break;
            case 2:
                if(subCode==1){
                    subType="家庭旅馆";
                }
                if(subCode==2){
                    subType="青年旅社";
                }
                if(subCode==3){
                    subType="公寓酒店";
                }
                if(subCode==4){
                    subType="快捷酒店";
                }
                if(subCode==5){
                    subType="主题酒店";
                }
                if(subCode==6){
                    subType="商务酒店";
                }
                if(subCode==7){
                    subType="商宴";
                }
                break;
            case 3:
                if(subCode==1){
                    subType="理发";
                }
                if(subCode==2){
                    subType="美容";
                }
                if(subCode==3){
                    subType="健身";
                }
                if(subCode==4){
                    subType="足疗";
                }
                if(subCode==5){
                    subType="洗浴";
                }
                if(subCode==6){
                    subType="K歌";
                }
                if(subCode==7){
                    subType="棋牌";
                }
                if(subCode==8){
                    subType="泳池";
                }
                if(subCode==9){
                    subType="球馆";
                }
                if(subCode==10){
                    subType="蹦极";
                }
                if(subCode==11){
                    subType="滑雪";
                }
                if(subCode==12){
                    subType="狩猎";
                }
                if(subCode==13){
                    subType="高尔夫";
                }
                if(subCode==14){
                    subType="电影院";
                }
                if(subCode==15){
                    subType="歌剧院";
                }
                if(subCode==16){
                    subType="游艺馆";
                }
                break;
            case 4:
                if(subCode==1){
                    subType="名胜古迹";
                }
                if(subCode==2){
                    subType="文物展馆";
                }
                if(subCode==3){
                    subType="主题公园";
                }
                if(subCode==4){
                    subType="摩登建筑";
                }
                if(subCode==5){
                    subType="水景游船";
                }
                break;
            case 5:
                if(subCode==1){
                    subType="长白山";
                }
                if(subCode==2){
                    subType="五指山";
                }
                if(subCode==3){
                    subType="武夷山";
                }
                if(subCode==4){
                    subType="峨嵋山";
                }
                if(subCode==5){
                    subType="仙女山";
                }
                if(subCode==6){
                    subType="九寨沟";
                }
                if(subCode==7){
                    subType="六盘水";
                }
                if(subCode==8){
                    subType="巩乃斯";
                }
                if(subCode==9){
                    subType="丽江";
                }
                if(subCode==10){
                    subType="腾冲";
                }
                if(subCode==11){
                    subType="香格里拉";
                }
                if(subCode==12){
                    subType="蜀南竹海";
                }
                if(subCode==13){
                    subType="黄山";
                }
                if(subCode==14){
                    subType="崂山";
                }
                if(subCode==15){
                    subType="歌剧院";
                }
                if(subCode==16){
                    subType="游艺馆";
                }
                break;
            case 6:
                if(subCode==1){
                    subType="洗车坊";
                }
                if(subCode==2){
                    subType="修车厂";
                }
                if(subCode==3){
                    subType="停车场";
                }
                break;
            case 7:
                if(subCode==1){
                    subType="便利店";
                }
                if(subCode==2){
                    subType="水果店";
                }
                if(subCode==3){
                    subType="打字店";
                }
                if(subCode==4){
                    subType="五金店";
                }
                if(subCode==5){
                    subType="西饼屋";
                }
                if(subCode==6){
                    subType="药房";
                }
                if(subCode==7){
                    subType="书店";
                }
                if(subCode==8){
                    subType="通讯";
                }
                if(subCode==9){
                    subType="文玩店";
                }
                // Code 20 sits out of numeric order, which does not change the result because each
                // test compares a different code.
                if(subCode==20){
                    subType="服饰店";
                }
                if(subCode==10){
                    subType="缝补铺";
                }
                if(subCode==11){
                    subType="婚纱楼";
                }
                if(subCode==12){
                    subType="照相馆";
                }
                if(subCode==13){
                    subType="宠物店";
                }
                if(subCode==14){
                    subType="鲜花店";
                }
                if(subCode==15){
                    subType="干洗店";
                }
                if(subCode==16){
                    subType="渔具";
                }
                if(subCode==17){
                    subType="户外";
                }
                if(subCode==18){
                    subType="佛具店";
                }
                if(subCode==19){
                    subType="大市场";
                }
                break;
        }

        // Example: (6, 3) returns "停车场", while (6, 4) returns the empty string because that case
        // covers only codes 1 to 3.
        return subType;
    }

    /**
     * Reverse of getTypeCode. Codes outside 1 to 7, including the -1 that getTypeCode returns for
     * an unknown label, give the empty string rather than null.
     */
    public static String getType(int code){
        String type = "";
        switch (code){
            case 1:
                type = "餐饮";
                break;
            case 2:
                type = "住宿";
                break;
            case 3:
                type = "娱乐";
                break;
            case 4:
                type = "景点";
                break;
            case 5:
                type = "度假";
                break;
            case 6:
                type = "车后";
                break;
            case 7:
                type = "店铺";
                break;
        }

        return type;
    }
}
