/*
 * Presenter contract: attach a view, detach it, and route API exceptions.
 */
package com.pelsatec.base;

public interface MvpPresenter<V extends MvpView>{
        void onAttach(V mvpView);

        void onDetach();
        void handleApiError(Exception apiError);
}
