/*
 * Presenter with no behavior of its own, typed to an Object view.
 */
package com.zy.pelsatec.ui.mine.income;

import com.zy.gamlib.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<Object> {
    public PlaceholderPresenter() {
    }

}
