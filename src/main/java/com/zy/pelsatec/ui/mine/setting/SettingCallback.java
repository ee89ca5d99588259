package com.zy.pelsatec.ui.mine.setting;

import com.zy.gamlib.base.BaseView;

/**
 * View callback for settings screens: messages, progress percentages and errors.
 */
public interface SettingCallback extends BaseView {

    void showMessage3(String text);

    void setProgress(int progress);

    /** Download progress in percent (setProgress clashes with Activity's final setProgress). */
    void updateDownloadProgress(int percent);

    void showError(String msg);
}
