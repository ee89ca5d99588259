/*
 * Shows a celebration popup when two users reach a new intimacy stage: an animated image between
 * both users' avatars, plus a line that puts the stage name into a congratulation sentence. The
 * avatar URLs and the stage text are set through setters before creation and read once in
 * onCreate.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BasePopupView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;

/**
 * 亲密度成就弹窗
 */
public class IntimacyAchievementDialog extends BasePopupView {

    public CircleImageView leftHead, rightHead;
    public ImageView gifIv;
    public TextView contentTv;
    /**
     * Must be set before onCreate, because the images and the text are loaded only there.
     */
    public String myHeadUrl, userHeadUrl,content;

    public IntimacyAchievementDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_intimacy_achievement;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_intimacy_achievement;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        // The animated image comes from a bundled resource, so it loads even when both avatar URLs
        // are missing.
        GlideImageLoader.loadGif(getContext(), com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_intimacy_achievement, gifIv);
        GlideImageLoader.loadPlaceholder(getContext(), leftHead, myHeadUrl);
        GlideImageLoader.loadPlaceholder(getContext(), rightHead, userHeadUrl);
        // With no stage text, the text view keeps the layout's own content.
        if (!TextUtils.isEmpty(content)) {
            String format = "恭喜两人亲密度旅程达到" + content + "阶段！";
            contentTv.setText(format);
        }
    }

    /**
     * Lets the popup take the full screen width.
     */
    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public void setMyHeadUrl(String myHeadUrl) {
        this.myHeadUrl = myHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public final void bindViews() {
        leftHead = findViewById(R.id.left_head);
        gifIv = findViewById(R.id.gif_iv);
        rightHead = findViewById(R.id.right_head);
        contentTv = findViewById(R.id.content_tv);
    }
}
