package app.update;

import com.zy.pelsatec.model.responseBean.CheckUpdateResponse;
import com.zy.gamlib.base.BaseView;

/**
 * Description: 闪屏
 */
public interface SplashView extends BaseView {

    void onDownloadProgress(int progress);

    void onDownloadComplete(String filePath);

    void onUpdateAvailable(CheckUpdateResponse bean);

    /**
     * Called on failure, on warning, or when no usable update is offered.
     */
    void onUpdateUnavailable();
}
