package net.t1234.tbo2.Caiyi.base;

/**
 * A presenter of the Caiyi screens; it talks to its view between attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
