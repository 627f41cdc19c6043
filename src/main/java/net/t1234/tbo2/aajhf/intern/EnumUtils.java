/*
 * Holds two enums; ItemClick values name the part of an item passed as itemId to
 * CommonOnItemClick.onItemClick.
 */
package net.t1234.tbo2.aajhf.intern;

public interface EnumUtils {
    /**
     * 左边，中间，右边
     */
    enum Direction {
        Left, Center, Right, Front, Rear
    }

    /**
     * 列表
     */
    enum ItemClick {
        Base, Title, Img, Tag
    }

}
