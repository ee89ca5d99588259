/*
 * Shows a positioned popup previewing one incoming instant message: the sender's remark, or the
 * nickname when the remark is empty, a rounded avatar, and a one-line summary chosen by element
 * type. Tapping the card closes it, opens a chat with the sender and posts an EventBus event. An
 * upward swipe longer than the threshold just closes it. In onCreate, custom messages are decoded
 * from their raw data bytes and classified by substring checks in a fixed order, where the first
 * match wins. Any exception while building the preview is caught and printed, so the popup still
 * shows with whatever text was already set.
 */
package com.zy.pelsatec.dialogs;

import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_FACE;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_FILE;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_MERGER;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
import static com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.zy.pelsatec.feature.chat.databinding.DialogNotifyBinding;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.GlideImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 好友消息通知对话框
 * 用于显示好友发来的消息通知
 */
public class MessageNotifyDialog extends BasePositionPopWindow<DialogNotifyBinding, String> {

    /**
     * Set only by the two-argument constructor; with the one-argument constructor both fields stay
     * null, so onCreate builds no preview and a tap opens nothing.
     */
    public Context context;
    public V2TIMMessage message;

    /**
     * Measured in raw screen pixels, because touch positions come from getRawY.
     */
    public final int dismissThreshold = 90;
    public int touchDownY;

    /**
     * The offset of the latest move from the down position (negative means upward), read when the
     * finger lifts.
     */
    public int touchDeltaY;

    public MessageNotifyDialog(Context context) {
        super(context);
    }

    public MessageNotifyDialog(Context context, V2TIMMessage message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return com.zy.pelsatec.feature.chat.R.layout.dialog_notify;
    }


    /**
     * 处理上滑手势，用于关闭对话框
     */
    private boolean handleTouch(View v, MotionEvent event) {
        // Returning false lets the shadow layout's click handling still see the events; returning
        // true on a qualifying swipe consumes the lift, so no click, and no chat opening, follows.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentY = (int) event.getRawY();
                // 计算手指移动距离（正数向下，负数向上）
                touchDeltaY = currentY - touchDownY;
                break;
            // Example: down at y 500 and last move at 380 give a delta of -120, which is below
            // -90, so the popup closes; a last move at 450 gives -50, which is treated as not a
            // swipe.
            case MotionEvent.ACTION_UP:
                // 负数一定向上滑动，向上滑动的距离大于指定距离认为是向上的滑动行为
                if (touchDeltaY < -dismissThreshold) {
                    // 收回视图
                    dismiss();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 初始化视图
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Touch and click listeners share the same view; the touch listener runs first and decides
        // whether the click may fire.
        dataBinding.shadowLayout.setOnTouchListener(this::handleTouch);
        // The chat is opened through dismissWith, so it happens as part of closing the popup
        // rather than while it stays on screen.
        dataBinding.shadowLayout.setOnClickListener(v -> dismissWith(this::openChatAndNotify));

        if (message != null) {
            try {
                TextView tvName = dataBinding.tvName;
                tvName.setText(StringUtils.isEmpty(message.getFriendRemark()) ? message.getNickName() : message.getFriendRemark());
                // The avatar corners are rounded with an 8 dp radius converted to pixels.
                GlideImageLoader.loadRounded(context, message.getFaceUrl(), dataBinding.ivHead, AutoSizeUtils.dp2px(context, 8f));

                // Element types missing from this chain leave the message text as the layout
                // defines it.
                int elemType = message.getElemType();
                if (elemType == V2TIM_ELEM_TYPE_TEXT) {// 文本消息
                    TextView tvMessage = dataBinding.tvMessage;
                    // Emoji in the text are rendered at size 12.
                    FaceManager.handlerEmojiText(tvMessage, message.getTextElem().getText(), 12);
                } else if (elemType == V2TIM_ELEM_TYPE_IMAGE) {// 图片消息
                    dataBinding.tvMessage.setText("[图片]");
                } else if (elemType == V2TIM_ELEM_TYPE_VIDEO) {// 视频消息
                    dataBinding.tvMessage.setText("[视频]");
                } else if (elemType == V2TIM_ELEM_TYPE_SOUND) {// 语音消息
                    dataBinding.tvMessage.setText("[语音]");
                } else if (elemType == V2TIM_ELEM_TYPE_FACE) {// 贴图消息
                    dataBinding.tvMessage.setText("[贴图]");
                } else if (elemType == V2TIM_ELEM_TYPE_FILE) {// 文件消息
                    dataBinding.tvMessage.setText("[文件]");
                } else if (elemType == V2TIM_ELEM_TYPE_CUSTOM) {// 自定义消息
                    // The cloud custom data is read here because only the reward branch further
                    // down uses it.
                    String cloudCustomData = message.getCloudCustomData();
                    V2TIMCustomElem customElem = message.getCustomElem();
                    // 判断是否有数据可以转成字符串
                    if (customElem.getData() != null) {
                        // Only runs when the custom element has data; the bytes are decoded with
                        // the platform default charset and tested as text.
                        String jsonCustomData = new String(customElem.getData());
                        // The order of these substring checks decides the label: data that
                        // contains both "giftGifPath" and "dataType" is shown as a gift.
                        if (jsonCustomData.contains("giftGifPath")) {
                            CharSequence giftMessageExtra = giftMessageExtra(jsonCustomData);
                            // Example: custom data with name "玫瑰" and giftNumber 3 shows
                            // "对方赠送玫瑰x3", with emoji handled at the view's current text size.
                            FaceManager.handlerEmojiText(dataBinding.tvMessage, "对方赠送" + giftMessageExtra, false, dataBinding.tvMessage.getTextSize());
                        } else if (jsonCustomData.contains("likeMessage")) { // 喜欢消息
                            // Like messages end onCreate early, leaving the preview text unset.
                            return;
                        } else if (jsonCustomData.contains("dataType")) {
                            Gson gson = new Gson();
                            TipMessage tipMessage = gson.fromJson(jsonCustomData, TipMessage.class);
                            // Only dataType 0 gets a label; other values leave the text unset.
                            if (tipMessage.getDataType() == 0) {// 送礼提示语
                                dataBinding.tvMessage.setText("[搭讪礼物]");
                            }
                        } else if (jsonCustomData.contains("momentId") && jsonCustomData.contains("userId")) {// 动态喜欢
                            // Both keys must be present; "momentId" alone falls through to the
                            // later checks.
                            dataBinding.tvMessage.setText("[喜欢了你的动态]");
                        } else if (jsonCustomData.startsWith("{") && jsonCustomData.endsWith("}") && jsonCustomData.contains("customType") && jsonCustomData.contains("content")) {// 自定义类型消息
                            // Reached only for brace-delimited data that contains both
                            // "customType" and "content". Types 2, 4, 6, 16 to 21 and 43 are
                            // labelled, 16 appends the content and 43 shows the extra field as is,
                            // while any other type leaves the text unset.
                            TipCustomMessage tipCustomMessage = GsonUtils.fromJson(jsonCustomData, TipCustomMessage.class);
                            if (tipCustomMessage != null) {
                                if (tipCustomMessage.getCustomType() == 2) {// 用户推荐
                                    dataBinding.tvMessage.setText("[用户推荐]");
                                } else if (tipCustomMessage.getCustomType() == 4) {// 用户邀请
                                    dataBinding.tvMessage.setText("[邀请你赠送礼物]");
                                } else if (tipCustomMessage.getCustomType() == 6) {// 用户邀请
                                    dataBinding.tvMessage.setText("[邀请你守护]");
                                } else if (tipCustomMessage.getCustomType() == 16) {// 真心话
                                    dataBinding.tvMessage.setText("[真心话]" + tipCustomMessage.getContent());
                                } else if (tipCustomMessage.getCustomType() == 17) {// 话匣子
                                    dataBinding.tvMessage.setText("[话匣子]");
                                } else if (tipCustomMessage.getCustomType() == 18) {// 猜拳
                                    dataBinding.tvMessage.setText("[猜拳]");
                                } else if (tipCustomMessage.getCustomType() == 19) {// 骰子
                                    dataBinding.tvMessage.setText("[骰子]");
                                } else if (tipCustomMessage.getCustomType() == 20) {// 心动纸条
                                    dataBinding.tvMessage.setText("[心动纸条]");
                                } else if (tipCustomMessage.getCustomType() == 21) {// 动态表情
                                    dataBinding.tvMessage.setText("[动态表情]");
                                } else if (tipCustomMessage.getCustomType() == 43) {
                                    dataBinding.tvMessage.setText(tipCustomMessage.getExtra());
                                }
                            }
                        } else if (!StringUtils.isEmpty(cloudCustomData) && jsonCustomData.contains("fate") && cloudCustomData.contains("msgReward")) {// 缘分消息
                            // Reached only when the cloud data is non-empty and contains
                            // "msgReward" and the raw data contains "fate"; if the cloud data
                            // cannot be read as a bean, the preview is left unset.
                            CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(message);
                            if (cloudCustomDataBean == null) {
                                return;
                            }
                            String rewardText = "";
                            // Source type 19 uses the gift string, and type 20 picks the reward or
                            // no-reward string by msgReward. Any other type keeps the empty
                            // string, so the text is cleared.
                            if (cloudCustomDataBean.getMsgFromType() == 19) {
                                rewardText = TUIKit.getAppContext().getString(R.string.fate_message_gift);
                            } else if (cloudCustomDataBean.getMsgFromType() == 20) {
                                rewardText = cloudCustomDataBean.getMsgReward() == 0
                                        ? TUIKit.getAppContext().getString(R.string.fate_message_unReward)
                                        : TUIKit.getAppContext().getString(R.string.fate_message_reward);
                            }
                            dataBinding.tvMessage.setText(rewardText);
                            // A reward of 0 shows text only, with no trailing icon.
                            if (cloudCustomDataBean.getMsgReward() == 0) {
                                return;
                            }
                            Drawable rewardIcon;
                            if (cloudCustomDataBean.getMsgFromType() == 19) {
                                rewardIcon = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_msg_free_gift, null);
                            } else if (cloudCustomDataBean.getMsgFromType() == 20) {
                                rewardIcon = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_icon_msg_reward, null);
                            } else {
                                rewardIcon = null;
                            }
                            if (rewardIcon == null) {
                                return;
                            }
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its minimum size here; without bounds the icon would not
                            // appear.
                            rewardIcon.setBounds(0, 0, rewardIcon.getMinimumWidth(), rewardIcon.getMinimumHeight());
                            dataBinding.tvMessage.setCompoundDrawables(null, null, rewardIcon, null);
                        } else {
                            // Custom data that matches none of the checks above gets a generic
                            // label.
                            dataBinding.tvMessage.setText("[自定义消息]");
                        }
                    }
                } else if (elemType == V2TIM_ELEM_TYPE_LOCATION) {// 位置消息
                    dataBinding.tvMessage.setText("[位置]");
                } else if (elemType == V2TIM_ELEM_TYPE_GROUP_TIPS) {// 群提醒
                    dataBinding.tvMessage.setText("[群提醒]");
                } else if (elemType == V2TIM_ELEM_TYPE_MERGER) {// 聊天消息
                    dataBinding.tvMessage.setText("[聊天消息]");
                }
            } catch (Exception e) {
                // Failures such as malformed JSON are only printed; fields already set on the
                // views stay as they are.
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开好友的聊天界面，并发送事件
     */
    private void openChatAndNotify() {
        // Without a message there is no user to open a chat with, so a tap only closes the popup.
        if (message == null) {
            return;
        }
        ChatActivity.startChat(context, 1, message.getUserID(), message.getNickName());
        EventBus.getDefault().post(new EventMessage(99));
    }

    // The gift part of a gift message's custom data, e.g. "玫瑰x3": its "name" and "giftNumber".
    private static CharSequence giftMessageExtra(String jsonCustomData) {
        // Missing keys fall back to an empty name and a count of 1, for example {"name":"玫瑰"}
        // gives "玫瑰x1"; unparsable data gives an empty string, so the preview reads just "对方赠送".
        try {
            org.json.JSONObject json = new org.json.JSONObject(jsonCustomData);
            return json.optString("name") + "x" + json.optInt("giftNumber", 1);
        } catch (org.json.JSONException e) {
            return "";
        }
    }
}
