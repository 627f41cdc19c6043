/*
 * Generic view callback carrying an int status code and a payload of type V.
 */
package net.t1234.tbo2.life.fragment.adapter;

public interface ViewCallBack<V> {
    /**
     * 刷新view层UI
     */
    void refreshView(int code, V data);
}
