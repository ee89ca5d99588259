package gift;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.model.responseBean.GiftListBean;

/**
 * Opens the gift panel for a moment (GiftAndBackpackDialog with the moment id and the author's chat)
 * and passes its send events on to a plain listener, for the moment screens of the dynamic feature.
 */
public final class GiftDialogHost {
    private GiftDialogHost() {
    }

    /** Events of one opened gift panel; gift is the GiftListBean concerned. */
    public interface GiftSendListener {
        void onGiftSent(Object gift, int count);

        void onGiftSelected(Object gift, int count);

        void onGiftFailed(Object gift, int count);
    }

    public static void showGiftDialog(FragmentActivity activity, FragmentManager fragmentManager, String momentId,
                                      ChatInfo chatInfo, GiftSendListener listener) {
        GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(activity, momentId);
        dialog.setChatInfo(chatInfo);
        dialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onBackpackGiftSend(GiftListBean gift, int count) {
                if (listener != null) listener.onGiftSent(gift, count);
            }

            @Override
            public void onBackpackGiftClick(GiftListBean gift, int count) {
                if (listener != null) listener.onGiftSelected(gift, count);
            }

            @Override
            public void onGiftSend(GiftListBean gift, int count) {
                if (listener != null) listener.onGiftSent(gift, count);
            }
        });
        dialog.show(fragmentManager, "gift");
    }
}
