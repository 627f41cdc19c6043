/*
 * BasePresenter subclass whose getData override has an empty body.
 */
package net.t1234.tbo2.life.fragment.adapter;

public class SortDetailPresenter extends BasePresenter {
    @Override
    protected void getData() {
    }
}
