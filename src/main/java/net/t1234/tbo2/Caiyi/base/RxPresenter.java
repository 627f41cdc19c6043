package net.t1234.tbo2.Caiyi.base;

/**
 * Base of the mall's presenters: holds the view between attachView and detachView.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
