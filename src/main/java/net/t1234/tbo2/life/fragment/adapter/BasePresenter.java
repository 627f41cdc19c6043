/*
 * Holds at most one view callback: add replaces any earlier one and remove clears it. Subclasses
 * supply loading through getData.
 */
package net.t1234.tbo2.life.fragment.adapter;

public abstract class BasePresenter {

    protected ViewCallBack mViewCallBack;

    void add(ViewCallBack viewCallBack) {
        mViewCallBack = viewCallBack;
    }

    void remove() {
        mViewCallBack = null;
    }

    protected abstract void getData();
}
