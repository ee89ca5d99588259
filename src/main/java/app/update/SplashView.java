package app.update;

import com.blankj.utilcode.util.AppUtils;
import com.zy.pelsatec.model.responseBean.CheckUpdateResponse;
import com.zy.gamlib.base.BaseView;

/**
 * Description: 闪屏
 */
public interface SplashView extends BaseView {

    void showDownloadProgress(int progress);

    /**
     * The downloaded apk is handed to the system installer.
     */
    default void onDownloadComplete(String filePath) {
        AppUtils.installApp(filePath);
    }

    void showUpdateDialog(CheckUpdateResponse bean);

    /**
     * Called on failure, on warning, or when no usable update is offered; the splash moves on.
     */
    void onAdvSkipped();
}
