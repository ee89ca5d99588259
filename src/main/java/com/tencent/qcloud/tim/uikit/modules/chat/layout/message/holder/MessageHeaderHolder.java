/*
 * Binds the profile card shown at the head of a chat: the other user's avatar, verification badge,
 * location, topic tag, a short profile line, a declaration, a horizontal photo strip and a like
 * button. layoutViews ignores the MessageInfo it receives and reads only fields filled by
 * setChatDetailResponse and setLoadingStatus, so those setters must run before the adapter binds
 * this holder. With no response set, layoutViews shows only the progress bar while loading, or
 * hides both card and bar, and then returns. Taps on the card, photo strip, single photos and like
 * button go to the IMChatCardListener given through setImChatCardListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IMPhotoAblumAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.ArrayList;
import java.util.List;

public class MessageHeaderHolder extends MessageBaseHolder {
    private ConstraintLayout userCarCsl;
    private RecyclerView photoRcv;
    private ImageView headImg;
    private ImageView ivRealPerson;
    private LinearLayout dynamicLayout;
    private TextView locationTv, tvAge, baseInfoTv, declarationTv, dynamicNumTv;
    private RadiusTextView hobbyTagTv;
    private RelativeLayout dynamicNumLl;

    private IMPhotoAblumAdapter imPhotoAblumAdapter;

    private IMChatCardListener imChatCardListener;

    private CountDownTimerHelper mCountDownTimerHelper;

    private LifecycleOwner mLifecycleOwner;


    private ChatDetailResponse chatDetailResponse;


    private CountDownTimer countDownTimer;

    private LinearLayout llLove;
    private AppCompatTextView tvLove;
    /**
     * Set on the first like tap and never cleared in this class; layoutViews does not reset the
     * button's alpha or text, so the holder keeps the liked look and ignores later taps.
     */
    private boolean isLove;
    private ImageView imageView;
    private View lineView;
    private ProgressBar progressBar;
    /**
     * Flags stored by setLoadingStatus; the card is visible only when both are false and a
     * response is present.
     */
    private boolean mLoading;
    private boolean isMore;
    private AnimationDrawable animationDrawable;
    private boolean isPlay;

    public MessageHeaderHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.load_message_bar);
        userCarCsl = itemView.findViewById(R.id.user_card_csl);
        photoRcv = itemView.findViewById(R.id.photo_rcv);
        headImg = itemView.findViewById(R.id.head_img);
        hobbyTagTv = itemView.findViewById(R.id.hobbyTagTv);
        ivRealPerson = itemView.findViewById(R.id.iv_real_person);
        dynamicLayout = itemView.findViewById(R.id.dynamicLayout);
        locationTv = itemView.findViewById(R.id.location_tv);
        tvAge = itemView.findViewById(R.id.tv_age);
        baseInfoTv = itemView.findViewById(R.id.base_info_tv);
        declarationTv = itemView.findViewById(R.id.declaration_tv);
        dynamicNumTv = itemView.findViewById(R.id.dynamic_num_tv);
        dynamicNumLl = itemView.findViewById(R.id.dynamic_num_ll);
        imageView = itemView.findViewById(R.id.imageView);
        lineView = itemView.findViewById(R.id.lineView);
        // The photo strip scrolls horizontally; its adapter is created once here and gets the
        // picture list on each bind.
        imPhotoAblumAdapter = new IMPhotoAblumAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(photoRcv.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRcv.setLayoutManager(linearLayoutManager);
        photoRcv.setAdapter(imPhotoAblumAdapter);
        llLove = itemView.findViewById(R.id.ll_love);
        tvLove = itemView.findViewById(R.id.tv_love);
    }


    /**
     * This payload overload is empty, so a partial rebind leaves every view as it was.
     */
    @Override
    public void layoutViews(MessageInfo msg, int position, List payloads) {

    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // Three states: card only when not loading, not isMore and data present; progress bar only
        // while loading; otherwise both hidden. For example loading=false with isMore=true hides
        // everything even when data exists.
        if (!mLoading && !isMore && chatDetailResponse != null) {
            userCarCsl.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

        } else if (mLoading) {
            userCarCsl.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            userCarCsl.setVisibility(View.GONE);
        }
        // Without data nothing else is bound, and the click listeners further down are not
        // attached either.
        if (chatDetailResponse == null) return;
        if (chatDetailResponse.getToUserUB() != null) {
            ChatDetailResponse.ToUserUBBean userBean = chatDetailResponse.getToUserUB();
            GlideEngine.loadCircleImage(headImg, userBean.getHeadImgUrl());
            // The badge shows only when getRealityAuth() is exactly 1.
            int realPerson = userBean.getRealityAuth() == 1 ? View.VISIBLE : View.GONE;
            ivRealPerson.setVisibility(realPerson);
            // Both branches set the same four properties (divider colour, icon tint, card
            // background, count background) so a recycled holder never keeps the other style.
            if (userBean.isVipChecked()) {
                lineView.setBackgroundColor(Color.parseColor("#4daf7230"));
                imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#4daf7230")));
                userCarCsl.setBackgroundResource(R.drawable.ic_im_card_vip);
                dynamicNumTv.setBackgroundResource(R.drawable.zentetec_ic_vip_card_dynamic_num_bg);
            } else {
                lineView.setBackgroundColor(Color.parseColor("#f6f6f6"));
                imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#aeaeae")));
                userCarCsl.setBackgroundResource(R.drawable.bg_block_radius10);
                dynamicNumTv.setBackgroundResource(R.drawable.zentetec_ic_card_dynamic_num_bg);
            }
            // Empty when there is no birthday, otherwise the computed age followed by the 岁
            // suffix.
            String age = TextUtils.isEmpty(userBean.getBirthday()) ? "" : DateTimeUtil.getAgeByBirthDay(userBean.getBirthday()) + "岁";
            String jobStr = userBean.getJob();
            String heightStr = userBean.getHighly();
            String but = userBean.getWeight();
            String wantHave = userBean.getDeclaration();
            String homeAddress = userBean.getHomeAddress();
            String topic = userBean.getTopicLeading();
            String city = "";
            // A distance wins over the city and is never shortened; a city longer than 4
            // characters is cut to its first 4 plus "...", so a 6-character city shows as 4
            // characters and the ellipsis.
            if (!TextUtils.isEmpty(chatDetailResponse.getDistance())) {
                city = chatDetailResponse.getDistance();
            } else {
                city = chatDetailResponse.getCity();
                if (!TextUtils.isEmpty(city) && city.length() > 4) {
                    city = city.substring(0, 4) + "...";
                }
            }
            // Final text is 当前：location, then " | " only if a hometown also exists, then
            // 家乡：hometown. With no location and hometown X the result is just 家乡：X; with neither
            // the view is hidden below.
            if (!TextUtils.isEmpty(city)) {
                city = "当前：" + city;
            } else {
                city = "";
            }
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(homeAddress)) {
                city += " | ";
            }
            if (!TextUtils.isEmpty(homeAddress)) {
                city += "家乡：" + homeAddress;
            }
            if (TextUtils.isEmpty(city)) {
                locationTv.setVisibility(View.GONE);
            } else {
                locationTv.setVisibility(View.VISIBLE);
                locationTv.setText(city);
            }

            if (TextUtils.isEmpty(topic)) {
                hobbyTagTv.setVisibility(View.GONE);
            } else {
                hobbyTagTv.setVisibility(View.VISIBLE);
                hobbyTagTv.setText(topic);
            }
            String desStr = "";
            // The profile line takes age, job and height in that order, and weight only when fewer
            // than three of those are present. Example: age, job and weight with no height gives
            // three parts; with all three present, weight is dropped.
            List<String> values = new ArrayList<>();
            if (!TextUtils.isEmpty(age)) values.add(age);
            if (!TextUtils.isEmpty(jobStr)) values.add(jobStr);
            if (!TextUtils.isEmpty(heightStr)) values.add(heightStr);
            if (values.size() < 3 && !TextUtils.isEmpty(but)) values.add(but);
            // Joins with "·" after every part but the last, so three parts give a·b·c and one part
            // gives no separator.
            for (int i = 0; i < values.size(); i++) {
                if (i == values.size() - 1) {
                    desStr += values.get(i);
                } else {
                    desStr += values.get(i) + "·";
                }
            }
            if (!TextUtils.isEmpty(desStr)) {
                baseInfoTv.setText(desStr);
                baseInfoTv.setVisibility(View.VISIBLE);
            } else {
                baseInfoTv.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(wantHave)) {
                declarationTv.setVisibility(View.GONE);
            }
            String showStr;
            // The prefix depends on gender: 1 selects 他说：, 2 selects 她说：, any other value selects
            // Ta说：.
            if (userBean.getGender() == 1) {
                showStr = "他说：" + wantHave;
            } else if (userBean.getGender() == 2) {
                showStr = "她说：" + wantHave;
            } else {
                showStr = "Ta说：" + wantHave;
            }
            declarationTv.setText(showStr);
            // The photo strip and its divider appear only with two or more pictures; null or a
            // single picture hides both.
            if (chatDetailResponse.getPictures() != null && chatDetailResponse.getPictures().size() >= 2) {
                dynamicLayout.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                imPhotoAblumAdapter.setList(chatDetailResponse.getPictures());
            } else {
                dynamicLayout.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }
        }

        if (chatDetailResponse.getShowLike()) {
            llLove.setVisibility(View.VISIBLE);
        } else {
            llLove.setVisibility(View.GONE);
        }
        // Listeners are reattached on every bind; the photo listener reads chatDetailResponse at
        // tap time, so it uses whatever response is set then.
        llLove.setOnClickListener(v -> {
            // The guard makes loveClick fire at most once per holder; the button is dimmed and
            // relabelled 已喜欢 before the listener is called.
            if (!isLove) {
                isLove = true;
                llLove.setAlpha(0.6f);
                tvLove.setText("已喜欢");
                imChatCardListener.loveClick();
            }
        });
        dynamicLayout.setOnClickListener(v -> {
            if (imChatCardListener != null) {
                imChatCardListener.dynamicClick();
            }
        });
        itemView.setOnClickListener(v -> {
            if (imChatCardListener != null) {
                imChatCardListener.onCardClick();
            }
        });
        imPhotoAblumAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            if (imChatCardListener != null) {
                imChatCardListener.onItemClick(position1, chatDetailResponse.getPictures(), view);
            }
        });
    }

    /**
     * Only stores the flags; the views change on the next layoutViews call.
     */
    public void setLoadingStatus(boolean loading, boolean isMore) {
        this.isMore = isMore;
        this.mLoading = loading;
    }

    public void setImChatCardListener(IMChatCardListener imChatCardListener) {
        this.imChatCardListener = imChatCardListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    /**
     * Only stores the response; nothing is redrawn until layoutViews runs again.
     */
    public void setChatDetailResponse(ChatDetailResponse response) {
        this.chatDetailResponse = response;
    }
}
