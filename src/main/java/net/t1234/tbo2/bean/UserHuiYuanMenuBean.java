/*
 * Models the menu as four nested levels. getData() gives DataBean items, each DataBean's
 * getMenus() gives the OwnMenusBean groups, and each group's getChildren() gives its ChildrenBean
 * entries. Each entry's getAndroid() then gives the AndroidBean that drives a tap. Any of these
 * lists, or the android part, may be null, so code walking the tree checks each level.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The member menu: groups (menus) of entries; an entry's android part says what a tap opens.
 */
public class UserHuiYuanMenuBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<OwnMenusBean> menus;

        public List<OwnMenusBean> getMenus() {
            return menus;
        }

        public static class OwnMenusBean {
            /**
             * The group's appName is its own title, separate from the appName each child entry
             * carries.
             */
            private String appName;
            private List<ChildrenBean> children;

            public String getAppName() {
                return appName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private String appName;
                /**
                 * flag is an int whose values are not interpreted in this class.
                 */
                private int flag;
                private AndroidBean android;

                public String getAppName() {
                    return appName;
                }

                public int getFlag() {
                    return flag;
                }

                public AndroidBean getAndroid() {
                    return android;
                }

                /**
                 * more "-1" opens the activity class named here (with param "key:value"); other values are menu codes.
                 */
                public static class AndroidBean {
                    private String icon;
                    private String more;
                    /**
                     * activity is stored as a class name string, so renaming or moving that class
                     * without updating the data leaves the entry naming a class that no longer
                     * exists.
                     */
                    private String activity;
                    private String param;

                    public String getIcon() {
                        return icon;
                    }

                    public String getMore() {
                        return more;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public String getParam() {
                        return param;
                    }
                }
            }
        }
    }
}
