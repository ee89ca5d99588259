/*
 * Screen callbacks for loaded voices, delete confirmation with row and id, and rename confirmation
 * by row.
 */
package app.greet;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface VoiceListView extends BaseView {
    void showVoices(List<FastMessageBean> data);
    void onDeleteSuccess(int position,String submitId);
    void onRenameSuccess(int position);
}
