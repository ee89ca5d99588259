/*
 * Shows a centered popup announcing that an anchor's level went up, with a circular head image, a
 * level badge, level-up text and, when there are any, a horizontal list of privileges. Each setter
 * stores its value in a field and applies it to the views at once only if the binding already
 * exists. onCreate then applies whatever the fields hold, so the setters can run before or after
 * the views are built. Only onCreate chooses between the privilege layout and the enlarged-head
 * layout used when there are no privileges.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.AnchorLiveViewDataBing;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import java.util.List;

/**
 * 直播间主播等级上升
 */

public class LiveAnchorLevelDialog extends BaseCenterPopWindow<AnchorLiveViewDataBing,String> {
    /**
     * Kept so onCreate can load the image when the URL was set before the binding existed.
     */
    public String headUrl;
    public int level;
    /**
     * A null or empty list makes onCreate hide the privilege group and enlarge the head image
     * instead.
     */
    public List<LiveLevelUpResponse.LiveLevelUpBean> privileges;

    public LiveAnchorLevelDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_anchor_level;
    }

    @Override
    public int getMaxWidth() {
        // The popup may grow to the full screen width.
        return ScreenUtil.getScreenWidth(getContext());
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        // The binding is null until the popup's views are created; in that case onCreate loads the
        // image from the stored field.
        if(dataBinding != null) {
            GlideImageLoader.loadCircle(getContext(),dataBinding.ivHead,headUrl);
        }
    }

    public void setLevel(int level) {
        this.level = level;
        if(dataBinding != null) {
            // Besides the badge and the level-up text, this also wires the close button, which
            // onCreate wires as well.
            dataBinding.tvAnchorLevel.setLevel(level);
            TextViewUtils.getAnchorLevelUpTxt(dataBinding.tv1,level);
            dataBinding.ivClose.setOnClickListener(this::onCloseClick);
        }
    }

    /**
     * 设置等级上升的特权
     */
    public void setPrivilegeData(List<LiveLevelUpResponse.LiveLevelUpBean> data) {
        // Stores the list for onCreate; if the views already exist, a fresh adapter is attached
        // and filled. This does not switch between the two layouts, because onCreate alone makes
        // that choice.
        privileges = data;
        if(dataBinding != null) {
            PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter();
            dataBinding.rcvPrivilege.setAdapter(privilegeAdapter);
            privilegeAdapter.setList(data);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reapplies the stored fields, since setters called before creation only updated the
        // fields.
        GlideImageLoader.loadCircle(getContext(),dataBinding.ivHead,headUrl);
        dataBinding.tvAnchorLevel.setLevel(level);
        TextViewUtils.getAnchorLevelUpTxt(dataBinding.tv1,level);
        dataBinding.ivClose.setOnClickListener(v -> dismiss());

        // No privileges: show the plain texts, hide the privilege group, and enlarge the head
        // image with a larger top margin.
        if(privileges == null || privileges.isEmpty()){
            // 等级上升没有特权
            dataBinding.tv.setVisibility(View.VISIBLE);
            dataBinding.tv1.setVisibility(View.VISIBLE);
            dataBinding.group.setVisibility(View.GONE);
            // The casts rely on ivHead and tvAnchorLevel sitting directly in a ConstraintLayout;
            // the head becomes 80 dp square with a 48 dp top margin, and the badge moves to a 63
            // dp top margin.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.ivHead.getLayoutParams();
            params.height = ConvertUtils.dp2px(80);
            params.width = ConvertUtils.dp2px(80);
            params.topMargin = ConvertUtils.dp2px(48);
            dataBinding.ivHead.setLayoutParams(params);
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) dataBinding.tvAnchorLevel.getLayoutParams();
            params1.topMargin = ConvertUtils.dp2px(63);
            dataBinding.tvAnchorLevel.setLayoutParams(params1);

        } else {
            // Privileges scroll horizontally in normal (not reversed) order.
            dataBinding.rcvPrivilege.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter();
            dataBinding.rcvPrivilege.setAdapter(privilegeAdapter);
            privilegeAdapter.setList(privileges);
        }
    }

    public class PrivilegeAdapter extends BaseQuickAdapter<LiveLevelUpResponse.LiveLevelUpBean, BaseViewHolder> {

        public PrivilegeAdapter() {
            super(R.layout.item_live_anchor_level_privilege);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, LiveLevelUpResponse.LiveLevelUpBean liveLevelUpBean) {
            // Titles are parsed as HTML, so markup in them renders as styled text; the icon is
            // loaded as a thumbnail.
            baseViewHolder.setText(R.id.tvPrivilege,Html.fromHtml(liveLevelUpBean.getTitle()));

            GlideImageLoader.loadThumbnail(getContext(), (ImageView) baseViewHolder.getView(R.id.ivPrivilege), liveLevelUpBean.getIcon());
        }

    }
}
