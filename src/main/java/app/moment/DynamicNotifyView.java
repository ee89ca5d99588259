/*
 * Screen callbacks for the notice list: each loaded page arrives with its reset and refresh flags,
 * or a failure is signalled.
 */
package app.moment;

import com.zy.pelsatec.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamlib.base.BaseView;

public interface DynamicNotifyView extends BaseView {

    void showNotifyList(boolean isReset, DynamicNotifyCenterResponse data,boolean isRefresh);

    void onLoadFailed();

}
