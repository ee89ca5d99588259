/*
 * Binds a list of nearby-user records to a RecyclerView using four row kinds: a user card, a text
 * header for null entries, and family or live recommendation cards that share one layout. The
 * constructor installs a type delegate that classifies each record. convert then fills the
 * matching layout, explicitly showing or hiding views for each kind, because recycled rows keep
 * whatever state they had before. The mode field, set through setMode, makes the user card show
 * distance instead of city. Glide list preloading gets one avatar URL per position from
 * getPreloadItems, and its request uses the same gender-based placeholder as the card.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.FamilyInfo;
import com.zy.pelsatec.model.responseBean.LiveInfo;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.model.responseBean.UserGuideBean;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.pelsatec.widgets.NearbyImageView;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.SvgaUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import xk.d_2;

/**
 * 附近adapter
 */
public class NearbyAdapter extends BaseDelegateMultiAdapter<UserBasesBean, BaseViewHolder> implements LoadMoreModule,
        ListPreloader.PreloadModelProvider<String> {

    /**
     * Used as the Glide lifecycle owner for avatar loads on the user card.
     */
    public Fragment fragment;
    /**
     * One static instance shared by every NearbyAdapter, returned by getHelper and configured in
     * setupRecycler.
     */
    public static final d_2 helper = new d_2();
    /**
     * convert only compares this with 2. The default 0 makes the card show the city.
     */
    public int mode;
    public NearbyAdapter(Fragment context) {
        this.fragment = context;

        setMultiTypeDelegate(new com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<UserBasesBean>() {

            @Override
            public int getItemType(@org.jetbrains.annotations.NotNull List<? extends UserBasesBean> list, int i) {
                // Null entries become type 1 header rows. This check runs first so getUserGuide is
                // never called on null.
                if (null == list.get(i))
                    return 1;
                UserGuideBean userGuide = list.get(i).getUserGuide();
                if (userGuide != null) {
                    // Putting the constant first tolerates a null scene. An unknown scene, or no
                    // guide at all, falls through to type 0.
                    if ("FAMILY".equals(userGuide.getScene()))
                        return 2;
                    else if ("LIVE".equals(userGuide.getScene()))
                        return 3;
                }
                return 0;
            }
        });
        // Types 2 and 3 share one layout. convert tells them apart only by which views it shows or
        // hides and what text it sets.
        getMultiTypeDelegate()
                .addItemType(0,R.layout.item_nearby)
                .addItemType(1,R.layout.item_text_header)
                .addItemType(2,R.layout.item_nearby_recommend)
                .addItemType(3,R.layout.item_nearby_recommend);
        // Taps on these child views go to the adapter's child click listener instead of the row
        // click listener.
        addChildClickViewIds(R.id.ll_hi,R.id.iv_head,R.id.tvGo);

    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, UserBasesBean item) {
        // Inside this method the parameter named helper is the view holder, and it hides the
        // static field with the same name.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {

            case 0:

                // The placeholder shows the opposite sex to the current user: a man sees the women
                // placeholder.
                if (UserInfo.getInstance().isMan()) {
                    ImageLoader2.loadFragmentWithPlaceholder(fragment, ImageUrlKt.appendDefaultViewSize(item.getHeadImgUrl()), helper.getView(R.id.iv_head),
                            R.mipmap.zentetec_ic_loading_women);
                } else {
                    ImageLoader2.loadFragmentWithPlaceholder(fragment, ImageUrlKt.appendDefaultViewSize(item.getHeadImgUrl()), helper.getView(R.id.iv_head),
                            R.mipmap.zentetec_ic_loading_man);
                }

                // The age is computed only when a birthday exists, and is reused when the info
                // line is built.
                String ageNum = "";
                if (!TextUtils.isEmpty(item.getBirthday())) {
                    ageNum = TimeFormatUtils.ageFromBirthday(item.getBirthday());
                }
                helper.setVisible(R.id.iv_vip, item.isVipChecked());
                helper.setTextColor(R.id.tv_name, Color.parseColor(item.isVipChecked() ? "#DB1E44" : "#181818"));
                helper.setText(R.id.tv_name, item.getNickName());

                if (TextUtils.isEmpty(item.getDeclaration())) {
                    helper.setText(R.id.tv_signature, "TA还没有签名哦~");
                } else {
                    helper.setText(R.id.tv_signature, item.getDeclaration());
                }

                if (item.getActiveLevel() > 0) {
                    helper.setVisible(R.id.goddess_iv, true);
                } else {
                    helper.setVisible(R.id.goddess_iv, false);
                }

                //活跃/非活跃
                helper.setVisible(R.id.online_iv, item.getOnline() == 1);

                // Builds "age · job · height · place". Each present piece is appended with a
                // trailing " · " separator, and the last separator is trimmed after the loop.
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(item.getBirthday())) {
                    sb.append(ageNum + "岁 · ");
                }
                String job = item.getJob();
                // Keeps only the text after the first hyphen, e.g. "IT-Engineer" becomes
                // "Engineer". "Design-" becomes empty and is then skipped below.
                if (!TextUtils.isEmpty(job) && job.contains("-")) {
                    job = job.substring(job.indexOf("-") + 1, job.length());
                }
                if (!TextUtils.isEmpty(job)) {
                    sb.append(job);
                    sb.append(" · ");
                } else {
                    sb.append("");
                }

                String height = item.getHeight();
                if (!TextUtils.isEmpty(height)) {
                    sb.append(height);
                    sb.append(" · ");
                } else {
                    sb.append("");
                }


                // mode 2 shows the distance when available, otherwise the city
                if (mode == 2 && !TextUtils.isEmpty(item.getDistance())) {
                    sb.append(item.getDistance());
                    sb.append(" · ");
                } else if (!TextUtils.isEmpty(item.getCity())) {
                    sb.append(item.getCity());
                    sb.append(" · ");
                } else {
                    sb.append("");
                }

                String str = sb.toString();
                // Removes the final three-character separator, e.g. "25岁 · Engineer · " becomes
                // "25岁 · Engineer".
                if (!TextUtils.isEmpty(str) && str.endsWith(" · ")) {
                    str = str.substring(0, str.length() - 3);
                }
                if (!TextUtils.isEmpty(str))
                    helper.setText(R.id.tv_address, str);
                else
                    helper.setText(R.id.tv_address, "");

                // The verification badge stays hidden unless realityAuth is exactly 1.
                helper.setGone(R.id.iv_real, item.getRealityAuth() != 1);
                // When firstSendMsg is 1 the button switches to the private-message style with a
                // selected background. Otherwise its label depends on the viewer's sex.
                if (item.getFirstSendMsg() == 1) {
                    helper.setImageResource(R.id.iv_like, R.mipmap.nearby_like_nor);
                    helper.setText(R.id.tv_lke, "私信");
                    helper.setTextColor(R.id.tv_lke, getContext().getResources().getColor(R.color.nearby_chat));
                    ((View) helper.getView(R.id.ll_say_hi)).setSelected(true);
                } else {
                    helper.setImageResource(R.id.iv_like, R.mipmap.nearby_like_pre);
                    helper.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "搭讪" : "心动");
                    helper.setTextColor(R.id.tv_lke, getContext().getResources().getColor(R.color.nearby_hi));
                    ((View) helper.getView(R.id.ll_say_hi)).setSelected(false);
                }
                // Party wins over live when both flags are set. Every branch sets all three badge
                // views, so a reused row never keeps another user's badge.
                if (item.isParting()) {
                    helper.setGone(R.id.ivLiving, false);
                    helper.setGone(R.id.tvLiving, false);
                    helper.setGone(R.id.liveSvga, false);
                    helper.setText(R.id.tvLiving, "派对中");
                    ImageLoader2.loadBottomRounded(helper.itemView,R.mipmap.zentetec_ic_near_parting
                            , helper.getView(R.id.ivLiving), 12);
                    SvgaUtils.playSvgaFromAssets("party.svga", (SVGAImageView) helper.getView(R.id.liveSvga));
                } else if (item.isLiving()) {
                    helper.setGone(R.id.ivLiving, false);
                    helper.setGone(R.id.tvLiving, false);
                    helper.setGone(R.id.liveSvga, false);
                    helper.setText(R.id.tvLiving, "直播中");
                    helper.setImageResource(R.id.ivLiving, R.mipmap.zentetec_ic_near_living);
                    SvgaUtils.playSvgaFromAssets("live.svga", (SVGAImageView) helper.getView(R.id.liveSvga));
                } else {
                    helper.setGone(R.id.ivLiving, true);
                    helper.setGone(R.id.tvLiving, true);
                    helper.setGone(R.id.liveSvga, true);
                }
                break;
            case 3:
                // getUserGuide is non-null here, because type 3 is assigned only when a guide
                // exists. A missing live info still ends the binding early.
                LiveInfo liveInfo = item.getUserGuide().getLive();
                if (null == liveInfo)
                    return;
                // A live card hides the member count and both stat chips, and shows the label and
                // the animation.
                helper.setGone(R.id.number_v2, true);
                helper.setGone(R.id.value1_v2, true);
                helper.setGone(R.id.value2_v2, true);
                helper.setGone(R.id.tvLiving_v2, false);
                helper.setGone(R.id.liveSvga_v2, false);
                helper.setText(R.id.tv_name_v2,liveInfo.getNickName());
                helper.setText(R.id.tvLiving_v2,"直播中");
                helper.setText(R.id.tv_signature_v2,TextUtils.isEmpty(liveInfo.getDeclaration())?"欢迎加入来我的直播间":liveInfo.getDeclaration());
                GlideKtxUtils.loadRoundedImage(getRecyclerView(),liveInfo.getHeadImgUrl(), helper.getView(R.id.iv_head_v2),12);
                GlideKtxUtils.loadRoundedImage(getRecyclerView(),R.mipmap.zentetec_ic_near_living_2,helper.getView(R.id.ivLiving_v2),12);
                // Age and job are joined by " | ", e.g. "25" and "Teacher" give "25 | Teacher".
                // With an empty job the age stands alone.
                String age = liveInfo.getAge();
                if (TextUtils.isEmpty(age)) {
                    age += liveInfo.getJob();
                } else if (!TextUtils.isEmpty(liveInfo.getJob())) {
                    age +=" | "+liveInfo.getJob() ;
                }
                helper.setText(R.id.tvInfo_v2, age);
                break;
            case 2:
                // As with the live card, the guide is non-null for type 2, and a missing family
                // info ends the binding early.
                FamilyInfo familyInfo = item.getUserGuide().getFamily();
                if (null == familyInfo)
                    return;
                // A family card shows the count and stat chips but hides the animation. The two
                // chips are then set again by the percentage checks below.
                helper.setGone(R.id.number_v2, false);
                helper.setGone(R.id.value1_v2, false);
                helper.setGone(R.id.value2_v2, false);
                helper.setGone(R.id.tvLiving_v2, false);
                helper.setGone(R.id.liveSvga_v2, true);
                helper.setText(R.id.number_v2,familyInfo.getMemberNum()+"人");
                helper.setText(R.id.tv_name_v2,familyInfo.getFamilyName());
                helper.setText(R.id.tvLiving_v2, "家族推荐");
                helper.setText(R.id.tv_signature_v2,TextUtils.isEmpty(familyInfo.getDeclaration())?"欢迎加入"+familyInfo.getFamilyName():familyInfo.getDeclaration());
                GlideKtxUtils.loadRoundedImage(helper.itemView,familyInfo.getCoverImage(), helper.getView(R.id.iv_head_v2),12);
                ImageLoader2.loadBottomRounded(helper.itemView,R.mipmap.zentetec_ic_near_family, helper.getView(R.id.ivLiving_v2),12);
                if (familyInfo.getSamePorvMemberPercent()>0) {
                    // The percentage arrives as a fraction and is truncated, e.g. 0.375 gives 37,
                    // shown as "37%" followed by the province.
                    int samePorvMemberPercent = (int) (100*familyInfo.getSamePorvMemberPercent());
                    helper.setGone(R.id.value1_v2, false);
                    helper.setText(R.id.value1_v2, samePorvMemberPercent+"%"+familyInfo.getProvince());
                }else {
                    helper.setGone(R.id.value1_v2, true);
                }
                // The chip names the sex opposite to the viewer, and it is hidden when the share
                // is zero or below.
                if (familyInfo.getDiffGenderPercent()>0) {
                    helper.setGone(R.id.value2_v2, false);
                    int diffGenderPercent = (int) (100*familyInfo.getDiffGenderPercent());
                    if (UserInfo.getInstance().isMan()) {
                        helper.setText(R.id.value2_v2, diffGenderPercent+"%女");
                    }else {
                        helper.setText(R.id.value2_v2, diffGenderPercent+"%男");
                    }
                }else {
                    helper.setGone(R.id.value2_v2, true);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public List<String> getPreloadItems(int position) {
        // Returns an empty list for position 0, for positions past the end, and for null header
        // entries. Otherwise it returns one sized avatar URL.
        List<UserBasesBean> data = getData();
        if (position < data.size() && position > 0) {
            UserBasesBean userBasesBean = data.get(position);
            if (userBasesBean != null) {
                return Collections.singletonList(ImageUrlKt.appendDefaultViewSize(userBasesBean.getHeadImgUrl()));
            }
        }
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
        // Picks the same placeholder as convert: men see the women image and everyone else sees
        // the men image.
        return ImageLoader2.buildRequestWithPlaceholder(item, !UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_loading_man : R.mipmap.zentetec_ic_loading_women);
    }

    /**
     * A non-empty album replaces the signature line. Otherwise the signature shows and the album
     * strip is gone.
     */
    public void bindAlbum(@NonNull BaseViewHolder holder, UserBasesBean userBean, NearbyImageView imageView) {
        List userAlbumList = userBean.getUserAlbum();
        if (userAlbumList != null && userAlbumList.size() > 0) {
            LogUtils.e("userAlbumList.size():" + userAlbumList.size());
            configureAlbum(imageView);
            imageView.setData(userAlbumList);
            holder.setVisible(R.id.tv_signature, false);
            imageView.setVisibility(View.VISIBLE);
        } else {
            holder.setVisible(R.id.tv_signature, true);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the shared static helper with this recycler and the user-card layout. Because the
     * field is static, this affects every adapter instance.
     */
    public void setupRecycler(RecyclerView recyclerView) {
        getHelper().j(xk.b_2.d());
        getHelper().e(recyclerView,R.layout.item_nearby);
    }

    public void configureAlbum(NearbyImageView view) {
        // Sizes are converted from dp through AutoSize: 23dp items with 5dp gaps, and at most
        // three images.
        view.setItemWidth(AutoSizeUtils.dp2px(getContext(), 23f));
        view.setSpacing(AutoSizeUtils.dp2px(getContext(), 5f));
        view.setMaxItem(3);
    }

    public static d_2 getHelper() {
        return helper;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Uses the library's default load-more module, which the adapter exposes because it
        // implements LoadMoreModule.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Defers to the superclass, which in this adapter type resolves the row type through the
        // delegate installed in the constructor.
        return super.getDefItemViewType(position);
    }

    /**
     * Takes effect only for rows bound afterwards. Rows already on screen keep their text until
     * they are rebound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
