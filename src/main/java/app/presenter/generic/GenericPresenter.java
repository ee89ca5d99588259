/*
 * Both overrides only call the superclass, so binding and refreshing behave exactly as in
 * DataHolder.
 */
package app.presenter.generic;

public class GenericPresenter<T> extends GenericBasePresenter<T> {
    @Override
    public void bindData(T model) {
        super.bindData(model);
    }

    @Override
    public void refreshData(T model) {
        super.refreshData(model);
    }
}
