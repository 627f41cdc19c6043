package net.t1234.tbo2.Caiyi.base;

/**
 * A Caiyi screen as its presenter sees it: a loading state around each request.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();
}
