/*
 * Renders one row of the dynamic-notification list: who acted, when, a preview of the referenced
 * post and the text involved. The adapter supplies each bean to convert, which rewrites every view
 * a recycled row might reuse. Row layout and the avatar child-click ID are fixed in the
 * constructor, and paging comes from the load-more module.
 */
package app.dynamic;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.DateUtils;

/**
 * 动态通知
 */
public class DynamicNotifyAdapter extends BaseQuickAdapter<DynamicNotifyCenterResponse.DynamicNotifyCenterBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Registering ivHead as a child-click view makes avatar taps reach the adapter's child-click
     * listener rather than the row's item-click listener.
     */
    public DynamicNotifyAdapter() {
        super(R.layout.item_dynamic_notify_center);
        addChildClickViewIds(R.id.ivHead);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicNotifyCenterResponse.DynamicNotifyCenterBean bean) {
        // getFromUserBase() may be null here, as the official-badge check below also allows for.
        GlideKtxUtils.loadCircleIcon(getRecyclerView(), bean.getFromUserBase() == null ? "" : bean.getFromUserBase().getHeadImgUrl(),
                (ImageView) helper.getView(R.id.ivHead));

        helper.setText(R.id.tvNickName, bean.getFromUserBase() == null ? "" : bean.getFromUserBase().getNickName())
                .setText(R.id.tvTime, DateUtils.formatFriendlyTime(bean.getCreateTime()));

        TextView tvMsg = helper.getView(R.id.tvMsg);
        // The referenced content goes through the emoji handler at size 14, not plain setText, so
        // emoji codes in it are drawn as images.
        FaceManager.handlerEmojiText(tvMsg, bean.getRefContent(), 14);

        // Both branches set the flags because the TextView is recycled. A row with sourDeleteState
        // 0 that reuses a struck-through view must have its flags reset to 0, or the
        // strike-through would carry over.
        if (bean.getSourDeleteState() == 0) {
            // 删除线
            tvMsg.getPaint().setFlags(0);
        } else {
            tvMsg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // refType picks the preview. For 0, refUrl is text shown in tvDynamicDes. For 1, 2 and 3
        // it is an image URL, and 2 or 3 also shows the video or audio badge.
        if (bean.getRefType() == 0) {
            helper.setGone(R.id.ivVideoIcon, true);
            helper.setGone(R.id.ivAudioIcon, true);
            helper.setGone(R.id.tvDynamicDes, false);
            helper.setText(R.id.tvDynamicDes, bean.getRefUrl());
            // Type 0 passes an empty URL instead of refUrl, since refUrl holds text here and not
            // an image address.
            GlideKtxUtils.loadRoundedCorner(getRecyclerView(), "", (ImageView) helper.getView(R.id.ivDynamic), 8);
        } else if (bean.getRefType() == 1) {
            helper.setGone(R.id.ivVideoIcon, true);
            helper.setGone(R.id.ivAudioIcon, true);
            helper.setGone(R.id.tvDynamicDes, true);
            GlideKtxUtils.loadRoundedCorner(getRecyclerView(), bean.getRefUrl(), (ImageView) helper.getView(R.id.ivDynamic), 8);
        } else if (bean.getRefType() == 2) {
            // 视频
            helper.setGone(R.id.ivVideoIcon, false);
            helper.setGone(R.id.ivAudioIcon, true);
            helper.setGone(R.id.tvDynamicDes, true);
            GlideKtxUtils.loadRoundedCorner(getRecyclerView(), bean.getRefUrl(), (ImageView) helper.getView(R.id.ivDynamic), 8);
        } else if (bean.getRefType() == 3) {
            // 音频
            helper.setGone(R.id.ivVideoIcon, true);
            helper.setGone(R.id.ivAudioIcon, false);
            helper.setGone(R.id.tvDynamicDes, true);
            GlideKtxUtils.loadRoundedCorner(getRecyclerView(), bean.getRefUrl(), (ImageView) helper.getView(R.id.ivDynamic), 8);
        }

        // With no refToContent the time stays in tvTime. Otherwise the comment line is shown at
        // emoji size 12 and the same formatted createTime moves to tvTime2, so only one time view
        // is visible.
        if (StringUtils.isEmpty(bean.getRefToContent())) {
            helper.setGone(R.id.tvComment, true);
            helper.setGone(R.id.tvTime2, true);
            helper.setGone(R.id.tvTime, false);
        } else {
            helper.setGone(R.id.tvComment, false);
            helper.setGone(R.id.tvTime2, false);
            helper.setGone(R.id.tvTime, true);
            FaceManager.handlerEmojiText((TextView) helper.getView(R.id.tvComment), bean.getRefToContent(), 12);
            helper.setText(R.id.tvTime2, DateUtils.formatFriendlyTime(bean.getCreateTime()));
        }

        // Types 1, 2 and 5 set an empty label explicitly, so a recycled row cannot keep a label
        // from type 3 or 4.
        if (bean.getType() == 1) {
            helper.setText(R.id.tvState, "");
        } else if (bean.getType() == 2) {
            helper.setText(R.id.tvState, "");
        } else if (bean.getType() == 3) {
            // 评论
            helper.setText(R.id.tvState, "评论了你的动态");
        } else if (bean.getType() == 4) {
            // 回复
            helper.setText(R.id.tvState, "回复了你的评论");
        } else if (bean.getType() == 5) {
            helper.setText(R.id.tvState, "");
        }
        //官方号标识
        if (bean.getFromUserBase() != null && bean.getFromUserBase().getOfficialAccount() == 1) {
            helper.setGone(R.id.iv_official, false);
        } else {
            helper.setGone(R.id.iv_official, true);
        }
    }

    /**
     * Delegates to the interface's default implementation and returns that module unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        BaseLoadMoreModule helper = LoadMoreModule.super.addLoadMoreModule(adapter);
        return helper;
    }
}
