package net.t1234.tbo2.life.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The scan-to-order menu by category.
 */
public class CategroyBean {

    /** A category: its name and the dishes in it. */
    public static class DataBean implements Serializable {
        private String name;
        private List<String> list;

        public String getName() {
            return name;
        }

        public List<String> getList() {
            return list;
        }
    }
}
