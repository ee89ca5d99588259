/*
 * Subclass of holder.DataHolder with no members of its own; GenericPresenter extends it.
 */
package app.presenter.generic;

public class GenericBasePresenter<T> extends holder.DataHolder<T> {}
