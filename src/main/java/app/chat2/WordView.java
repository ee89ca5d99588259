/*
 * Callbacks for the word greeting screen: a loaded list, an updated row position, and a row
 * position paired with a string.
 */
package app.chat2;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.pelsatec.base.MvpView;

import java.util.List;

public interface WordView extends MvpView {
    void showWords(List<FastMessageBean> words);

    void onWordUpdated(int position);

    void onWordError(int position, String toastMessage);
}
