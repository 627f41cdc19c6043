package net.t1234.tbo2.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A city name in an index-bar list; its index letter comes from the pinyin of the name.
 */
public class CityBean extends BaseIndexPinyinBean {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public CityBean() {
    }

    public CityBean(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
