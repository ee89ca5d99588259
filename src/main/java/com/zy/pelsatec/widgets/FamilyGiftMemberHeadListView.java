package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zy.pelsatec.utils.DensityUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.Collections;
import java.util.List;

/**
 * The row of round avatars in the gift panel showing who a gift goes to: the chosen family
 * members (up to MAX_HEADS, overlapping) or the single CP partner.
 */
public class FamilyGiftMemberHeadListView extends LinearLayout {
    public static final int MAX_HEADS = 5;

    public FamilyGiftMemberHeadListView(Context context) {
        this(context, null);
    }

    public FamilyGiftMemberHeadListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows one avatar, e.g. the chosen CP partner. */
    public void setData(String headUrl) {
        removeAllViews();
        if (headUrl != null) ImageLoader2.loadCircle(getContext(), addHead(), headUrl);
    }

    /** Shows the first MAX_HEADS members; mystery members get the mystery icon. */
    public void setData(List<FamilyMemberListItem> members) {
        removeAllViews();
        if (members == null) members = Collections.emptyList();
        for (int i = 0; i < members.size() && i < MAX_HEADS; i++) {
            FamilyMemberListItem member = members.get(i);
            ImageView head = addHead();
            if (member.isMystery() || member.getUserBase() == null) {
                head.setImageResource(R.drawable.zentetec_ic_mystery);
            } else {
                ImageLoader2.loadCircle(getContext(), head, member.getUserBase().getHeadImgUrl());
            }
        }
    }

    private ImageView addHead() {
        int size = DensityUtils.dipToPx(24f);
        ImageView head = new ImageView(getContext());
        LayoutParams params = new LayoutParams(size, size);
        // Each head after the first overlaps the previous one by a third.
        if (getChildCount() > 0) params.leftMargin = -size / 3;
        addView(head, params);
        return head;
    }
}
