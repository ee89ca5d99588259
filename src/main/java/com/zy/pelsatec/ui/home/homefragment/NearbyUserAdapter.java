/*
 * Binds the nearby-user list, where each UserBasesBean row becomes one of four view types: a text
 * header for a null entry, a family card, a live card or a person card. The type delegate picks
 * the type from the row's user guide scene, and convert fills the matching layout. The family and
 * live cards share one layout, so each case sets the visibility of the views the other case
 * changes. The adapter also serves Glide preloading with the same resized avatar URL that person
 * cards load. A static ViewRecycler, shared by every instance, can be prefilled with person-card
 * views through attachRecyclerView.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.model.responseBean.FamilyInfo;
import com.zy.pelsatec.model.responseBean.LiveInfo;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.model.responseBean.UserGuideBean;
import com.zy.pelsatec.utils.AgeUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.SvgaUtils;

import delegate.ItemTypeDelegate;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.Collections;
import java.util.List;

import view.recycle.AsyncViewInflater;
import view.recycle.ViewRecycler;

public class NearbyUserAdapter extends BaseDelegateMultiAdapter<UserBasesBean, BaseViewHolder> implements LoadMoreModule, ListPreloader.PreloadModelProvider<String> {
    /**
     * Glide scope for person-card avatars; family and live cards load through the context or the
     * RecyclerView instead.
     */
    public Fragment fragment;
    /**
     * 2 puts the distance into a person card's info line; any other value shows the city.
     */
    public int sortType;

    /**
     * Static, so one pool of inflated views serves every adapter instance.
     */
    public static final ViewRecycler helper = new ViewRecycler();


    public NearbyUserAdapter(Fragment fragment) {
        this.fragment = fragment;
        setMultiTypeDelegate(new ItemTypeDelegate<UserBasesBean>() {
            @Override
            public int getItemType(List<? extends UserBasesBean> list, int i) {
                if (list.get(i) == null) {
                    return 1;
                }
                UserGuideBean userGuideBean = list.get(i).getUserGuide();
                if (userGuideBean != null) {
                    // The literal comes first, so a null scene falls through to the plain person
                    // type.
                    if ("FAMILY".equals(userGuideBean.getScene())) {
                        return 2;
                    } else if ("LIVE".equals(userGuideBean.getScene())) {
                        return 3;
                    }
                }
                // Rows without a guide, or with any other scene, become person cards.
                return 0;
            }
        });

        // Types 2 and 3 share one layout and differ only in what convert shows or hides.
        getMultiTypeDelegate()
                .addItemType(0, R.layout.item_nearby)
                .addItemType(1, R.layout.item_text_header)
                .addItemType(2, R.layout.item_nearby_recommend)
                .addItemType(3, R.layout.item_nearby_recommend);
        // Taps on ll_hi, iv_head and tvGo inside any row reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_hi,R.id.iv_head,R.id.tvGo);
    }

    @Override
    public int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }


    @Override
    public List<String> getPreloadItems(int position) {
        List<UserBasesBean> items = getData();
        // Position 0 and positions at or past the end yield nothing, so the first row is never
        // preloaded; e.g. with 5 rows only positions 1 to 4 qualify.
        if (position>=items.size() || position<=0) return Collections.emptyList();
        UserBasesBean item = items.get(position);
        // Header rows are null and have no avatar.
        if (item == null) return Collections.emptyList();
        // Resized the same way as the person-card load, so the preloaded request asks for the same
        // URL.
        String resizeUrl = ImageUrlKt.resizeUrlDefault(item.getHeadImgUrl());
        return Collections.singletonList(resizeUrl);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String item) {
        // Men see the women placeholder and women the men one, matching the placeholders chosen in
        // convert.
        int defaultResId = UserInfo.getInstance().isMan() ? com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_loading_women : com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_loading_man;
        return GlideImageLoader.buildRoundedRequest(item, defaultResId);
    }

    @Override
    public void convert(BaseViewHolder holder, UserBasesBean item) {
        // Type 1 headers have no case, so nothing is bound for them.
        switch (holder.getItemViewType()){
            case 0:{
                if (UserInfo.getInstance().isMan()){
                    GlideImageLoader.loadRoundedWithPlaceholder(fragment, ImageUrlKt.resizeUrlDefault(item.getHeadImgUrl()), ((ImageView) holder.getView(R.id.iv_head)),
                            R.mipmap.zentetec_ic_loading_women);
                }else {
                    GlideImageLoader.loadRoundedWithPlaceholder(fragment, ImageUrlKt.resizeUrlDefault(item.getHeadImgUrl()), ((ImageView) holder.getView(R.id.iv_head)),
                            R.mipmap.zentetec_ic_loading_man);
                }
                String age = "";
                if (!TextUtils.isEmpty(item.getBirthday())) {
                    age = AgeUtils.getAge(item.getBirthday());//计算年龄
                }
                holder.setVisible(R.id.iv_vip, item.isVipChecked());
                // VIP names are drawn red and others near-black; both branches set the colour
                // because holders are reused across rows.
                holder.setTextColor(R.id.tv_name, Color.parseColor(item.isVipChecked()?"#DB1E44":"#181818"));
                holder.setText(R.id.tv_name, item.getNickName());
                if (TextUtils.isEmpty(item.getDeclaration())) {
                    holder.setText(R.id.tv_signature,"TA还没有签名哦~");
                } else {
                    holder.setText(R.id.tv_signature,item.getDeclaration());
                }
                // Every flag below sets its view both ways, since a recycled holder still carries
                // the last row's state.
                if (item.getActiveLevel() > 0) {
                    holder.setVisible(R.id.goddess_iv,true);
                } else {
                    holder.setVisible(R.id.goddess_iv,false);
                }
                // The online mark shows only when online equals 1.
                holder.setVisible(R.id.online_iv,item.getOnline()== 1);

                /** 年龄 · 职业 · 身高 · 城市(距离) */
                StringBuffer showBuffer = new StringBuffer();
                // Each piece of the info line ends in " · ", and the last separator is cut off
                // afterwards.
                if (!TextUtils.isEmpty(item.getBirthday())) {
                    showBuffer.append(age+"岁 · ");
                }
                //职业仅展示-后面的
                String job = item.getJob();
                // Only the text after the first dash is kept: "A-B" becomes "B" and "A-B-C"
                // becomes "B-C".
                if (!TextUtils.isEmpty(job) && job.contains("-")) {
                    job = job.substring(job.indexOf("-") + 1,job.length());
                }
                if (!TextUtils.isEmpty(job)) {//工作
                    showBuffer.append(job);
                    showBuffer.append(" · ");
                } else {
                    showBuffer.append("");
                }
                String height = item.getHeight();
                if (!TextUtils.isEmpty(height)) {//身高
                    showBuffer.append(height);
                    showBuffer.append(" · ");
                } else {
                    showBuffer.append("");
                }
                // With sortType 2 but no distance, the city is shown instead; with neither,
                // nothing is added.
                if (sortType == 2 && !TextUtils.isEmpty(item.getDistance())) {//距离
                    showBuffer.append(item.getDistance());
                    showBuffer.append(" · ");
                } else if (!TextUtils.isEmpty(item.getCity())){
                    showBuffer.append(item.getCity());
                    showBuffer.append(" · ");//州市
                } else {
                    showBuffer.append("");
                }
                String text = showBuffer.toString();
                // Example: AgeUtils giving "25", job "X-Y", no height and city "Z" builds "25岁 · Y
                // · Z · ", which ends as "25岁 · Y · Z"; a row with none of these gives an empty
                // string.
                if (!TextUtils.isEmpty(text) && text.endsWith(" · ")) {
                    text = text.substring(0,text.length() - 3);
                }
                if (!TextUtils.isEmpty(text)) {
                    holder.setText(R.id.tv_address, text);//展示
                } else {
                    holder.setText(R.id.tv_address,"");
                }

                // The real-person badge is hidden unless realityAuth is exactly 1.
                holder.setGone(R.id.iv_real, item.getRealityAuth() != 1);

                // A value of 1 shows "私信" with the selected state; anything else shows an
                // unselected greeting label whose text depends on the viewer's gender.
                if (item.getFirstSendMsg()==1) {
                    holder.setImageResource(R.id.iv_like,R.mipmap.nearby_like_nor);
                    holder.setText(R.id.tv_lke,"私信");
                    holder.setTextColor(R.id.tv_lke, getContext().getResources().getColor(com.zy.pelsatec.flavor.resources.R.color.nearby_chat));
                    View like=holder.getView(R.id.ll_say_hi);
                    like.setSelected(true);
                } else {
                    holder.setImageResource(R.id.iv_like,R.mipmap.nearby_like_pre);
                    holder.setText(R.id.tv_lke, UserInfo.getInstance().isMan()?"搭讪":"心动");
                    holder.setTextColor(R.id.tv_lke, getContext().getResources().getColor(com.zy.pelsatec.flavor.resources.R.color.nearby_hi));
                    View like=holder.getView(R.id.ll_say_hi);
                    like.setSelected(false);
                }

                int ivLivingId = R.id.ivLiving;
                int tvLivingId = R.id.tvLiving;
                int svgaId = R.id.liveSvga;
                // Party takes priority: a row that is both partying and living shows the party
                // label and animation.
                if (item.isParting()) {
                    holder.setGone(ivLivingId,false);
                    holder.setGone(tvLivingId,false);
                    holder.setGone(svgaId,false);
                    holder.setText(tvLivingId,"派对中");
                    GlideImageLoader.loadBottomRounded(getRecyclerView(),com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_near_parting, (ImageView) holder.getView(ivLivingId),12);
                    SvgaUtils.playSvgaFromAssets("party.svga",(SVGAImageView) holder.getView(svgaId));
                } else if (item.isLiving()){
                    holder.setGone(ivLivingId,false);
                    holder.setGone(tvLivingId,false);
                    holder.setGone(svgaId,false);
                    holder.setText(tvLivingId,"直播中");
                    holder.setImageResource(ivLivingId,com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_near_living);
                    SvgaUtils.playSvgaFromAssets("live.svga",(SVGAImageView) holder.getView(svgaId));
                }else {
                    // When neither state applies, the label, icon and animation are all hidden, so
                    // a reused holder shows none of them.
                    holder.setGone(ivLivingId,true);
                    holder.setGone(tvLivingId,true);
                    holder.setGone(svgaId,true);
                }
                break;
            }

            case 2:{
                // Type 2 is only chosen when getUserGuide() is non-null, so only the family can be
                // missing; in that case the row's views are left as last bound.
                FamilyInfo familyInfo = item.getUserGuide().getFamily();
                if (familyInfo == null) return;

                int nameId = R.id.number_v2;
                int numValue1 = R.id.value1_v2;
                int percentId = R.id.value2_v2;
                int sceneId = R.id.tvLiving_v2;
                int informId = R.id.tv_signature_v2;
                int headId = R.id.iv_head_v2;

                // Shows the count and percentage views that a live card hides and hides its
                // animation, since both card types share these views.
                holder.setGone(nameId,false);
                holder.setGone(numValue1,false);
                holder.setGone(percentId,false);
                holder.setGone(sceneId,false);
                holder.setGone(R.id.liveSvga_v2,true);

                //家族人数
                holder.setText(nameId, familyInfo.getMemberNum() + "人");
                holder.setText(R.id.tv_name_v2, familyInfo.getFamilyName());
                holder.setText(sceneId,"家族推荐");
                holder.setText(informId,TextUtils.isEmpty(familyInfo.getDeclaration())?
                        "欢迎加入" + familyInfo.getFamilyName():familyInfo.getDeclaration());
                GlideImageLoader.loadCornerImage(getContext(), familyInfo.getCoverImage(), (ImageView) holder.getView(headId),12);
                GlideImageLoader.loadBottomRounded(getRecyclerView(), com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_near_family, ((ImageView) holder.getView(R.id.ivLiving_v2)),12);

                //左下角为同省成员比例，右下角为异性比例
                if (familyInfo.getSamePorvMemberPercent() > 0) {
                    // The fraction is scaled and truncated: 0.456 gives 45, shown before the
                    // province name.
                    int percent = (int) (familyInfo.getSamePorvMemberPercent() * 100);
                    holder.setGone(numValue1, false);
                    holder.setText(numValue1,percent + "%" + familyInfo.getProvince());
                } else {
                    holder.setGone(numValue1, true);
                }

                //异性
                if (familyInfo.getDiffGenderPercent() > 0) {
                    holder.setGone(percentId, false);
                    // Same truncation as above; the label names the sex opposite to the viewer's.
                    int percent = (int) (familyInfo.getDiffGenderPercent() * 100);
                    if (UserInfo.getInstance().isMan()) {//当前是男性则是找女性
                        holder.setText(percentId,percent + "%女");
                    } else {
                        holder.setText(percentId,percent + "%男");
                    }
                } else {
                    holder.setGone(percentId, true);
                }
                break;
            }

            case 3:{
                LiveInfo liveInfo = item.getUserGuide().getLive();
                if (liveInfo == null) return;
                // Mirror of the family case: the count and percentage views go away and the
                // animation returns.
                holder.setGone(R.id.number_v2,true);
                holder.setGone(R.id.value1_v2,true);
                holder.setGone(R.id.value2_v2,true);
                holder.setGone(R.id.tvLiving_v2,false);
                holder.setGone(R.id.liveSvga_v2,false);

                holder.setText(R.id.tv_name_v2,liveInfo.getNickName());
                //底部标签，显示直播
                holder.setText(R.id.tvLiving_v2,"直播中");
                //头部显示直播间的签名
                holder.setText(R.id.tv_signature_v2, TextUtils.isEmpty(liveInfo.getDeclaration())?
                        "欢迎加入来我的直播间" : liveInfo.getDeclaration());

                // The host's avatar and the local live icon both get 12 rounded corners, with the
                // RecyclerView as load scope.
                GlideKtxUtils.loadRoundedCorner(getRecyclerView(), liveInfo.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv_head_v2),12);
                GlideKtxUtils.loadRoundedCorner(getRecyclerView(), com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_near_living_2, ((ImageView) holder.getView(R.id.ivLiving_v2)), 12);

                // Age and job are joined with " | ": age "22" and job "J" give "22 | J"; a missing
                // age shows only the job, and neither gives an empty line.
                String age = liveInfo.getAge();
                if (TextUtils.isEmpty(age)) {//没有年龄
                    age = TextUtils.isEmpty(liveInfo.getJob()) ? "" : liveInfo.getJob();
                }else {
                    if (!TextUtils.isEmpty(liveInfo.getJob())) {
                        age = age + " | "+liveInfo.getJob();
                    }
                }
                holder.setText(R.id.tvInfo_v2, age);
                break;
            }

        }

    }

    /**
     * 是否按照距离排序
     * @param sortType
     */
    public void setSortType(int sortType) {
        // Takes effect on rows bound afterwards; rows already on screen keep their text until they
        // are bound again.
        this.sortType = sortType;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // The async inflater is set first so that the prefill uses it; the views go into the
        // static pool shared by all instances.
        getHelper().setInflater(AsyncViewInflater.getInstance());
        getHelper().prefill(recyclerView, R.layout.item_nearby);
    }

    public static ViewRecycler getHelper() {
        return helper;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
