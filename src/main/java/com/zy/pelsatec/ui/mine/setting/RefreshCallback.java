/*
 * Callback for views that can be told to refresh their page.
 */
package com.zy.pelsatec.ui.mine.setting;

import com.zy.gamlib.base.BaseView;

public interface RefreshCallback extends BaseView {
    void refreshPage();
}
