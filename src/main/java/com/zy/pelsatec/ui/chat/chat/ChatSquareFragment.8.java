package com.zy.pelsatec.ui.chat.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.family.FamilyWelComeText;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.FileUtils2;
import com.zy.gamlib.web.PhotoHelper;
import service.ServiceLocator2;
import family.FamilyHelper;
import app.callback.GroupCallback;
import app.task.EffectQueue;
import liveroom.CallbackUtils;
import click.ClickThrottleListener;
import photo.PhotoSelectCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Group chat screen built on BaseChatFragment; most view callbacks from the base are left as
 * no-ops here, so only loading, image sending, gifts and CP blessing messages have behaviour.
 */
public class ChatSquareFragment extends BaseChatFragment   {

    public View rootView;
    public GiftNumberView giftNumberView;
    
    
    public boolean isChatActive = false;

    public String currentId = "0";

    public ChatInfo chatInfo;

    public ChatLayout chatLayout;
    
    
    public boolean isVip;
    public boolean needsRefresh;

    public WeakReference<GiftAndBackpackDialog> giftDialogRef;

    public FamilyGiftPlayView giftPlayView;
    public ChatSquareViewModel squareViewModel;
    public boolean isMuted;

    public EffectQueue danmuQueue;
    
    public FamilyViewModel familyViewModel;
    public int familyId;
    
    public boolean isBusy;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    private void focusInputField() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void scrollToEnd() {
        chatLayout.getMessageLayout().scrollToEnd();
    }

    /**
     * Single-image flow: only the first selected photo is used, compressed, turned into a content
     * Uri and sent as an image message.
     */
    public final void pickAndSendImage() {
        PhotoHelper.getInstance().pickAlbum(false, getActivity(), new PhotoSelectCallback() {
            @Override
            public void onPhotosSelected(ArrayList<Photo> photos, boolean selectedOriginal) {
                // A cancelled pick can deliver null or an empty list; both are ignored.
                if (photos == null || photos.isEmpty()) {
                    return;
                }
                ImageCompressUtils.compressImageHighQuality(getContext(), new File(photos.get(0).i), new ImageCompressUtils.CompressCallback() {
                    @Override
                    public void onFileCompressed(File compressedFile) {
                        // Compression finishes asynchronously, so the fragment may have been
                        // detached by then; sending without an activity would have no context to
                        // resolve the Uri.
                        if (getActivity() == null) {
                            return;
                        }
                        Uri uri = FileUtils2.getFileUri(getContext(), compressedFile);
                        // No message is sent when the file cannot be mapped to a Uri.
                        if (uri != null) {
                            MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                            sendMessage3(info);
                        }
                    }

                    @Override
                    public void onListCompressed(List<File> compressedFiles) {

                    }

                    @Override
                    public void onCompressFailed() {

                    }
                });


            }
        });
    }

    /**
     * Order-sensitive: the same codes in a different order count as a different list.
     */
    public final boolean isSameList(List<Integer> newCodes, List<Integer> currentCodes) {
        if (newCodes.equals(currentCodes)) {
            return true;
        }
        return false;
    }

    public boolean isGroupChat() {
        ChatInfo info = chatInfo;
        return info != null && info.isGroup();
    }

    public void navigateTo(String route) {
        ServiceLocator2.getInstance().navigateTo(getContext(), route);
    }



    /**
     * 打开家族面板
     */
    public final void openFamilyPanel() {
        Bundle args = new Bundle();
        FamilyHelper.INSTANCE.showFamilyDialog(requireActivity().getSupportFragmentManager(),args);
    }

    /**
     * Sends the gift JSON chosen in the selector as a gift message to this chat; chatInfo must
     * already be set.
     */
    private void sendGift(String giftJson) {
        // Get the current chat ID
        String chatId = chatInfo.getId();

          presenter.sendGiftMessage(getActivity(), chatId, giftJson, false, null);
    }

    private void refreshBottomButton() {
        updateBottomButton();
    }

    private void activateChat() {
        isChatActive = true;
    }

    private void focusInputText() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().getInputText());
    }

    private void initKeyboardPanel() {
        chatLayout.onKeyBoardPanelCreate(this);
    }

    private void focusInputLayout() {
    KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    @Override
    public void showPrompt(String string, String string2) {

    }

    @Override
    public void showCountdown(String redId) {

    }

    /**
     * countdownTime is in seconds and is passed on in milliseconds, e.g. 30 becomes 30000.
     * familyId must be a decimal integer string or parseInt throws.
     */
    public final void startCountdown(String familyId, String redId, long countdownTime) {
        FamilyHelper.startFamilyCountdown(requireActivity(),Integer.parseInt(familyId),redId,countdownTime * 1000L);
    }

    @Override
    public void updateAirdrop(int redId, Airdrop airdrop) {

    }

    @Override
    public void showAirdrop(Airdrop airdrop) {

    }

    @Override
    public void showAirdropDetails(AirdropDetails details) {

    }

    @Override
    public void showAirdropList(AirdropDetails details,AirdropList list) {

    }


    @Override
    public void showAirdropReceived(AirdropDetails details) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public ComboClickView getComboClickView() {
        return null;
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onViewReset() {

    }

    /**
     * Loads history with no starting message. On a non-zero result code it shows a tap-to-retry
     * tip instead of leaving the list blank.
     */
    public final void loadMessages() {
        chatLayout.loadChatMessages(null, new CommonCallback() {
            @Override
            public void onCallback(int i, Object object) {
                CallbackUtils.dispatch(this, i, object);
            }

            @Override
            public void onCallback(int code, String msg) {
                if (code != 0) {
                    ChatSquareFragment.getContainerLayout(ChatSquareFragment.this).setVisibility(View.VISIBLE);
                    ChatSquareFragment.getTipTextView(ChatSquareFragment.this).setText("加载失败，点击重试");
                    // Tapping the tip hides it and retries loading, throttled to 2 seconds
                    ChatSquareFragment.getTipTextView(ChatSquareFragment.this).setOnClickListener(new ClickThrottleListener(2000, v -> {
                        ChatSquareFragment.getContainerLayout(ChatSquareFragment.this).setVisibility(View.GONE);
                        // Retrying calls loadMessages again, so repeated failures re-install the
                        // same retry listener each time.
                        loadMessages();
                        return null;
                    }));
                }
            }
        });
    }

    @Override
    public void showLoading2() {
        // Showing the loading state clears the muted flag that clearMessages sets.
        isMuted = false;

    }

    @Override
    public void clearMessages() {
        // Clearing messages marks the chat as muted until showLoading2 runs again.
        isMuted = true;
    }

    @Override
    public boolean isChatAvailable() {
        // Always reports the chat as unavailable.
        return false;
    }

    /**
     * Fetches the "CP_BLESSING" welcome texts and, if any exist, sends the first one as an
     * @-message to the couple. Does nothing when the response has no data or an empty text list.
     */
    public final void sendCpBlessing(MessageInfo combined, String code) {
        familyViewModel.queryFamilyWelcome("CP_BLESSING", new LifecycleResponseObserver<FamilyWelComeText>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyWelComeText> response) {
                FamilyWelComeText welcome = response.getData();
                
                if (welcome == null || !CollectionUtils2.isNotEmpty(welcome.getTexts())) {
                    
                    return;
                }
                
                // "TEXT_AT_CP" means the source message was itself a blessing @-message, so the
                // mention targets are copied from its cloudCustomData rather than from the custom
                // element.
                if (!StringUtils.isEmpty(code) && code.equals("TEXT_AT_CP")) {

                    // Marking the local custom int as 1 before sending flags this source message
                    // as already handled.
                    combined.getTimMessage().setLocalCustomInt(1);
                    String cloudCustomData = combined.getTimMessage().getCloudCustomData();
                    try {
                        ArrayList<String> atUserList = new ArrayList<>(2);
                        Map<String, String> atUserMap = new HashMap<>(2);
                        JSONObject jsonObject = new JSONObject(cloudCustomData);
                        JSONArray atUserListArray = jsonObject.optJSONArray("atUserList");
                        JSONObject atUserMapObj = jsonObject.optJSONObject("atUserMap");
                        
                        // Each id in atUserList is paired with its display name from atUserMap; an
                        // id missing from the map gets an empty name because optString falls back
                        // to "".
                        for (int i = 0; i < atUserListArray.length(); i++) {
                            String userId = atUserListArray.getString(i);
                            atUserList.add(userId);
                            atUserMap.put(userId, atUserMapObj.optString(userId));
                        }
                        
                        String text = welcome.getTexts().get(0);
                        
                        ChatSquareFragment.this.sendAtMessage(atUserList, atUserMap, text, "TEXT_AT_CP");
                        
                    } catch (Exception e) {

                    }
                    return;
                }

                // Any other code path reads both members from the gift-style custom element; the
                // message is still flagged even if parsing later fails and nothing is sent.
                combined.getTimMessage().setLocalCustomInt(1);

                ArrayList<String> atUserList = new ArrayList<>(2);
                Map<String, String> atUserMap = new HashMap<>(2);

                V2TIMMessage future = combined.getTimMessage();
                if (future == null) {
                    
                    return;
                }
                
                String cloudCustomData = future.getCloudCustomData();
                V2TIMCustomElem timCustomElem = future.getCustomElem();
                
                JsonUtils.getString(cloudCustomData, "");
                
                if (timCustomElem == null) {
                    
                    return;
                }
                
                if (timCustomElem.getData() == null) {
                    
                    return;
                }

                // The custom element payload is JSON whose "content" field is itself a JSON string
                // holding "toMember" and "fromMember" objects.
                String dataString = new String(timCustomElem.getData());
                
                try {
                    JSONObject jsonObject = new JSONObject(dataString);
                    String data = jsonObject.getString("content");
                    
                    JSONObject toMemberObj = JsonUtils.getJSONObject(data, "toMember", null);
                    JSONObject fromMemberObj = JsonUtils.getJSONObject(data, "fromMember", null);
                    // If either member object is absent, the null dereference is caught below and
                    // no message is sent.
                    String toMemberName = toMemberObj.getString("nickName");
                    String fromMemberName = fromMemberObj.getString("nickName");
                    String toMemberId = toMemberObj.getString("userId");
                    String fromMemberId = fromMemberObj.getString("userId");
                    // The receiver is mentioned first, then the sender; if both ids are equal the
                    // map keeps one entry while the list holds two.
                    atUserList.add(toMemberId);
                    atUserList.add(fromMemberId);
                    atUserMap.put(toMemberId, toMemberName);
                    atUserMap.put(fromMemberId, fromMemberName);
                    
                    ChatSquareFragment.this.sendAtMessage(atUserList, atUserMap, welcome.getTexts().get(0), "TEXT_AT_CP");
                    
                    // Here code carries the adapter position of the message to refresh
                    if (ChatSquareFragment.getChatLayout(ChatSquareFragment.this) != null
                            && ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getMessageLayout().getAdapter() != null) {
                        if (!StringUtils.isEmpty(code)) {
                            // A non-numeric code throws NumberFormatException; it is caught after
                            // the message has already been sent, so only the row refresh is lost.
                            int position = Integer.parseInt(code);
                            ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getMessageLayout().getAdapter().notifyItemChanged(position);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void showGiftList(List<GiftListBean> giftList) {

        // The gift list is passed to the selector as JSON; the chosen gift comes back through
        // sendGift.
        ServiceLocator2.getInstance().showGiftSelector(getActivity(), GsonUtils.toJson(giftList), this::sendGift);

    }

    @Override
    public void showEmptyGiftList() {

        // With no gifts to choose from, the user is sent to the gift store instead.
        ServiceLocator2.getInstance().showGiftStore(requireActivity());
    }

    @Override
    public void onGiftSelected(GiftListBean gift) {
        // 播放收到的礼物动画
         
        FamilyGiftModel familyGiftModel = presenter.toFamilyGiftModel(gift);
         giftPlayView.receiveGift(familyGiftModel);
    }

    @Override
    public void showGiftDialog() {
        // Opens the gift dialog with no preselected gift and zero as the second argument.
        showGiftDialog3(null, 0);
    }


    public GroupCallback<FamilyGiftModel> giftCallback = new GroupCallback<FamilyGiftModel>() {
        
        
        @Override
        public void onSuccess(FamilyGiftModel t) {
            // Successful gift effects are put at the front of the play queue so they show next.
            giftPlayView.addToFirst(t);
        }

        @Override
        public void onFailure(FamilyGiftModel t, String msg) {
        }
   
    };

    public V2TIMAdvancedMsgListener advancedMsgListener;

    @Override
    public void showConfigs(List<Conf> configs) {

    }

    @Override
    public void showChatDetail(ChatDetailResponse chatDetail) {

    }

    @Override
    public void updateChatDetail(ChatDetailResponse chatDetail, boolean value) {

    }

    @Override
    public void showBanners(List<BannerBean> banners) {

    }

    
    
    /**
     * Maps a type code to an index: 3 gives 2, 4 gives 1, and 1, 2 or any other value gives 0.
     */
    public int mapTypeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 0;
            case 3:
                return 2;
            case 4:
                return 1;
            default:
                return 0;
        }
    }
    
    @Override
    public void showAirdropRecords(ArrayList<AirdropRecord> records) {

    }
    
    /**
     * Uses the current user's highest card level as the scene type.
     */
    public final int getSceneType() {
        return AppRuntimeKt.getCurrentUserExt().getMaxCardLevel();
    }
    
    /**
     * Remaining free bullet-message count for the current user.
     */
    public final int getFreeSendCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }
}
