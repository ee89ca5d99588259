/*
 * Callbacks for reporting success, an error message, or a code with a message.
 */
package app.settings2;

import com.pelsatec.base.MvpView;

public interface SettingsStatusView extends MvpView{

    void onSuccess();

    void showError(String msg);

    void showRetry(int code, String msg);
}
