/*
 * Test helper that writes one area, one province and one city into SpUtil. The lists hold the
 * bean, the province names and the cities per province, each wrapped in a one-element Serializable
 * list. The maps key each name by its code as a string.
 */
package net.t1234.tbo2;

import android.content.Context;

import com.google.gson.Gson;

import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.util.SpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The area, province and city picker lists as LoginFragment keeps them after a login (SpUtil keys areaList,
 * provinceList, cityList, areaMap, provinceMap, cityMap): one area 华东 (1), province 江苏省 (32), city 南京市 (3201).
 */
public class AreaLists {

    public static void store(Context context) {
        // Parsing JSON yields a real AreaListBean.DataBean with its province and city nested
        // inside; adding it to a List<Serializable> compiles only because the bean is
        // Serializable.
        AreaListBean.DataBean area = new Gson().fromJson("{\"areaId\":1,\"areaName\":\"华东\",\"provinceList\":[{\"provinceName\":"
                + "\"江苏省\",\"provinceCode\":32,\"cityList\":[{\"cityName\":\"南京市\",\"cityCode\":3201}]}]}", AreaListBean.DataBean.class);
        List<Serializable> areas = new ArrayList<>();
        areas.add(area);
        ArrayList<String> provinces = new ArrayList<>();
        provinces.add("江苏省");
        ArrayList<String> cities = new ArrayList<>();
        cities.add("南京市");
        // Cities are grouped per province by position: the cities of provinces.get(0) are
        // citiesOfProvinces.get(0).
        ArrayList<ArrayList<String>> citiesOfProvinces = new ArrayList<>();
        citiesOfProvinces.add(cities);
        // provinceList and cityList each hold a single element, the whole structure built above.
        List<Serializable> provinceList = new ArrayList<>();
        provinceList.add(provinces);
        List<Serializable> cityList = new ArrayList<>();
        cityList.add(citiesOfProvinces);
        SpUtil.putList(context, "areaList", areas);
        SpUtil.putList(context, "provinceList", provinceList);
        SpUtil.putList(context, "cityList", cityList);
        SpUtil.putMap(context, "areaMap", map(1, "华东"));
        SpUtil.putMap(context, "provinceMap", map(32, "江苏省"));
        SpUtil.putMap(context, "cityMap", map(3201, "南京市"));
    }

    /**
     * The code becomes a string key, e.g. 3201 becomes "3201", mapped to the one name.
     */
    private static Map<String, String> map(int code, String name) {
        Map<String, String> m = new HashMap<>();
        m.put(String.valueOf(code), name);
        return m;
    }
}
