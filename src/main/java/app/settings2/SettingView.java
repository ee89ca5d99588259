/*
 * Screen callbacks driven by UpdatePresenter: download progress arrives via showErrorCode,
 * followed by the finished file's path and the fetched config data.
 */
package app.settings2;

import com.pelsatec.base.MvpView;

public interface SettingView extends MvpView {

    void showSaveResult(String data);

    void showErrorCode(int progress);

    void showSettingUpdate(String targetVer, String updateContent);

    void showDownloadedFile(String path);
}
