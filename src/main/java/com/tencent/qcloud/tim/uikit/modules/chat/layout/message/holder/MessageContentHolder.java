/*
 * Binds one chat message to a recycled list row: the sender's avatar and frame, name, bubble
 * background, send and read state, reward and gift state, group labels, profile props, badges and
 * a quoted-reply preview, then hands message-specific content to subclasses through
 * layoutVariableViews. layoutViews parses the message's cloud custom data through
 * getCloudCustomData and getPropBean, which store the parsed objects back on the MessageInfo, and
 * the later steps read those objects. Because rows are reused across positions, each step both
 * shows and hides its views. Several image bindings keep the last URL or level in a view tag, so
 * an unchanged image is not reloaded. A payload overload of layoutViews refreshes only the reward,
 * gift-marker and revoked-quote views. BindPerformanceTracker builds a timing log line, and
 * ReplyMessageContent holds the preview and reply values parsed for a quoted message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.utils.ImageLoader;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IChatMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.modules.message.ext.TuiBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.KtDressUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.core.Decorate;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.view.AvatarPanel;

import java.io.File;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ninepatch.NinePatchBuilder;

import app.state.AppInfoHolder;

/**
 * Abstract base for message rows whose content sits in the inherited msgContentFrame; subclasses
 * fill that frame in layoutVariableViews. On a self message the left-named labels and badges
 * (leftLabel, leftDrillIcon, leftDesignationIcon, leftLabelIcon, leftFamily) and llRightLabel are
 * shown. On another user's message their counterparts are shown. The avatar, age and city views
 * use the opposite pairing, with rightUserIcon, ageContainer1 and rightCity on self messages.
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {
    /**
     * Avatar for messages from other users; setUserIcon hides it on self messages and shows
     * rightUserIcon instead.
     */
    public AvatarPanel leftUserIcon;

    /**
     * Sender name line; setUsernameText decides its visibility, text, size and color.
     */
    public TextView usernameText;
    /**
     * Row that holds the bubble frame; layoutViews moves the frame to its start or end depending
     * on who sent the message.
     */
    public LinearLayout msgContentLinear;
    public ImageView statusImage;
    public ProgressBar sendingProgress;
    public TextView isReadText;
    //语音是否播放
    public TextView unreadAudioText;
    /**
     * Fallback text color for bubbles, used when no decorated bubble color applies or when the
     * last decorated bubble failed to load.
     */
    public int color181818 = Color.parseColor("#181818");
    //免费
    public ImageView ivFree;
    /**
     * Family or newcomer tag shown on self group messages; rightLabel plays the same role for
     * other senders.
     */
    public AppCompatTextView leftLabel;
    public AppCompatTextView rightLabel;
    /**
     * Crystal level badges; setDrillIcon shows at most one of the pair, for levels 1 to 7.
     */
    public ImageView leftDrillIcon;
    public ImageView rightDrillIcon;
    /**
     * Designation badges taken from the sender's decoration list; bindDesignationIcon shows one
     * and hides the other.
     */
    public ImageView leftDesignationIcon;
    public ImageView rightDesignationIcon;
    /**
     * Noble card badges; setNobleIcon shows one of the pair when the level is not 0.
     */
    public AppCompatImageView leftLabelIcon;
    public AppCompatImageView rightLabelIcon;
    /**
     * Holds the age and level chips; updatePropContainerVisibility shows it only while at least
     * one child is visible.
     */
    public LinearLayoutCompat propContainer;
    /**
     * Age chip for other senders; ageContainer1 and age1 are the copy used on self messages.
     */
    public FrameLayout ageContainer;
    public AppCompatTextView age;
    public FrameLayout ageContainer1;
    public AppCompatTextView age1;
    /**
     * Charm level chip, shown only when the sender's gender is not 1; maleValue shows the rich
     * level when gender is 1.
     */
    public AppCompatTextView famaleValue;
    public AppCompatTextView maleValue;
    /**
     * Containers for inflated label views, which are reused by index; llRightLabel is used on self
     * messages.
     */
    public LinearLayout llLeftLabel;
    public LinearLayout llRightLabel;
    //头像
    public AvatarPanel rightUserIcon;
    /**
     * Name line container; setUserNameLine shows it only in group chats and sets its top margin.
     */
    public LinearLayoutCompat userNameContainer;
    /**
     * City text is shown only for groups that ChatSquareMemoryCache reports as negative tgs ids.
     */
    private TextView rightCity;
    private TextView leftCity;
    /**
     * Family name links; both get a click listener whenever either one is shown.
     */
    private TextView leftFamily;
    private TextView rightFamily;
    /**
     * Reward row: ivReward and tvReward, or the gift block rlGift when showSayHiGiftView runs.
     */
    public LinearLayout llReward;
    public ImageView ivReward;
    public TextView tvReward;
    /**
     * Timeout note under the gift block; shown only for a male current user when the gift state is
     * 2.
     */
    public TextView tvGiftTimeOut;
    public RelativeLayout rlGift;
    /**
     * Quoted-reply preview: tvQuote carries the sender and text, ivQuote an image or GIF, and
     * tvQuoteAudio a duration with a voice icon.
     */
    public LinearLayout llQuote;
    public TextView tvQuote;
    public ImageView ivQuote;
    public TextView tvQuoteAudio;
    /**
     * Progress row for an AI inspiration reply; every use checks it for null because findViewById
     * returns null when the layout has no such id.
     */
    public LinearLayout llAiInspirationGenerating;

    /**
     * Pixel sizes converted once per holder from 10, 8, 17 and 5 dp with the row's context, so
     * binds do not repeat the conversion.
     */
    private final int dp10;
    private final int dp8;
    private final int dp17;
    private final int dp5;
    /**
     * True after setDefaultBubble has replaced a failed decorated bubble, and false again after
     * setBubble succeeds. While true, getBubbleFontColor returns color181818 so text stays
     * readable on the default bubble.
     */
    private boolean isBubbleError;
    /**
     * Log tag used by BindPerformanceTracker.finish.
     */
    private static final String BIND_PERF_TAG = "MessageBindPerformance";

    /**
     * Looks every child view up once, so binds reuse the references. ivGift, tvGift, tvGiftName
     * and rootView are fields of the superclass.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        // rootView must be assigned first, because the dp conversions and all the lookups below
        // read it.
        rootView = itemView;
        dp10 = AutoSizeUtils.dp2px(rootView.getContext(), 10);
        dp8 = AutoSizeUtils.dp2px(rootView.getContext(), 8);
        dp17 = AutoSizeUtils.dp2px(rootView.getContext(), 17);
        dp5 = AutoSizeUtils.dp2px(rootView.getContext(), 5);
        leftUserIcon = rootView.findViewById(R.id.left_user_head);
        rightUserIcon = rootView.findViewById(R.id.right_user_head);
        usernameText = rootView.findViewById(R.id.user_name_tv);

        msgContentLinear = rootView.findViewById(R.id.msg_content_ll);
        statusImage =  rootView.findViewById(R.id.message_status_iv);
        sendingProgress = rootView.findViewById(R.id.message_sending_pb);
        isReadText = rootView.findViewById(R.id.is_read_tv);
        unreadAudioText = rootView.findViewById(R.id.audio_unread);
        ivFree = rootView.findViewById(R.id.ivFree);

        leftLabel = rootView.findViewById(R.id.leftLabel);
        rightLabel = rootView.findViewById(R.id.rightLabel);
        leftDrillIcon = rootView.findViewById(R.id.iv_left_drill_small_icon);
        rightDrillIcon = rootView.findViewById(R.id.iv_right_drill_small_icon);
        leftDesignationIcon = rootView.findViewById(R.id.iv_left_drill_designation);
        rightDesignationIcon = rootView.findViewById(R.id.iv_right_drill_designation);
        leftLabelIcon = rootView.findViewById(R.id.leftLabelIcon);
        rightLabelIcon = rootView.findViewById(R.id.rightLabelIcon);
        propContainer = rootView.findViewById(R.id.propContainer);
        ageContainer = rootView.findViewById(R.id.ageContainer);
        age = rootView.findViewById(R.id.age);
        ageContainer1 = rootView.findViewById(R.id.ageContainer1);
        age1 = rootView.findViewById(R.id.age1);
        famaleValue = rootView.findViewById(R.id.famaleValue);
        maleValue = rootView.findViewById(R.id.maleValue);
        llLeftLabel = rootView.findViewById(R.id.llLeftLabel);
        llRightLabel = rootView.findViewById(R.id.llRightLabel);
        userNameContainer = rootView.findViewById(R.id.userNameContainer);
        rightCity = rootView.findViewById(R.id.tv_city_right);
        leftCity = rootView.findViewById(R.id.tv_city_left);
        leftFamily = rootView.findViewById(R.id.tv_family_left);
        rightFamily = rootView.findViewById(R.id.tv_family_right);
        llReward = rootView.findViewById(R.id.llReward);
        ivReward = rootView.findViewById(R.id.ivReward);
        tvReward = rootView.findViewById(R.id.tvReward);
        tvGiftTimeOut = rootView.findViewById(R.id.tvGiftTimeOut);
        rlGift = rootView.findViewById(R.id.rlGift);
        ivGift = rootView.findViewById(R.id.ivGift);
        tvGift = rootView.findViewById(R.id.tvGift);
        tvGiftName = rootView.findViewById(R.id.tvGiftName);
        llQuote = rootView.findViewById(R.id.llQuote);
        tvQuote = rootView.findViewById(R.id.tvQuote);
        ivQuote = rootView.findViewById(R.id.ivQuote);
        tvQuoteAudio = rootView.findViewById(R.id.tvQuoteAudio);
        llAiInspirationGenerating = rootView.findViewById(R.id.llAiInspirationGenerating);

    }

    /**
     * Reloads the avatar only when the URL or resource stored in the view's tag differs from
     * avatarUrl, or when no Glide request is running or complete on the avatar image. This lets a
     * recycled row that keeps the same sender skip reloading. The frame URL is normalised so that
     * null and empty compare equal. It is applied again when it changed, or when it is non-empty
     * and the panel reports that it is not loading. The panel receives the original value, which
     * may be null, while the tag stores the normalised string.
     */
    private void bindAvatar(AvatarPanel avatarPanel, Object avatarUrl, String avatarFrameUrl) {
        if (!Objects.equals(avatarPanel.getTag(R.id.tag_key_message_avatar_url), avatarUrl)
                || !isGlideRequestActive(avatarPanel.getAvatar())) {
            avatarPanel.loadImage(avatarUrl);
            avatarPanel.setTag(R.id.tag_key_message_avatar_url, avatarUrl);
        }

        // Example: an old tag of "" and a new frame of null give frameUrl "" and sameFrameUrl
        // true, and frameLoading is false because the URL is empty, so nothing is reloaded.
        String frameUrl = TextUtils.isEmpty(avatarFrameUrl) ? "" : avatarFrameUrl;
        Object oldFrameUrl = avatarPanel.getTag(R.id.tag_key_message_avatar_frame_url);
        boolean sameFrameUrl = TextUtils.equals(oldFrameUrl instanceof String ? (String) oldFrameUrl : null, frameUrl);
        boolean frameLoading = !TextUtils.isEmpty(frameUrl) && !avatarPanel.isLoading();
        if (!sameFrameUrl || frameLoading) {
            avatarPanel.setAvatarUrl(avatarFrameUrl);
            avatarPanel.setTag(R.id.tag_key_message_avatar_frame_url, frameUrl);
        }
    }

    /**
     * Loads designationUrl into targetIcon only when it differs from the tagged URL or the view
     * has no active Glide request. Then it shows that icon and hides the opposite one. Callers
     * pass a non-null URL.
     */
    private void bindDesignationIcon(ImageView targetIcon, ImageView hiddenIcon, String designationUrl) {
        Object oldUrl = targetIcon.getTag(R.id.tag_key_message_designation_url);
        if (!TextUtils.equals(oldUrl instanceof String ? (String) oldUrl : null, designationUrl)
                || !isGlideRequestActive(targetIcon)) {
            GlideEngine.loadOriginImage(targetIcon, designationUrl);
            targetIcon.setTag(R.id.tag_key_message_designation_url, designationUrl);
        }
        targetIcon.setVisibility(View.VISIBLE);
        hiddenIcon.setVisibility(View.GONE);
    }

    /**
     * Compares the boxed level with the level stored under the tag, so the icon is set again only
     * after a level change. Levels above 5 are also reloaded when their Glide request has stopped.
     */
    private void bindDrillIcon(ImageView icon, int drillLevel) {
        // levels above 5 are loaded through Glide and must be reloaded if the request is gone
        if (!Objects.equals(icon.getTag(R.id.tag_key_message_drill_level), drillLevel)
                || (drillLevel > 5 && !isGlideRequestActive(icon))) {
            // Cancels any Glide request on the recycled view before a level 1 to 5 icon is
            // applied, so an earlier load cannot finish later and replace it.
            if (drillLevel >= 1 && drillLevel <= 5) {
                Glide.with(icon.getContext()).clear(icon);
            }
            DrillResUtils.INSTANCE.showDrillSmallIcon(icon.getContext(), icon, drillLevel);
            icon.setTag(R.id.tag_key_message_drill_level, drillLevel);
        }
    }

    /**
     * Sets the noble icon only when the level differs from the tagged one. Unlike the drill and
     * avatar bindings, it does not check a Glide request.
     */
    private void bindNobleIcon(AppCompatImageView icon, int nobleLevel) {
        if (!Objects.equals(icon.getTag(R.id.tag_key_message_noble_level), nobleLevel)) {
            KtxBridgeKt.bindNobleIcon(icon, nobleLevel);
            icon.setTag(R.id.tag_key_message_noble_level, nobleLevel);
        }
    }

    /**
     * Forwards to the tracker only when one exists, so steps can call it without a null check.
     */
    private static void finishBindPerformance(BindPerformanceTracker tracker) {
        if (tracker != null) {
            BindPerformanceTracker.finishTracker(tracker);
        }
    }

    /**
     * Treats the view's default tag as a Glide Request when it is one. It returns true while that
     * request is running or after it has completed, and false for any other tag, including null.
     */
    public static boolean isGlideRequestActive(ImageView imageView) {
        Object tag = imageView.getTag();
        if (tag instanceof Request) {
            Request request = (Request) tag;
            return request.isRunning() || request.isComplete();
        }
        return false;
    }

    /**
     * A bean with no gender counts as unset; getPropBean and setupGroupProp use gender to decide
     * whether profile data was present.
     */
    private static boolean isNoSettingProp(PropBean propBean) {
        return propBean == null || propBean.gender == null;
    }

    private static void markBindPerformance(BindPerformanceTracker tracker, String step) {
        if (tracker != null) {
            BindPerformanceTracker.markTracker(tracker, step);
        }
    }

    /**
     * Result 0 means there is no bubble-specific color and callers should use the holder
     * properties. For a group message with a decorated bubble URL, it parses the bubble font
     * color. For a group message without one, it returns color181818.
     */
    private int getBubbleFontColor(MessageInfo info) {
        int color;

        // After a decorated bubble failed to load, the default bubble is showing, so the decorated
        // font color would not match it.
        if (isBubbleError) return color181818;

        if (info.isGroup()) {
            PropBean propBean = getPropBean(info);

            if (propBean != null
                    && propBean.decorateResources != null
                    && !StringUtils.isEmpty(KtDressUtils.INSTANCE.getBubbleUrl(propBean.decorateResources))) {
                String fontColor = KtDressUtils.INSTANCE.getBubbleFontColor(propBean.decorateResources);
                // Example: "#FFFFFF" parses to white. A null or malformed string makes
                // Color.parseColor throw, and the catch falls back to color181818.
                try {
                    color = Color.parseColor(fontColor);
                } catch (Throwable e) {
                    color = color181818;
                }

                return color;
            }

            return color181818;
        }

        return 0;
    }

    /**
     * Returns the bean already stored on the message, or parses it from the TIM message and stores
     * it there. A null result is not stored, so a message without cloud data is parsed again on
     * each bind.
     */
    private CloudCustomDataBean getCloudCustomData(MessageInfo info) {
        Object cloudCustomData = info.cloudCustomData;
        if (cloudCustomData instanceof CloudCustomDataBean) {
            return (CloudCustomDataBean) cloudCustomData;
        }

        CloudCustomDataBean customData = MessageInfoUtil.getCloudCustomData(info.getTimMessage());
        if (customData != null) {
            info.cloudCustomData = customData;
        }
        return customData;
    }

    /**
     * Picks a single-line name for logging, trying the group name card, then the TIM message's
     * name card, nick name and friend remark, then the sender id, and finally "unknown". Line
     * breaks become spaces so the name cannot split the log line.
     */
    private static String getBindLogNickname(MessageInfo info) {
        String nickname = info.getGroupNameCard();
        V2TIMMessage timMessage = info.getTimMessage();

        if (TextUtils.isEmpty(nickname) && timMessage != null) {
            nickname = timMessage.getNameCard();
            if (TextUtils.isEmpty(nickname)) {
                nickname = timMessage.getNickName();
            }
            if (TextUtils.isEmpty(nickname)) {
                nickname = timMessage.getFriendRemark();
            }
        }
        if (TextUtils.isEmpty(nickname)) {
            nickname = info.getFromUser();
        }
        if (TextUtils.isEmpty(nickname)) {
            nickname = "unknown";
        }
        return nickname.replace('\n', ' ').replace('\r', ' ');
    }

    /**
     * Reuses the child at index when its Integer tag equals layoutResId. Otherwise it removes that
     * child and inflates a new one, tagged with the layout id, at the same index. Example: if a
     * row last showed [normal, normal] and now needs [normal, relationship], index 0 is reused and
     * index 1 is replaced.
     */
    private View getOrCreateLabelView(LinearLayout parent, LayoutInflater inflater,
                                      int index, int layoutResId) {
        View child = index < parent.getChildCount() ? parent.getChildAt(index) : null;
        if (child != null && child.getTag() instanceof Integer
                && ((Integer) child.getTag()) == layoutResId) {
            return child;
        }
        if (child != null) {
            parent.removeViewAt(index);
        }
        child = inflater.inflate(layoutResId, parent, false);
        child.setTag(layoutResId);
        parent.addView(child, index);
        return child;
    }

    /**
     * Parses the quoted message as type 48. When isSelf is 1 it returns the reply value, which is
     * a local dataPath if that file exists and otherwise the sound download URL. For any other
     * value it returns the preview value, which for type 48 is the soundDuration field.
     */
    public String getAudioUrl(String cloudCustomData, int isSelf) {
        ReplyMessageContent replyMessageContent = parseReplyMessageContent(cloudCustomData, 48);
        if (isSelf == 1) {
            return ReplyMessageContent.getReplyContent(replyMessageContent);
        }
        return ReplyMessageContent.getPreviewContent(replyMessageContent);
    }

    /**
     * Parses the quoted message as type 32; both values are the originImageUrl, and a parse
     * failure gives "".
     */
    public String getImageUrl(String cloudCustomData) {
        ReplyMessageContent replyMessageContent = parseReplyMessageContent(cloudCustomData, 32);
        return ReplyMessageContent.getReplyContent(replyMessageContent);
    }

    /**
     * Parses the quoted message as type 529 and returns the emoji image URL, or "" when the data
     * or emoji is missing.
     */
    public String getGifUrl(String cloudCustomData) {
        ReplyMessageContent replyMessageContent = parseReplyMessageContent(cloudCustomData, 529);
        return ReplyMessageContent.getReplyContent(replyMessageContent);
    }

    /**
     * Prefers a bubble color from getBubbleFontColor. Otherwise it uses the configured left
     * content color, and color181818 when that is 0.
     */
    public int getLeftContentFontColor(MessageInfo info) {
        int bubbleFontColor = getBubbleFontColor(info);
        return bubbleFontColor != 0 ? bubbleFontColor :
                (properties.getLeftChatContentFontColor() == 0 ? color181818 : properties.getLeftChatContentFontColor());
    }

    /**
     * Resolves the sender's profile bean in this order: the bean stored on the message, a
     * conversion of the stored cloud data bean, a Gson parse of the raw cloud data string, the
     * current user's own profile for self messages, and finally a new empty bean. Results from the
     * first four steps are stored on the message, so later binds return the same object.
     */
    public PropBean getPropBean(MessageInfo info) {
        Object cloudCustomDataProp = info.cloudCustomDataProp;
        if (cloudCustomDataProp instanceof PropBean) {
            return (PropBean) cloudCustomDataProp;
        }

        Object cloudCustomData = info.cloudCustomData;
        if (cloudCustomData instanceof CloudCustomDataBean) {
            PropBean propBean = TuiBridgeKt.toPropBean((CloudCustomDataBean) cloudCustomData);
            // For another sender the converted bean is kept even without gender. For a self
            // message without gender, the code falls through to the raw JSON and then to the
            // current user's profile.
            if (!isNoSettingProp(propBean) || !info.isSelf()) {
                info.cloudCustomDataProp = propBean;
                return propBean;
            }
        }

        // A missing TIM message is treated like one without cloud data, matching the empty
        // message that layoutViews substitutes.
        String propStr = info.getTimMessage() == null ? null : info.getTimMessage().getCloudCustomData();
        // Gson throws on malformed JSON; the exception is printed and the code continues to the
        // next fallback.
        if (!TextUtils.isEmpty(propStr)) {
            try {
                PropBean propBean = GsonUtils.fromJson(propStr, PropBean.class);
                if (!isNoSettingProp(propBean)) {
                    info.cloudCustomDataProp = propBean;
                    return propBean;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // A self message with no stored profile takes the current user's runtime profile, plus the
        // group manager's newFamilyMemberMark, which the newcomer label later reads.
        if (info.isSelf()) {
            PropBean currProp = TuiBridgeKt.toPropBean(AppRuntimeKt.getCurrentUserExt());
            currProp.newFamilyMemberMark = GroupChatManagerKit.getInstance().newFamilyMemberMark;
            info.cloudCustomDataProp = currProp;
            return currProp;
        }

        // This bean is not stored, so the next bind runs the whole resolution again.
        PropBean emptyProp = new PropBean();
        return emptyProp;
    }

    /**
     * Same rule as getLeftContentFontColor, using the configured right content color.
     */
    public int getRightChatContentFontColor(MessageInfo info) {
        int bubbleFontColor = getBubbleFontColor(info);
        return bubbleFontColor != 0 ? bubbleFontColor :
                (properties.getRightChatContentFontColor() == 0 ? color181818 : properties.getRightChatContentFontColor());
    }

    /**
     * In a group chat, any decoration list on the sender's profile counts, even one without a
     * bubble. Outside groups, both a configured left font color and a left bubble name are
     * required.
     */
    public boolean hasLeftChatFontColor(MessageInfo info) {
        if (info.isGroup()) {
            PropBean propBean = getPropBean(info);
            return propBean != null && propBean.decorateResources != null;
        }
        return properties.getLeftChatContentFontColor() != 0 && !StringUtils.isEmpty(properties.getLeftBubbleName());
    }

    /**
     * Mirror of hasLeftChatFontColor for the right side.
     */
    public boolean hasRightChatFontColor(MessageInfo info) {
        if (info.isGroup()) {
            PropBean propBean = getPropBean(info);
            return propBean != null && propBean.decorateResources != null;
        }
        return properties.getRightChatContentFontColor() != 0 && !StringUtils.isEmpty(properties.getRightBubbleName());
    }

    /**
     * Binds the shared chrome in a fixed order: avatar, name, bubble and click handling, send and
     * read state, reward state, labels and the reply quote. Next, layoutVariableViews fills the
     * content, and then group-only badges, props and the name line are bound. Each named step is
     * followed by a mark call for the timing log.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The superclass bind must run first; this class sets its own views on top of whatever it
        // prepared.
        super.layoutViews(msg, position);
        BindPerformanceTracker perfTracker = null;
        markBindPerformance(perfTracker, "base");

        V2TIMMessage timMessage = msg.getTimMessage();
        // A message without a TIM object gets an empty one, so the getters used below have an
        // object to read.
        if (timMessage == null) {
            timMessage = new V2TIMMessage();
        }

        // Defaults used when the message carries no cloud data: no noble card, no crystal level,
        // not hidden.
        int nobleCardLevel = 0;
        int crystalLevel = 0;
        boolean hideMyself = false;
        CloudCustomDataBean cloudCustomData = getCloudCustomData(msg);
        if (cloudCustomData != null) {
            nobleCardLevel = cloudCustomData.nobleCardLevel;
            crystalLevel = cloudCustomData.getCrystalLevel();
            hideMyself = cloudCustomData.hideMyself;
        }

        PropBean propBean = getPropBean(msg);

        // With hideMyself the decoration list is cleared on the profile bean itself. When that
        // bean is stored on the message, later binds of the same message also see no bubble, frame
        // or designation.
        if (hideMyself) {
            propBean.decorateResources = null;
        }
        markBindPerformance(perfTracker, "parseData");

        // The avatar is bound before the labels so hideAvatar owners can return early from
        // setUserIcon without skipping other steps.
        setUserIcon(msg, propBean, timMessage, position, hideMyself);
        markBindPerformance(perfTracker, "avatar");

        // Initial label sides; the group label block and the label rendering further down may
        // change them again.
        if (msg.isSelf()) {
            if (msg.isGroup()) {
                leftLabel.setVisibility(View.VISIBLE);
                rightLabel.setVisibility(View.GONE);
            }
            llLeftLabel.setVisibility(View.GONE);
            llRightLabel.setVisibility(View.VISIBLE);
        } else {
            if (msg.isGroup()) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.VISIBLE);
            }
            llLeftLabel.setVisibility(View.VISIBLE);
            llRightLabel.setVisibility(View.GONE);
        }
        // The noble level is passed to setUsernameText, but every branch there ends with
        // setNameTextColor.
        setUsernameText(msg, timMessage, nobleCardLevel, hideMyself);
        markBindPerformance(perfTracker, "userInfo");

        // Group rows put the bubble directly under the name line; one-to-one rows get a 5 dp gap.
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        if (msg.isSelf()) {
            if (msg.isGroup()) {
                contentParams.topMargin = 0;
            } else {
                contentParams.topMargin = dp5;
            }
            msgContentLinear.setLayoutParams(contentParams);
            // The background depends on the message type: the listed types get a rounded white
            // background or none, and the other types get a bubble.
            if (msg.getMsgType() == 145) {
                msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
            } else if (msg.getMsgType() == 272
                    || msg.getMsgType() == 568
                    || msg.getMsgType() == 578
                    || msg.getMsgType() == 581
                    || msg.getMsgType() == 583
                    || msg.getMsgType() == 594) {
                msgContentFrame.setBackgroundResource(0);
            } else {
                // A configured right bubble name takes precedence over group decorations and the
                // default bubbles.
                if (!StringUtils.isEmpty(properties.getRightBubbleName())) {
                    setBubble(msg.isSelf(), properties.getRightBubbleName());
                } else if (msg.getMsgType() == 544) {
                    msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
                } else if (msg.isGroup()) {
                    setContentFramePadding();
                    String bubbleUrl = KtDressUtils.INSTANCE.getBubbleUrl(propBean.decorateResources);
                    if (propBean.decorateResources != null && !TextUtils.isEmpty(bubbleUrl)) {
                        String bubbleName = FileUtils.getFileName(bubbleUrl);
                        setBubble(msg.isSelf(), bubbleName);
                    } else {
                        setResBubble(R.drawable.tui_shape_chat_content_bg_right);
                    }
                } else {
                    // One-to-one self bubbles follow the current user's gender.
                    if (UserInfo.getInstance().isMan()) {
                        msgContentFrame.setBackgroundResource(R.drawable.ic_self_chat);
                    } else {
                        msgContentFrame.setBackgroundResource(R.drawable.ic_self_women);
                    }
                }
            }
        } else {
            if (msg.isGroup()) {
                contentParams.topMargin = 0;
            } else {
                contentParams.topMargin = dp5;
            }
            msgContentLinear.setLayoutParams(contentParams);
            // For other senders the no-background types are checked before the white-background
            // types; the chosen backgrounds match the self side.
            if (msg.getMsgType() == 272
                    || msg.getMsgType() == 568
                    || msg.getMsgType() == 578
                    || msg.getMsgType() == 581
                    || msg.getMsgType() == 583
                    || msg.getMsgType() == 594) {
                msgContentFrame.setBackgroundResource(0);
            } else if (msg.getMsgType() == 145) {
                msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
            } else if (msg.getMsgType() == 544) {
                msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
            } else {
                // A configured left bubble name overrides group decorations and the default left
                // bubble.
                if (!StringUtils.isEmpty(properties.getLeftBubbleName())) {
                    setBubble(msg.isSelf(), properties.getLeftBubbleName());
                } else if (msg.isGroup()) {
                    setContentFramePadding();
                    String bubbleUrl = KtDressUtils.INSTANCE.getBubbleUrl(propBean.decorateResources);
                    if (propBean.decorateResources != null && !TextUtils.isEmpty(bubbleUrl)) {
                        String bubbleName = FileUtils.getFileName(bubbleUrl);
                        setBubble(msg.isSelf(), bubbleName);
                    } else {
                        setContentFramePadding();
                        setResBubble(R.drawable.tui_shape_chat_content_bg_left);
                    }
                } else {
                    setResBubble(R.drawable.ic_friend_chat_bg);
                }
            }
        }
        markBindPerformance(perfTracker, "bubble");

        /*---设置点击或者长按---*/
        if (onItemClickListener != null) {
            // A long press reports onMessageLongClick and returns true, which consumes the event
            // so no tap follows.
            msgContentFrame.setOnLongClickListener(v -> {
                onItemClickListener.onMessageLongClick(v, position, msg);
                return true;
            });
        }
        markBindPerformance(perfTracker, "clickListener");

        // In status 3 the status icon shows, and a tap reports onMessageLongClick with the frame
        // as its view instead of onMessageClick.
        if (msg.getStatus() == 3) {
            statusImage.setVisibility(View.VISIBLE);
            msgContentFrame.setOnClickListener(v -> {
                if (MessageContentHolder.this.onItemClickListener != null) {
                    MessageContentHolder.this.onItemClickListener.onMessageLongClick(msgContentFrame, position, msg);
                }
            });
        } else {
            msgContentFrame.setOnClickListener(v -> {
                if (MessageContentHolder.this.onItemClickListener != null) {
                    MessageContentHolder.this.onItemClickListener.onMessageClick(v, position, msg);
                }
            });
            statusImage.setVisibility(View.GONE);
        }
        markBindPerformance(perfTracker, "sendStatus");

        // The frame must be removed before it is added again, because Android throws when a view
        // that still has a parent is added. Self bubbles go last in the row and other bubbles go
        // first.
        if (msg.isSelf()) {
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame);
        } else {
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame, 0);
        }
        msgContentLinear.setVisibility(View.VISIBLE);
        markBindPerformance(perfTracker, "directionLayout");

        // The read receipt needs three switches: the global config, VIP in the holder properties,
        // and the properties' own show-read flag.
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isShowRead() && properties.getIsVip() && properties.isShowRead()) {
            // It appears only on self messages in status 2 of one-to-one chats, not in group
            // messages or calls. When the peer has not read the message, it stays visible with
            // empty text.
            if (msg.isSelf() && 2 == msg.getStatus()) {
                if (msg.isGroup() || msg.getCallType() > 0) {
                    isReadText.setVisibility(View.GONE);
                } else {
                    isReadText.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                    params.gravity = Gravity.BOTTOM;
                    // The bottom margin of 5 is in pixels, not dp.
                    params.bottomMargin = 5;
                    isReadText.setLayoutParams(params);
                    if (msg.isPeerRead()) {
                        isReadText.setText(R.string.has_read);
                    } else {
                        isReadText.setText("");
                    }
                }
            } else {
                isReadText.setVisibility(View.GONE);
            }
        } else {
            isReadText.setVisibility(View.GONE);
        }
        markBindPerformance(perfTracker, "readStatus");

        // Recycled rows may still show the previous message's reward, gift or free marker, so all
        // of them are reset before the state branches show what applies.
        unreadAudioText.setVisibility(View.GONE);
        ivFree.setVisibility(View.GONE);
        tvGiftTimeOut.setVisibility(View.GONE);
        rlGift.setVisibility(View.GONE);

        llReward.setVisibility(View.GONE);
        llReward.setOnClickListener(null);
        ivReward.setVisibility(View.VISIBLE);
        tvReward.setVisibility(View.VISIBLE);
        if (llAiInspirationGenerating != null) {
            llAiInspirationGenerating.setVisibility(msg.isAiInspirationReplyGenerating() ? View.VISIBLE : View.GONE);
        }
        markBindPerformance(perfTracker, "resetState");

        // The raw cloud data string is kept for parsing the quoted original message, which the
        // parsed bean does not provide.
        String cloudCustomDataStr = timMessage.getCloudCustomData();
        // Without cloud data there is no reward, label or quote information, so the quote and both
        // label containers are hidden.
        if (cloudCustomData == null) {
            hideReplyView();
            llLeftLabel.setVisibility(View.GONE);
            llRightLabel.setVisibility(View.GONE);
        } else {
            int msgReward = cloudCustomData.getMsgReward();
            int msgState = cloudCustomData.getMsgState();
            boolean isChatCard = cloudCustomData.isChatCard();
            boolean isHaveRecharge = cloudCustomData.isHaveRecharge();

            // Another user's message with from type 20 and state 0 shows a claimable reward
            // prompt. A debounced tap reports the from type, cupid reward and message reward
            // through onMessageExpandClick.
            if (!msg.isSelf() && cloudCustomData.getMsgFromType() == 20 && cloudCustomData.getMsgState() == 0) {
                ivReward.setBackground(ContextCompat.getDrawable(tvReward.getContext(), R.drawable.zentetec_msg_reward_get));
                tvReward.setText("回复得奖励，点击查看详情");
                tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state));
                rlGift.setVisibility(View.GONE);
                tvGiftTimeOut.setVisibility(View.GONE);
                llReward.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        onItemClickListener.onMessageExpandClick(v, position, cloudCustomData.getMsgFromType(), cloudCustomData.getCupidManReward(), cloudCustomData.getMsgReward());
                    }
                });
                llReward.setVisibility(View.VISIBLE);
            } else if (msgState == 2) {
                // In state 2 a self gift message shows the gift block, with the timeout note only
                // for a male current user. Another user's message shows the returned-reward text.
                if (msg.isSelf() && cloudCustomData.getMsgFromType() == 19) {
                    showSayHiGiftView(cloudCustomData);
                    tvGiftTimeOut.setVisibility(UserInfo.getInstance().isMan() ? View.VISIBLE : View.GONE);
                } else if (!msg.isSelf()) {
                    ivReward.setBackground(null);
                    tvReward.setText("未及时回复，已退回奖励");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    // setRewardTextColor runs after setTextColor, so its color is the one that
                    // stays.
                    setRewardTextColor();
                    rlGift.setVisibility(View.GONE);
                    tvGiftTimeOut.setVisibility(View.GONE);
                    llReward.setVisibility(View.VISIBLE);
                }
            } else if (msgState == 1) {
                // In state 1 a self gift message shows the gift block. A self chat-card message
                // with recharge shows the deduction text. Another user's message shows the reward
                // earned.
                if (msg.isSelf() && cloudCustomData.getMsgFromType() == 19) {  //回送礼物
                    showSayHiGiftView(cloudCustomData);
                    tvGiftTimeOut.setVisibility(View.GONE);
                } else if (msg.isSelf() && isChatCard && isHaveRecharge) {
                    // 聊天卡抵扣
                    tvReward.setText("聊天卡抵扣");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    ivReward.setBackground(null);
                    llReward.setVisibility(View.VISIBLE);
                } else if (!msg.isSelf()) {
                    ivReward.setBackground(ContextCompat.getDrawable(tvReward.getContext(), R.drawable.zentetec_msg_reward));
                    // Example: msgReward 10 with a chat card gives "+10", then the gem name, then
                    // the chat-card suffix; without a chat card the suffix is empty.
                    tvReward.setText(String.format("+%s%s%s", msgReward, AppInfoHolder.getGemName(), isChatCard ? "[聊天卡]" : ""));
                    // The subsidy is appended only when msgExtraReward parses to a positive
                    // integer.
                    if (!TextUtils.isEmpty(cloudCustomData.getMsgExtraReward()) && isShowExtraReward(cloudCustomData.getMsgExtraReward()))
                        tvReward.append("（补贴+" + cloudCustomData.getMsgExtraReward() + AppInfoHolder.getGemName() + "）");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    rlGift.setVisibility(View.GONE);
                    tvGiftTimeOut.setVisibility(View.GONE);
                    // A reward of 0 hides the row even though its text was set.
                    llReward.setVisibility(msgReward == 0 ? View.GONE : View.VISIBLE);
                }
            } else {
                if (msg.isSelf() && msgState == 3) {
                    showSayHiGiftView(cloudCustomData);
                    tvGiftTimeOut.setVisibility(View.GONE);
                } else if (!msg.isSelf()) {
                    // The shown amount comes from properties.getReward using the base reward, the
                    // cupid reward, the from type and the message time, so it can differ from
                    // msgReward.
                    int doubleRewardGems = properties.getReward(msgReward, cloudCustomData.getCupidManReward(), cloudCustomData.getMsgFromType(),
                            msg.getMsgTime());
                    ivReward.setBackground(ContextCompat.getDrawable(tvReward.getContext(), R.drawable.zentetec_msg_reward_get));
                    tvReward.setText(String.format("+%s%s%s", doubleRewardGems, AppInfoHolder.getGemName(), !isChatCard ? "" : "[聊天卡]"));
                    if (!TextUtils.isEmpty(cloudCustomData.getMsgExtraReward()) && isShowExtraReward(cloudCustomData.getMsgExtraReward()))
                        tvReward.append("（补贴+" + cloudCustomData.getMsgExtraReward() + AppInfoHolder.getGemName() + "）");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state));
                    rlGift.setVisibility(View.GONE);
                    tvGiftTimeOut.setVisibility(View.GONE);
                    llReward.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            onItemClickListener.onMessageExpandClick(v, position, cloudCustomData.getMsgFromType(), cloudCustomData.getCupidManReward(), cloudCustomData.getMsgReward());
                        }
                    });
                    // The row stays hidden when the computed amount is 0 or the properties turn
                    // reward display off.
                    llReward.setVisibility(doubleRewardGems == 0 || !properties.isShowReward() ? View.GONE : View.VISIBLE);
                } else if (isChatCard && msg.isSelf() && msgState == 0 && isHaveRecharge) {
                    // 聊天卡抵扣
                    tvReward.setText("聊天卡抵扣");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    ivReward.setBackground(null);
                    llReward.setVisibility(View.VISIBLE);
                }
            }

            // The free marker is chosen by the first condition that matches. From type 19 applies
            // to others' messages, from type 20 with a positive reward applies to both sides, and
            // a fate message that is not free with a positive reward applies to others' messages.
            // In each case state 2 selects the timeout icon.
            if (!msg.isSelf() && cloudCustomData.getMsgFromType() == 19) {
                ivFree.setVisibility(View.VISIBLE);
                ivFree.setImageResource(msgState == 2 ?
                        R.drawable.zentetec_msg_free_gift_timeout : R.drawable.zentetec_msg_free_gift);
            } else if (cloudCustomData.getMsgFromType() == 20 && cloudCustomData.getMsgReward() > 0) {
                ivFree.setVisibility(View.VISIBLE);
                ivFree.setImageResource(msgState == 2 ? R.drawable.zentetec_icon_msg_reward_timeout : R.drawable.zentetec_icon_msg_reward);
            } else if (!msg.isSelf() && msg.isFate() && !msg.isFree() && cloudCustomData.getMsgReward() > 0) {
                ivFree.setVisibility(View.VISIBLE);
                ivFree.setImageResource(msgState == 2 ? R.drawable.zentetec_icon_msg_reward_timeout : R.drawable.zentetec_icon_msg_reward);
            } else {
                ivFree.setVisibility(View.GONE);
            }
            markBindPerformance(perfTracker, "reward");

            //标签
            if (msg.isGroup()) {
                // In a group that ChatSquareMemoryCache reports as a negative tgs id, a hidden
                // sender shows no labels.
                if (ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID()) && hideMyself) {
                    llLeftLabel.setVisibility(View.GONE);
                    llRightLabel.setVisibility(View.GONE);
                } else {
                    List<LabelBean> showLabels = null;
                    // Labels come from the message's cloud data. Only self messages fall back to
                    // the labels in the TIM message's local custom data.
                    if (cloudCustomData.getLabels() != null) {
                        showLabels = cloudCustomData.getLabels();
                    } else if (msg.isSelf()) {
                        CloudCustomDataBean localCustomData = MessageInfoUtil.getLocalCloudCustomData(timMessage);
                        if (localCustomData != null && localCustomData.getLabels() != null) {
                            showLabels = localCustomData.getLabels();
                        }
                    }

                    if (showLabels == null || showLabels.isEmpty()) {
                        llLeftLabel.setVisibility(View.GONE);
                        llRightLabel.setVisibility(View.GONE);
                    } else {
                        // Self messages render into llRightLabel and other messages into
                        // llLeftLabel; the other container is hidden.
                        final LinearLayout finalLabel = msg.isSelf() ? llRightLabel : llLeftLabel;
                        llLeftLabel.setVisibility(msg.isSelf() ? View.GONE : View.VISIBLE);
                        llRightLabel.setVisibility(msg.isSelf() ? View.VISIBLE : View.GONE);
                        try {
                            LayoutInflater inflater = LayoutInflater.from(finalLabel.getContext());
                            for (int i = 0; i < showLabels.size(); i++) {
                                LabelBean labelBean = showLabels.get(i);
                                // Type 2 uses the relationship layout. Any other type, including a
                                // null type, uses the normal label layout, whose background width
                                // comes from the bean in dp.
                                boolean isRelationship = labelBean.getType() != null && labelBean.getType() == 2;
                                View labelView = getOrCreateLabelView(finalLabel, inflater, i,
                                        isRelationship ? R.layout.item_family_label_relationship : R.layout.item_family_label);
                                ImageView ivBg = labelView.findViewById(R.id.ivBg);
                                TextView tvNickName = labelView.findViewById(R.id.tvNickName);
                                if (!isRelationship) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivBg.getLayoutParams();
                                    int expectWidth = ConvertUtils.dp2px(labelBean.getWidth());
                                    // Layout params are set again only when the width changes,
                                    // which avoids a relayout when a recycled label already has
                                    // the right width.
                                    if (layoutParams.width != expectWidth) {
                                        layoutParams.width = expectWidth;
                                        ivBg.setLayoutParams(layoutParams);
                                    }
                                }
                                // The image URL is stored in a tag keyed by R.id.ivBg. A load is
                                // skipped when that tag matches and the URL is empty or a Glide
                                // request is still active. An empty URL clears the image instead
                                // of loading it.
                                String mainUrl = TextUtils.isEmpty(labelBean.getMainUrl()) ? "" : labelBean.getMainUrl();
                                Object oldUrl = ivBg.getTag(R.id.ivBg);
                                boolean showingCurrentImage = TextUtils.equals(oldUrl instanceof String ? (String) oldUrl : null, mainUrl)
                                        && (TextUtils.isEmpty(mainUrl) || isGlideRequestActive(ivBg));
                                if (!showingCurrentImage) {
                                    if (TextUtils.isEmpty(mainUrl)) {
                                        ImageLoader.clear(finalLabel.getContext(), ivBg);
                                    } else {
                                        ImageLoader.loadImage(finalLabel.getContext(), ivBg, mainUrl);
                                    }
                                    ivBg.setTag(R.id.ivBg, mainUrl);
                                }
                                // Text and color are set only when they differ from what the
                                // recycled view already shows.
                                if (!TextUtils.equals(tvNickName.getText(), labelBean.getContent())) {
                                    tvNickName.setText(labelBean.getContent());
                                }
                                // An empty font color falls back to #030303. An unparsable one
                                // makes Color.parseColor throw, and the catch below stops
                                // rendering the remaining labels.
                                String fontColor = StringUtils.isEmpty(labelBean.getFontColor()) ? "#030303" : labelBean.getFontColor();
                                int parsedColor = Color.parseColor(fontColor);
                                if (tvNickName.getCurrentTextColor() != parsedColor) {
                                    tvNickName.setTextColor(parsedColor);
                                }
                            }
                            // Children left over from a previous message with more labels are
                            // removed, so the container holds exactly one view per label.
                            if (finalLabel.getChildCount() > showLabels.size()) {
                                finalLabel.removeViews(showLabels.size(), finalLabel.getChildCount() - showLabels.size());
                            }
                            msg.setAddLabel(true);
                        } catch (Exception e) {
                            Log.e("LabelRendering", "Error rendering labels", e);
                        }
                    }
                }
            } else {
                llLeftLabel.setVisibility(View.GONE);
                llRightLabel.setVisibility(View.GONE);
            }
            markBindPerformance(perfTracker, "labels");

            // Only reply previews of version 1 or lower are rendered here.
            ReplyPreviewBean replyPreviewBean = cloudCustomData.getReplyPreviewBean();
            if (replyPreviewBean == null) {
                hideReplyView();
            } else if (replyPreviewBean.getVersion() <= 1) {
                // A revoked quote shows only the revoked text, with no image, no audio and no tap
                // action.
                if (replyPreviewBean.getRevokeState() == 1) {
                    llQuote.setVisibility(View.VISIBLE);
                    tvQuote.setText("引用消息已被撤回");
                    ivQuote.setVisibility(View.GONE);
                    tvQuoteAudio.setVisibility(View.GONE);
                    llQuote.setOnClickListener(null);
                } else {
                    // Type 0 uses the stored abstract and needs no parsing. Other types read the
                    // original message from the raw cloud data string, and a parse failure yields
                    // empty values.
                    int messageType = replyPreviewBean.getMessageType();
                    ReplyMessageContent replyMessageContent = messageType == 0 ?
                            ReplyMessageContent.empty() : parseReplyMessageContent(cloudCustomDataStr, messageType);
                    llQuote.setVisibility(View.VISIBLE);

                    if (messageType == 0) {
                        // Builds "sender:abstract" and converts emoji codes at size 14.
                        tvQuote.setText(FaceManager.handlerEmojiText(replyPreviewBean.getMessageSender() + ":" + replyPreviewBean.getMessageAbstract(), 14));
                        ivQuote.setVisibility(View.GONE);
                        tvQuoteAudio.setVisibility(View.GONE);
                    } else if (messageType == 32) {
                        // Loads the quoted image with a corner radius of 5 and shows only the
                        // sender before it.
                        GlideEngine.loadRoundImg(ReplyMessageContent.getPreviewContent(replyMessageContent), ivQuote, 5);
                        tvQuote.setText(replyPreviewBean.getMessageSender() + ":");
                        ivQuote.setVisibility(View.VISIBLE);
                        tvQuoteAudio.setVisibility(View.GONE);
                    } else if (messageType == 48) {
                        // Example: a preview value of "12" shows as 12''. Bounds must be set
                        // because setCompoundDrawables draws nothing for a drawable without
                        // bounds.
                        String duration = ReplyMessageContent.getPreviewContent(replyMessageContent);
                        tvQuote.setText(replyPreviewBean.getMessageSender() + ":");
                        ivQuote.setVisibility(View.GONE);
                        tvQuoteAudio.setVisibility(View.VISIBLE);
                        tvQuoteAudio.setText(duration + "''");
                        Drawable drawable = ResourcesCompat.getDrawable(TUIKit.getAppContext().getResources(), R.drawable.zentetec_voice_msg_other_playing, null);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvQuoteAudio.setCompoundDrawables(drawable, null, null, null);
                    } else if (messageType == 529) {
                        // A GIF quote is shown only when an image URL was parsed; otherwise
                        // tvQuote and ivQuote keep their earlier state.
                        String gifUrl = ReplyMessageContent.getPreviewContent(replyMessageContent);
                        if (!StringUtils.isEmpty(gifUrl)) {
                            GlideEngine.loadGif(ivQuote.getContext(), 50, 50, ivQuote, gifUrl);
                            tvQuote.setText(replyPreviewBean.getMessageSender() + ":");
                            ivQuote.setVisibility(View.VISIBLE);
                            tvQuoteAudio.setVisibility(View.GONE);
                        }
                    }

                    // A tap reports the type and a value: the abstract for type 0, otherwise the
                    // parsed reply value, which is an image URL, an audio path or a GIF URL.
                    llQuote.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            String replyFlag = messageType == 0 ? replyPreviewBean.getMessageAbstract() :
                                    ReplyMessageContent.getReplyContent(replyMessageContent);
                            MessageContentHolder.this.onItemClickListener.onMessageReply(v, position, messageType, replyFlag);
                        }
                    });
                }
            }
        }
        markBindPerformance(perfTracker, "reply");

        // Subclass content is bound after the shared chrome and before the group badges below.
        layoutVariableViews(msg, position);
        markBindPerformance(perfTracker, "messageContent");

        /*---群消息---*/
        if (msg.isGroup()) {
            // Hidden senders and negative tgs id groups show no family or newcomer tag.
            if (ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID()) || hideMyself) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.GONE);
            } else {
                // A family role label from the group manager wins. Without one, a
                // newFamilyMemberMark of 0 or more shows the newcomer tag. The tag appears on
                // leftLabel for self messages and on rightLabel otherwise, and the unused side
                // gets empty text.
                String label = GroupChatManagerKit.getInstance().getFamilyLabel(msg.getFromUser());
                if (TextUtils.isEmpty(label)) {
                    if (propBean.newFamilyMemberMark >= 0) {  //新人
                        if (msg.isSelf()) {
                            leftLabel.setVisibility(View.VISIBLE);
                            rightLabel.setVisibility(View.GONE);
                            leftLabel.setText("新人");
                            rightLabel.setText("");
                            leftLabel.setBackgroundResource(R.drawable.shape_prop_text_bg_newcomer);
                        } else {
                            leftLabel.setVisibility(View.GONE);
                            rightLabel.setVisibility(View.VISIBLE);
                            rightLabel.setText("新人");
                            rightLabel.setBackgroundResource(R.drawable.shape_prop_text_bg_newcomer);
                            leftLabel.setText("");
                        }
                    } else {
                        leftLabel.setVisibility(View.GONE);
                        rightLabel.setVisibility(View.GONE);
                    }

                } else {
                    //标签
                    leftLabel.setBackgroundResource(R.drawable.shape_prop_text_state_pink);
                    rightLabel.setBackgroundResource(R.drawable.shape_prop_text_state_pink);
                    if (msg.isSelf()) {
                        leftLabel.setVisibility(View.VISIBLE);
                        rightLabel.setVisibility(View.GONE);
                        leftLabel.setText(label);
                        rightLabel.setText("");
                    } else {
                        leftLabel.setVisibility(View.GONE);
                        rightLabel.setVisibility(View.VISIBLE);
                        rightLabel.setText(label);
                        leftLabel.setText("");
                    }
                }
            }
            markBindPerformance(perfTracker, "familyLabel");

            // Age, charm, rich level, city and family name; every branch there also hides the
            // views it does not use.
            setupGroupProp(msg, propBean, timMessage, cloudCustomData, hideMyself);
            markBindPerformance(perfTracker, "groupProp");

            //贵族
            setNobleIcon(msg, nobleCardLevel, hideMyself);
            markBindPerformance(perfTracker, "noble");

            //crystal
            setDrillIcon(msg, crystalLevel, hideMyself);
            markBindPerformance(perfTracker, "drill");

            List<Decorate> decorateResources = propBean.decorateResources;
            String designationUrl;
            // The designation URL is assigned inside the condition; a null URL, a missing
            // decoration list or a hidden sender hides both icons and clears their tags.
            if (decorateResources != null && !hideMyself && (designationUrl = KtDressUtils.INSTANCE.getDesignationUrl(decorateResources)) != null) {
                if (msg.isSelf()) {
                    bindDesignationIcon(leftDesignationIcon, rightDesignationIcon, designationUrl);
                } else {
                    bindDesignationIcon(rightDesignationIcon, leftDesignationIcon, designationUrl);
                }
            } else {
                hideDesignationIcons();
            }
            markBindPerformance(perfTracker, "designation");
        } else {
            // One-to-one rows show none of the group-only props, labels or designations.
            propContainer.setVisibility(View.GONE);
            leftLabel.setVisibility(View.GONE);
            rightLabel.setVisibility(View.GONE);
            hideDesignationIcons();
        }

        // Runs for every message, so the name line container is hidden again in one-to-one chats.
        setUserNameLine(msg, hideMyself);
        markBindPerformance(perfTracker, "groupProperties");
        finishBindPerformance(perfTracker);
    }

    /**
     * Clearing the tags makes the next bindDesignationIcon reload its image, even for the same
     * URL.
     */
    private void hideDesignationIcons() {
        leftDesignationIcon.setVisibility(View.GONE);
        rightDesignationIcon.setVisibility(View.GONE);
        leftDesignationIcon.setTag(R.id.tag_key_message_designation_url, null);
        rightDesignationIcon.setTag(R.id.tag_key_message_designation_url, null);
    }

    private void hideGenderDependentViews() {
        ageContainer.setVisibility(View.GONE);
        ageContainer1.setVisibility(View.GONE);
        famaleValue.setVisibility(View.GONE);
        maleValue.setVisibility(View.GONE);
    }

    /**
     * Hides every child of the props container; updatePropContainerVisibility then hides the
     * container too.
     */
    private void hidePropContainerChildren() {
        for (int i = 0; i < propContainer.getChildCount(); i++) {
            propContainer.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Example: "3" is true, "0" and "-1" are false, and "1.5" throws inside parseInt and returns
     * false.
     */
    private boolean isShowExtraReward(String extraReward) {
        try {
            return !StringUtils.isEmpty(extraReward) && Integer.parseInt(extraReward) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Subclasses fill msgContentFrame here for their own message type; it runs after the shared
     * chrome and before the group badges.
     */
    public abstract void layoutVariableViews(MessageInfo msg, int position);

    /**
     * Walks replyPreviewBean, originalMessageBean, timMessage, message, then the first item of
     * messageBaseElements. A missing key or an empty array throws JSONException, which returns the
     * shared empty value. A type other than 32, 48 or 529 also returns it.
     */
    private ReplyMessageContent parseReplyMessageContent(String cloudCustomData, int messageType) {
        try {
            JSONObject cloudCustomDataJson = new JSONObject(cloudCustomData);
            JSONObject replyPreviewBean = cloudCustomDataJson.getJSONObject("replyPreviewBean");
            JSONObject originalMessage = replyPreviewBean.getJSONObject("originalMessageBean");

            JSONObject timMessage = originalMessage.getJSONObject("timMessage");
            JSONObject messageObject = timMessage.getJSONObject("message");
            JSONArray messageBaseElementsArray = messageObject.getJSONArray("messageBaseElements");
            JSONObject messageBaseElements = messageBaseElementsArray.getJSONObject(0);
            if (messageType == 32) {
                String originImageUrl = messageBaseElements.getString("originImageUrl");
                return new ReplyMessageContent(originImageUrl, originImageUrl);
            } else if (messageType == 48) {
                // A local audio file named by dataPath is used when it still exists; otherwise the
                // reply value is the sound download URL.
                String dataPath = originalMessage.optString("dataPath", "");
                String path;
                if (!StringUtils.isEmpty(dataPath) && FileUtils.isFileExists(dataPath)) {
                    path = dataPath;
                } else {
                    path = messageBaseElements.getString("soundDownloadUrl");
                }
                // For audio, the preview value is the duration and the reply value is the playable
                // path.
                return new ReplyMessageContent(messageBaseElements.getString("soundDuration"), path);
            } else if (messageType == 529) {
                // The custom element's data is a JSON array of ints. Each one is cast to a byte
                // and the bytes are decoded as a string with the default charset. That string is
                // read as a TipCustomMessage, whose expand field is read as an Emoji.
                JSONArray messageBaseElementsData = messageBaseElements.getJSONArray("data");
                byte[] dataBytes = new byte[messageBaseElementsData.length()];
                for (int i = 0; i < messageBaseElementsData.length(); i++) {
                    dataBytes[i] = (byte) messageBaseElementsData.getInt(i);
                }
                String dataJson = new String(dataBytes);
                TipCustomMessage tipCustomMessage = GsonUtils.fromJson(dataJson, TipCustomMessage.class);
                Emoji emoji = tipCustomMessage == null ? null : GsonUtils.fromJson(tipCustomMessage.getExpand(), Emoji.class);
                // A missing message, emoji or image URL gives "" for both values.
                String url = emoji == null || emoji.getImageUrl() == null ? "" : String.valueOf(emoji.getImageUrl());
                return new ReplyMessageContent(url, url);
            }
        } catch (JSONException e) {
            return ReplyMessageContent.empty();
        }
        return ReplyMessageContent.empty();
    }

    /**
     * Writes the same age text and gender icon to both age chips, then shows the self or other
     * copy. A null or 0 age shows the placeholder text. Gender 1 uses the male icon with selected
     * false; any other value uses the female icon with selected true.
     */
    private void setAge(MessageInfo msg, PropBean propBean, boolean hideMyself) {
        if (hideMyself) {
            ageContainer.setVisibility(View.GONE);
            ageContainer1.setVisibility(View.GONE);
        } else {
            String ageStr = propBean.age != null && propBean.age != 0 ? String.valueOf(propBean.age) : "未知";
            age.setText(ageStr);
            age1.setText(ageStr);
            if (propBean.gender != null && propBean.gender == 1) {
                age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0);
                age1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0);
                age.setSelected(false);
                age1.setSelected(false);
            } else {
                age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0);
                age1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0);
                age.setSelected(true);
                age1.setSelected(true);
            }
            if (msg.isSelf()) {
                ageContainer.setVisibility(View.GONE);
                ageContainer1.setVisibility(View.VISIBLE);
            } else {
                ageContainer.setVisibility(View.VISIBLE);
                ageContainer1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The city is shown only when cloud data has a city, the group is a negative tgs id and the
     * sender is not hidden. Self messages use rightCity.
     */
    private void setCity(MessageInfo msg, CloudCustomDataBean ccd, V2TIMMessage timMessage, boolean hideMyself) {
        if (ccd == null || StringUtils.isEmpty(ccd.getCity()) || !ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID()) || hideMyself) {
            leftCity.setVisibility(View.GONE);
            rightCity.setVisibility(View.GONE);
        } else if (msg.isSelf()) {
            rightCity.setText(ccd.getCity());
            rightCity.setVisibility(View.VISIBLE);
            leftCity.setVisibility(View.GONE);
        } else {
            leftCity.setText(ccd.getCity());
            leftCity.setVisibility(View.VISIBLE);
            rightCity.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a crystal badge only in group chats, for a visible sender and a level from 1 to 7.
     * Hidden badges get their tag reset to 0, so showing them later sets the icon again.
     */
    private void setDrillIcon(MessageInfo msg, int drillLevel, boolean hideMyself) {
        if (!msg.isGroup() || hideMyself) {
            leftDrillIcon.setVisibility(View.GONE);
            rightDrillIcon.setVisibility(View.GONE);
            leftDrillIcon.setTag(R.id.tag_key_message_drill_level, 0);
            rightDrillIcon.setTag(R.id.tag_key_message_drill_level, 0);
        } else if (drillLevel < 1 || drillLevel > 7) {
            leftDrillIcon.setVisibility(View.GONE);
            rightDrillIcon.setVisibility(View.GONE);
            leftDrillIcon.setTag(R.id.tag_key_message_drill_level, 0);
            rightDrillIcon.setTag(R.id.tag_key_message_drill_level, 0);
        } else if (msg.isSelf()) {
            leftDrillIcon.setVisibility(View.VISIBLE);
            rightDrillIcon.setVisibility(View.GONE);
            bindDrillIcon(leftDrillIcon, drillLevel);
        } else {
            leftDrillIcon.setVisibility(View.GONE);
            rightDrillIcon.setVisibility(View.VISIBLE);
            bindDrillIcon(rightDrillIcon, drillLevel);
        }
    }

    /**
     * Needs the same conditions as setCity. The name is cut by ImageUrlKt.ellipsize with 5 and
     * followed by " >". Self messages use leftFamily. A tap on either view reports the family id,
     * and the hidden case removes both listeners.
     */
    private void setFamilyName(MessageInfo msg, CloudCustomDataBean ccd, V2TIMMessage timMessage, boolean hideMyself) {
        if (ccd == null || StringUtils.isEmpty(ccd.getFamilyName()) || !ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID()) || hideMyself) {
            leftFamily.setVisibility(View.GONE);
            rightFamily.setVisibility(View.GONE);
            leftFamily.setOnClickListener(null);
            rightFamily.setOnClickListener(null);
        } else if (msg.isSelf()) {
            leftFamily.setText(ImageUrlKt.ellipsize(ccd.getFamilyName(), 5) + " >");
            leftFamily.setVisibility(View.VISIBLE);
            rightFamily.setVisibility(View.GONE);
            leftFamily.setOnClickListener(v -> onItemClickListener.onFamilyNameClick(ccd.getFamilyId()));
            rightFamily.setOnClickListener(v -> onItemClickListener.onFamilyNameClick(ccd.getFamilyId()));
        } else {
            rightFamily.setText(ImageUrlKt.ellipsize(ccd.getFamilyName(), 5) + " >");
            rightFamily.setVisibility(View.VISIBLE);
            leftFamily.setVisibility(View.GONE);
            leftFamily.setOnClickListener(v -> onItemClickListener.onFamilyNameClick(ccd.getFamilyId()));
            rightFamily.setOnClickListener(v -> onItemClickListener.onFamilyNameClick(ccd.getFamilyId()));
        }
    }

    /**
     * The charm chip is hidden for male senders, in negative tgs id groups, when the profile hides
     * levels, and when the charm level is empty.
     */
    private void setFemaleCharm(boolean isMale, PropBean propBean, V2TIMMessage timMessage) {
        if (isMale || ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID()) || propBean.hideLevel || TextUtils.isEmpty(propBean.charmLevel)) {
            famaleValue.setVisibility(View.GONE);
        } else {
            famaleValue.setVisibility(View.VISIBLE);
            famaleValue.setText(propBean.charmLevel);
        }
    }

    /**
     * The rich level chip needs a male sender, a group that is not a negative tgs id, levels not
     * hidden, and a non-empty rich level.
     */
    private void setMaleContainer(boolean isMale, PropBean propBean, V2TIMMessage timMessage) {
        if (isMale && !ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID()) && !propBean.hideLevel && !TextUtils.isEmpty(propBean.richLevel)) {
            maleValue.setVisibility(View.VISIBLE);
            maleValue.setText(propBean.richLevel);
        } else {
            maleValue.setVisibility(View.GONE);
        }
    }

    /**
     * The noble badge appears only in group chats, for a visible sender and a non-zero level.
     * Other cases reset both tags to 0.
     */
    private void setNobleIcon(MessageInfo msg, int nobleCardLevel, boolean hideMyself) {
        if (!msg.isGroup() || hideMyself) {
            leftLabelIcon.setVisibility(View.GONE);
            rightLabelIcon.setVisibility(View.GONE);
            leftLabelIcon.setTag(R.id.tag_key_message_noble_level, 0);
            rightLabelIcon.setTag(R.id.tag_key_message_noble_level, 0);
        } else if (nobleCardLevel == 0) {
            leftLabelIcon.setVisibility(View.GONE);
            rightLabelIcon.setVisibility(View.GONE);
            leftLabelIcon.setTag(R.id.tag_key_message_noble_level, 0);
            rightLabelIcon.setTag(R.id.tag_key_message_noble_level, 0);
        } else if (msg.isSelf()) {
            leftLabelIcon.setVisibility(View.VISIBLE);
            rightLabelIcon.setVisibility(View.GONE);
            bindNobleIcon(leftLabelIcon, nobleCardLevel);
        } else {
            rightLabelIcon.setVisibility(View.VISIBLE);
            leftLabelIcon.setVisibility(View.GONE);
            bindNobleIcon(rightLabelIcon, nobleCardLevel);
        }
    }

    /**
     * Shows the avatar on the sender's side. It stops there when the lifecycle owner hides
     * avatars, so no image or listener is bound in that case.
     */
    private void setUserIcon(MessageInfo msg, PropBean propBean, V2TIMMessage timMessage, int position, boolean hideMyself) {
        if (msg.isSelf()) {
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.VISIBLE);
        } else {
            leftUserIcon.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.GONE);
        }

        if (this.mLifecycleOwner instanceof IChatMessage && ((IChatMessage) this.mLifecycleOwner).hideAvatar()) {
            return;
        }

        AvatarPanel avatar = msg.isSelf() ? rightUserIcon : leftUserIcon;
        // A hidden sender in a negative tgs id group gets the mystery avatar with no frame, and
        // tapping the left avatar shows a toast instead of opening the user.
        if (hideMyself && ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID())) {
            bindAvatar(avatar, R.drawable.zentetec_ic_mystery, null);

            leftUserIcon.setOnClickListener(v -> ToastUtil.toastShortMessage("无法查看神秘人"));
            leftUserIcon.setOnLongClickListener(v -> {
                onItemClickListener.onUserIconLongClick(v, position, msg);
                return true;
            });
            rightUserIcon.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, msg));
            rightUserIcon.setOnLongClickListener(v -> {
                onItemClickListener.onUserIconLongClick(v, position, msg);
                return true;
            });
        } else {
            // The frame URLs start from the holder properties. In a group chat both are replaced:
            // the other sender's frame comes from their decorations. A self message uses the
            // configured headdress when set, or else the decoration's frame, and both become ""
            // when there is no decoration frame.
            String myAvatarFrameUrl = properties.getAvatarHeaddress();
            String friendAvatarFrameUrl = properties.getFriendAvatarHeaddress();
            List<Decorate> decorateResources;
            if (!TextUtils.isEmpty(timMessage.getGroupID())) {
                if (propBean != null && (decorateResources = propBean.decorateResources) != null) {
                    friendAvatarFrameUrl = KtDressUtils.INSTANCE.getHeadAvatarUrl(decorateResources);
                } else {
                    friendAvatarFrameUrl = null;
                }


                if (propBean != null && propBean.decorateResources != null && !TextUtils.isEmpty(friendAvatarFrameUrl)) {
                    if (msg.isSelf()) {
                        myAvatarFrameUrl = StringUtils.isEmpty(properties.getAvatarHeaddress()) ? friendAvatarFrameUrl : properties.getAvatarHeaddress();
                        friendAvatarFrameUrl = "";
                    } else {
                        myAvatarFrameUrl = "";
                    }
                } else {
                    myAvatarFrameUrl = "";
                    friendAvatarFrameUrl = "";
                }
            }

            // Avatar source order: the TIM face URL, the message's head URL, and for self messages
            // the current user's avatar. When the resized URL is empty, the default head drawable
            // is used.
            String avatarUrl = timMessage.getFaceUrl();
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = msg.getHeadUrl();
            }
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = msg.isSelf() && !TextUtils.isEmpty(UserInfo.getInstance().getAvatar())
                        ? UserInfo.getInstance().getAvatar() : null;
            }

            String avatarFrameUrl = !msg.isSelf() ? friendAvatarFrameUrl : myAvatarFrameUrl;
            String resizedAvatarUrl = ImageUrlKt.resizeUrl40(avatarUrl);
            bindAvatar(avatar, TextUtils.isEmpty(resizedAvatarUrl) ? (Object) R.drawable.zentetec_default_head : resizedAvatarUrl, avatarFrameUrl);
            if (onItemClickListener != null) {
                leftUserIcon.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, msg));
                leftUserIcon.setOnLongClickListener(v -> {
                    onItemClickListener.onUserIconLongClick(v, position, msg);
                    return true;
                });
                rightUserIcon.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, msg));
                rightUserIcon.setOnLongClickListener(v -> {
                    onItemClickListener.onUserIconLongClick(v, position, msg);
                    return true;
                });
            }
        }
    }

    /**
     * Group rows need more space above the name line when the sender is hidden: 17 dp instead of 8
     * dp.
     */
    private void setUserNameLine(MessageInfo msg, boolean hideMyself) {
        if (msg.isGroup()) {
            userNameContainer.setVisibility(View.VISIBLE);
            if (hideMyself) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) userNameContainer.getLayoutParams();
                lp.topMargin = dp17;
                userNameContainer.setLayoutParams(lp);
            } else {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) userNameContainer.getLayoutParams();
                lp.topMargin = dp8;
                userNameContainer.setLayoutParams(lp);
            }
        } else {
            userNameContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A hidden sender in a negative tgs id group is always named with the mystery text. Otherwise,
     * self messages show the name in groups, and one-to-one rows hide it when the configured
     * visibility is VISIBLE and use the configured value in other cases. Other senders show it in
     * groups and hide it in one-to-one rows when configured VISIBLE, and use the configured value
     * otherwise.
     */
    @SuppressLint("WrongConstant")
    private void setUsernameText(MessageInfo msg, V2TIMMessage timMessage, int nobleCardLevel, boolean hideMyself) {
        if (hideMyself && ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(timMessage.getGroupID())) {
            usernameText.setVisibility(View.VISIBLE);
            usernameText.setText("神秘人");
            setNameTextColor();
            usernameText.setTextSize(12.6f);
        } else {
            if (msg.isSelf()) {
                if (msg.isGroup()) {
                    usernameText.setVisibility(View.VISIBLE);
                } else {
                    if (properties.getRightNameVisibility() == View.VISIBLE) {
                        usernameText.setVisibility(View.GONE);
                    } else {
                        usernameText.setVisibility(properties.getRightNameVisibility());
                    }
                }
            } else {
                if (properties.getLeftNameVisibility() == View.VISIBLE) {
                    if (msg.isGroup()) {
                        usernameText.setVisibility(View.VISIBLE);
                    } else {
                        usernameText.setVisibility(View.GONE);
                    }
                } else {
                    usernameText.setVisibility(properties.getLeftNameVisibility());
                }
            }

            if (properties.getNameFontColor() != 0) {
                usernameText.setTextColor(properties.getNameFontColor());
            } else {
                setNameTextColor();
            }

            if (properties.getNameFontSize() != 0) {
                usernameText.setTextSize(properties.getNameFontSize());
            } else {
                usernameText.setTextSize(12.6f);
            }

            // Group name order is name card, nick name, friend remark, then sender id. One-to-one
            // rows try friend remark before nick name and set text only while the name is visible.
            if (msg.isGroup()) {
                if (!TextUtils.isEmpty(timMessage.getNameCard())) {
                    usernameText.setText(timMessage.getNameCard());
                } else if (!TextUtils.isEmpty(timMessage.getNickName())) {
                    usernameText.setText(timMessage.getNickName());
                } else if (!TextUtils.isEmpty(timMessage.getFriendRemark())) {
                    usernameText.setText(timMessage.getFriendRemark());
                } else {
                    usernameText.setText(timMessage.getSender());
                }
            } else {
                if (usernameText.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(timMessage.getNameCard())) {
                        usernameText.setText(timMessage.getNameCard());
                    } else if (!TextUtils.isEmpty(timMessage.getFriendRemark())) {
                        usernameText.setText(timMessage.getFriendRemark());
                    } else if (!TextUtils.isEmpty(timMessage.getNickName())) {
                        usernameText.setText(timMessage.getNickName());
                    } else {
                        usernameText.setText(timMessage.getSender());
                    }
                }
            }

            if (nobleCardLevel != 0) {
                if (msg.isSelf()) {
                    setNameTextColor();
                } else {
                    setNameTextColor();
                }
            } else {
                setNameTextColor();
            }
        }
    }

    /**
     * Props are bound for group messages that are self or carry raw cloud data. A profile without
     * gender hides all gender-based chips. Other messages hide every prop child. The container's
     * visibility is then derived from its children, and the family name is bound in every case.
     */
    private void setupGroupProp(MessageInfo msg, PropBean propBean, V2TIMMessage timMessage, CloudCustomDataBean ccd, boolean hideMyself) {
        String proCloudCustomData = timMessage.getCloudCustomData();
        if (msg.isGroup() && (msg.isSelf() || !TextUtils.isEmpty(proCloudCustomData))) {
            boolean isMale = propBean != null && propBean.gender != null && propBean.gender == 1;
            if (propBean == null || propBean.gender == null) {
                hideGenderDependentViews();
            } else {
                setAge(msg, propBean, hideMyself);
                setFemaleCharm(isMale, propBean, timMessage);
                setMaleContainer(isMale, propBean, timMessage);
            }
            setCity(msg, ccd, timMessage, hideMyself);

        } else {
            hidePropContainerChildren();
        }
        updatePropContainerVisibility();

        setFamilyName(msg, ccd, timMessage, hideMyself);
    }

    private void setupPosition(MessageInfo msg, int positionLevel) {
        if (msg.isSelf() && positionLevel <= -1) {
            positionLevel = GroupChatManagerKit.getInstance().positionLevel;
        }
        if (positionLevel < 0) {

            leftLabel.setVisibility(View.GONE);
            rightLabel.setVisibility(View.GONE);
        } else {
            String position = GroupChatManagerKit.getInstance().getFamilyByLevel(positionLevel);
            if (msg.isSelf()) {
                leftLabel.setVisibility(View.VISIBLE);
                rightLabel.setVisibility(View.GONE);
                leftLabel.setText(position);
                rightLabel.setText("");
            } else {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.VISIBLE);
                rightLabel.setText(position);
                leftLabel.setText("");
            }

            if (TextUtils.isEmpty(position)) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the reward icon and text with the gift image, label and title. The cloud data must
     * carry a gift. The label word depends on the current user's gender.
     */
    private void showSayHiGiftView(CloudCustomDataBean ccd) {
        ivReward.setVisibility(View.GONE);
        tvReward.setVisibility(View.GONE);
        rlGift.setVisibility(View.VISIBLE);
        GlideEngine.loadNoLoadImage(ivGift, ImageUrlKt.resizeUrl60(ccd.getGift().getStaticImgUrl()));
        tvGift.setText("送出" + (UserInfo.getInstance().isMan() ? "搭讪" : "心动") + "礼物");
        tvGiftName.setText(ccd.getGift().getTitle());
    }

    /**
     * The container is shown if any child is visible and hidden otherwise, so it never takes space
     * while all its chips are gone.
     */
    private void updatePropContainerVisibility() {
        boolean hasVisibleChild = false;
        for (int i = 0; i < propContainer.getChildCount(); i++) {
            if (propContainer.getChildAt(i).getVisibility() == View.VISIBLE) {
                hasVisibleChild = true;
                break;
            }
        }
        propContainer.setVisibility(hasVisibleChild ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the bubble image named bubbleName from the app files directory and builds a nine-patch
     * from it. The stretch region is 50 to 51 percent on both axes, and the content padding
     * fractions are 0.32 and 0.25. Any exception, such as a missing file, falls back to
     * setDefaultBubble, which also sets isBubbleError.
     */
    public void setBubble(boolean isSelf, String bubbleName) {
        try {
            NinePatchBuilder np = new NinePatchBuilder();
            File bubbleFile = FileUtils.getFileByPath(Utils.getApp().getFilesDir() + File.separator + bubbleName);
            NinePatchBuilder nineBuilder = np.setFile(msgContentLinear.getContext().getResources(), bubbleFile, isSelf);
            if (isSelf) {
                nineBuilder.addHorizontalPatchRegion(new NinePatchBuilder.PatchRegion(0.5f, 0.51f));
                nineBuilder.addVerticalPatchRegion(new NinePatchBuilder.PatchRegion(0.5f, 0.51f));
                nineBuilder.setPadding(0.32f, 0.32f, 0.25f, 0.25f);
            } else {
                nineBuilder.addHorizontalPatchRegion(new NinePatchBuilder.PatchRegion(0.5f, 0.51f));
                nineBuilder.addVerticalPatchRegion(new NinePatchBuilder.PatchRegion(0.5f, 0.51f));
                nineBuilder.setPadding(0.32f, 0.32f, 0.25f, 0.25f);
            }
            NinePatchDrawable frameBg = nineBuilder.toNinePatchDrawable();
            msgContentFrame.setBackground(frameBg);
            isBubbleError = false;
        } catch (Exception e) {
            setDefaultBubble(isSelf);
            e.printStackTrace();
        }
    }

    /**
     * Default bubble padding: 10 dp horizontally and 8 dp vertically.
     */
    public void setContentFramePadding() {
        msgContentFrame.setPadding(dp10, dp8, dp10, dp8);
    }

    public void setContentFramePadding(int left, int top, int right, int bottom) {
        msgContentFrame.setPadding(left, top, right, bottom);
    }

    /**
     * Self bubbles follow the current user's gender, and other bubbles use the friend background.
     * Marks the bubble as failed, so getBubbleFontColor returns color181818.
     */
    public void setDefaultBubble(boolean isSelf) {
        if (isSelf) {
            if (UserInfo.getInstance().isMan()) {
                msgContentFrame.setBackgroundResource(R.drawable.ic_self_chat);
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.ic_self_women);
            }
        } else {
            msgContentFrame.setBackgroundResource(R.drawable.ic_friend_chat_bg);
        }
        isBubbleError = true;
    }

    /**
     * When the lifecycle owner hides avatars, both avatar widths shrink to 1 pixel. Otherwise the
     * layout params are left as they were.
     */
    @Override
    public void setLifecycleOwnerOrigin(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwnerOrigin(lifecycleOwner);
        if (!((this.mLifecycleOwner instanceof IChatMessage) && ((IChatMessage) this.mLifecycleOwner).hideAvatar())) {
            return;
        }
        RelativeLayout.LayoutParams leftIconParams = (RelativeLayout.LayoutParams) leftUserIcon.getLayoutParams();
        leftIconParams.width = 1;
        leftUserIcon.setLayoutParams(leftIconParams);
        RelativeLayout.LayoutParams rightIconParams = (RelativeLayout.LayoutParams) rightUserIcon.getLayoutParams();
        rightIconParams.width = 1;
        rightUserIcon.setLayoutParams(rightIconParams);
    }

    /**
     * Uses the owner's chat time color when the owner is an IChatMessage that provides one;
     * otherwise it uses the default name color resource.
     */
    public void setNameTextColor() {
        if (this.mLifecycleOwner instanceof IChatMessage) {
            if (((IChatMessage) this.mLifecycleOwner).getChatTimeTextColor() != null) {
                this.usernameText.setTextColor(((IChatMessage) this.mLifecycleOwner).getChatTimeTextColor());
            } else {
                usernameText.setTextColor(usernameText.getContext().getResources().getColor(R.color.msg_name_color));
            }
        } else {
            usernameText.setTextColor(usernameText.getContext().getResources().getColor(R.color.msg_name_color));
        }
    }

    /**
     * When the owner provides a chat time color, the reward text becomes a fixed translucent
     * black; otherwise it uses the gray state color.
     */
    public void setRewardTextColor() {
        if (this.mLifecycleOwner instanceof IChatMessage) {
            if (((IChatMessage) this.mLifecycleOwner).getChatTimeTextColor() != null) {
                this.tvReward.setTextColor(Color.parseColor("#40000000"));
            } else {
                tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
            }
        } else {
            tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
        }
    }

    public void hideReplyView() {
        llQuote.setVisibility(View.GONE);
    }

    public void updateAiInspirationGenerating(MessageInfo msg) {
        if (llAiInspirationGenerating != null && msg != null) {
            llAiInspirationGenerating.setVisibility(msg.isAiInspirationReplyGenerating() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 填充单独改变的布局 例如 奖励状态
     **/
    @Override
    public void layoutViews(MessageInfo msg, int position, List payloads) {
        CloudCustomDataBean cloudCustomData = getCloudCustomData(msg);
        if (cloudCustomData == null) {
            return;
        }

        int msgReward = cloudCustomData.getMsgReward(); // 宝石数量
        int msgState = cloudCustomData.getMsgState(); //回复状态 0.正常未回复，1.已回复 2.未及时回复
        boolean isChatCard = cloudCustomData.isChatCard(); //是否扣费聊天卡

        if (msgState == 2) {
            ivReward.setBackground(null);
            tvReward.setText("未及时回复，已退回奖励");
            tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
        } else if (msgState == 1) {
            ivReward.setBackground(Utils.getApp().getDrawable(R.drawable.zentetec_msg_reward));
            tvReward.setText(String.format("+%s%s%s", msgReward, AppInfoHolder.getGemName(), !isChatCard ? "" : "[聊天卡]"));
            tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
        } else {
            ivReward.setBackground(Utils.getApp().getDrawable(R.drawable.zentetec_msg_reward_get));
            tvReward.setText(String.format("+%s%s%s", msgReward, AppInfoHolder.getGemName(), !isChatCard ? "" : "[聊天卡]"));
            tvReward.setTextColor(tvReward.getResources().getColor(R.color.message_state));
        }
        if (cloudCustomData.getMsgFromType() == 19) {
            ivFree.setVisibility(View.VISIBLE);
            if (msgState == 2) {
                ivFree.setImageResource(R.drawable.zentetec_msg_free_gift_timeout);
            } else {
                ivFree.setImageResource(R.drawable.zentetec_msg_free_gift);
            }
        } else if (msg.isFate() && !msg.isFree() && !msg.isSelf()) {
            ivFree.setVisibility(View.VISIBLE);
            if (msgState == 2) {
                ivFree.setImageResource(R.drawable.zentetec_icon_msg_reward_timeout);
            } else {
                ivFree.setImageResource(R.drawable.zentetec_icon_msg_reward);
            }
        } else {
            ivFree.setVisibility(View.GONE);
        }

        //回复
        ReplyPreviewBean replyPreviewBean = cloudCustomData.getReplyPreviewBean();
        if (replyPreviewBean == null) {
            hideReplyView();
        } else if (replyPreviewBean.getVersion() <= 1) {
            // Only a newly revoked quote changes the quote view; other previews keep what the full
            // bind drew.
            if (replyPreviewBean.getRevokeState() == 1) {
                llQuote.setVisibility(View.VISIBLE);
                tvQuote.setText("引用消息已被撤回");
                ivQuote.setVisibility(View.GONE);
                tvQuoteAudio.setVisibility(View.GONE);
                llQuote.setOnClickListener(null);
            }
        }
    }

    /**
     * Public access to the nickname builder used in timing logs.
     */
    public static String getLogNickname(MessageInfo msg) {
        return getBindLogNickname(msg);
    }

    /**
     * Builds one log line per bind: a header with nickname, holder, type, position and id, then
     * each stage's time since the previous mark, then the total since creation. Example: marks at
     * 2 ms and 5 ms and finish at 6 ms give "base=2.0ms avatar=3.0ms total=6.0ms".
     */
    public static class BindPerformanceTracker {
        private final long startNanos;
        private long lastNanos;
        private final StringBuilder result;

        private BindPerformanceTracker(MessageInfo msg, int position, String holderName) {
            startNanos = System.nanoTime();
            lastNanos = startNanos;
            result = new StringBuilder(256);
            result.append("nickname=[").append(getLogNickname(msg)).append("]")
                    .append(" holder=").append(holderName)
                    .append(" type=").append(msg.getMsgType())
                    .append(" position=").append(position)
                    .append(" id=").append(msg.getId());
        }

        private void finish() {
            long now = System.nanoTime();
            // Dividing nanoseconds by 1_000_000.0 gives fractional milliseconds, such as 1.25ms.
            result.append(" total=").append((now - startNanos) / 1_000_000.0).append("ms");
            Log.d(BIND_PERF_TAG, result.toString());
        }

        public static void finishTracker(BindPerformanceTracker tracker) {
            tracker.finish();
        }

        public static void markTracker(BindPerformanceTracker tracker, String stage) {
            tracker.mark(stage);
        }

        /**
         * Moving lastNanos forward makes each stage time a delta rather than a running total.
         */
        private void mark(String stage) {
            long now = System.nanoTime();
            result.append(' ').append(stage).append('=')
                    .append((now - lastNanos) / 1_000_000.0).append("ms");
            lastNanos = now;
        }
    }

    /**
     * Sets a drawable resource as the bubble background without touching isBubbleError or padding.
     */
    public void setResBubble(int resBubble) {
        msgContentFrame.setBackgroundResource(resBubble);
    }

    /**
     * An immutable pair of values from a quoted message. For type 32 both values are the image
     * URL; for 48 they are the duration and the playable path; for 529 both are the emoji URL.
     * EMPTY is one shared instance whose values are both "".
     */
    public static class ReplyMessageContent {
        private static final ReplyMessageContent EMPTY = new ReplyMessageContent("", "");

        private final String previewContent;
        private final String replyContent;

        private ReplyMessageContent(String previewContent, String replyContent) {
            this.previewContent = previewContent;
            this.replyContent = replyContent;
        }

        public static ReplyMessageContent empty() {
            return EMPTY;
        }

        public static String getPreviewContent(ReplyMessageContent replyMessageContent) {
            return replyMessageContent.previewContent;
        }

        public static String getReplyContent(ReplyMessageContent replyMessageContent) {
            return replyMessageContent.replyContent;
        }
    }
}
