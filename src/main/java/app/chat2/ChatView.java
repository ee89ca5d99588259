package app.chat2;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.RecordResponse;

/**
 * View for MessageSendPresenter: photo messages sent, the record lists, and a deleted message.
 */
public interface ChatView extends MvpView {
    void showRecords(RecordResponse response);

    void onPhotoSent();

    void onMessageDeleted(int messageId);
}
