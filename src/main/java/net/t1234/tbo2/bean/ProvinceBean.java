/*
 * Three nested levels mirror each other: ProvinceBean, Cities and Counties each carry a name and a
 * value string, and the first two also hold the list of the level below. Unlike the reply beans
 * here, every field has both a getter and a setter, and there is no respCode envelope.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class ProvinceBean {
    // one province of assets/cities.json (read with fastjson, hence the setters), with its cities and their counties
    private String name;
    /**
     * value is a string kept beside the display name at each level; nothing here parses or checks
     * it.
     */
    private String value;
    /**
     * Null when a province entry has no cities key; the same holds for counties in Cities.
     */
    private List<Cities> cities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Cities> getCities() {
        return cities;
    }

    public void setCities(List<Cities> cities) {
        this.cities = cities;
    }

    public static class Cities {
        private String name;
        private String value;
        private List<Counties> counties;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<Counties> getCounties() {
            return counties;
        }

        public void setCounties(List<Counties> counties) {
            this.counties = counties;
        }

        public static class Counties {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
