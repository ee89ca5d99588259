/*
 * A bottom popup that offers three ways to pass on one link: copy it to the clipboard, share it to
 * a chat session, or share it to a timeline. Callers set the texts and an optional thumbnail
 * through the setters before the popup is created. onCreate copies content and description into
 * their views once. The share handlers read the titles, link and bitmap only when clicked, so a
 * value assigned after creation still reaches the share call.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.syvadex.tianliao.R;

import app.share.PayManager;

public class ShareLinkDialog extends BottomPopupView {

    public String content, description;
    public LinearLayout linkButton, friendButton, spaceButton;
    //分享链接
    public String shareLink;
    /**
     * When non-null, both share buttons use the thumbnail variants of the PayManager calls; when
     * null, they use the plain webpage variants.
     */
    public Bitmap bitmap;
    public TextView contentView, descriptionView;

    /**
     * The friend pair goes to the session share and the space pair to the timeline share. Any of
     * the four left null or empty is filled with a fixed default in onCreate.
     */
    public String shareFriendTitle;
    public String shareFriendDescription;

    public String shareSpaceTitle;
    public String shareSpaceDescription;

    public ShareLinkDialog(Context context, String shareLink) {
        super(context);
        this.shareLink = shareLink;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_link;
    }

    public void setShareFriendTitle(String shareFriendTitle) {
        this.shareFriendTitle = shareFriendTitle;
    }

    public void setShareFriendDescription(String shareFriendDescription) {
        this.shareFriendDescription = shareFriendDescription;
    }

    public void setShareSpaceDescription(String shareSpaceDescription) {
        this.shareSpaceDescription = shareSpaceDescription;
    }

    public void setShareSpaceTitle(String shareSpaceTitle) {
        this.shareSpaceTitle = shareSpaceTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Leaves shareLink null unless the public field is assigned before a button is clicked.
     */
    public ShareLinkDialog(Context context) {
        super(context);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        friendButton = findViewById(R.id.friend_btn);
        linkButton = findViewById(R.id.link_btn);
        spaceButton = findViewById(R.id.space_btn);

        contentView = findViewById(R.id.tvContent);
        descriptionView = findViewById(R.id.tvDescription);

        // The content view is only overwritten when content is non-empty; otherwise the text from
        // the layout stays.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // GONE rather than INVISIBLE, so an empty description takes no space in the layout.
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats both null and "" as missing, so either gets the default.
        if (TextUtils.isEmpty(shareFriendTitle))
            shareFriendTitle = "想谈甜甜的恋爱，就来甜聊找我吧~";
        if (TextUtils.isEmpty(shareFriendDescription))
            shareFriendDescription = "真实靠谱的单身男女交友平台";

        if (TextUtils.isEmpty(shareSpaceTitle))
            shareSpaceTitle = "想谈甜甜的恋爱，就来甜聊找我吧~";
        if (TextUtils.isEmpty(shareSpaceDescription))
            shareSpaceDescription = "真实靠谱的单身男女交友平台";

        //关闭弹窗
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // If the app checked by isWxInstalled is absent, the handler returns before dismiss and
        // the popup stays open.
        friendButton.setOnClickListener(v -> {
            if (!PayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
                return;
            }
            if (bitmap != null) {
                PayManager.getInstance().shareWebpageWithThumbToSession(shareFriendTitle, shareFriendDescription, shareLink, bitmap);
            } else {
                PayManager.getInstance().shareWebpageToSession(shareFriendTitle, shareFriendDescription, shareLink);
            }
            dismiss();
        });

        // Copying needs no installed app, so this path has no install check and always dismisses.
        linkButton.setOnClickListener(v -> {
            //复制链接
            ClipboardUtils.copyText(shareLink);
            ToastUtil.toastShortMessage("复制成功");
            dismiss();
        });

        // Mirrors the friend handler but uses the space texts and the timeline calls.
        spaceButton.setOnClickListener(v -> {
            if (!PayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
                return;
            }
            if (bitmap != null) {
                PayManager.getInstance().shareWebpageWithThumbToTimeline(shareSpaceTitle, shareSpaceDescription, shareLink, bitmap);
            } else {
                PayManager.getInstance().shareWebpageToTimeline(shareSpaceTitle, shareSpaceDescription, shareLink);
            }
            dismiss();
        });
    }
}
