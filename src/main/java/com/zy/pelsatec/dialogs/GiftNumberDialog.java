/*
 * Shows an attached popup that lists gift quantities as rows. Each row shows a number and a name,
 * and tapping a row passes its bean to the listener. A tag image is moved down beside the row
 * closest above the current gift number. The list is shown in reverse, and both the constructor
 * and setNumberBeanList reverse the caller's list in place.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.AttachPopupView;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.GiftListNumberBean;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Description: 礼物数量
 */
public class GiftNumberDialog extends AttachPopupView {
    public interface OnNumberSelectListener {
        void onNumberSelected(GiftListNumberBean giftNumber);
    }

    public List<GiftListNumberBean> numberBeans;
    /**
     * Set this and giftNumber before onCreate, because initView reads both when it first lays out
     * the rows.
     */
    public boolean showRggTag;
    public OnNumberSelectListener numberSelectListener;
    public LinearLayout numberGroup;
    public ImageView rggTagView;

    public GiftNumberDialog(Context context) {
        super(context);
    }

    public int giftNumber = 1;

    private void onNumberClick(GiftListNumberBean giftNumber, View view) {
        if (numberSelectListener != null) {
            numberSelectListener.onNumberSelected(giftNumber);
        }
    }

    /**
     * The tag goes to the last row whose number is between giftNumber and giftNumber + 10. For
     * example, with giftNumber 1 and rows [1314, 520, 99, 10, 1], the differences are 1313, 519,
     * 98, 9 and 0. Rows 3 and 4 qualify, and index 4 wins. If no row qualifies, the tag goes to
     * row 0.
     */
    public final void addNumberViews(List<GiftListNumberBean> list) {
        numberBeans  = list;
        int index = 0;
        for (int i = 0; i < numberBeans.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_number, null, false);
            TextView tvNumber = view.findViewById(R.id.tvNumber);
            TextView tvNumberName = view.findViewById(R.id.tvNumberName);
            LinearLayout llGiftNumber = view.findViewById(R.id.llGiftNumber);
            GiftListNumberBean numberBean = numberBeans.get(i);
            tvNumber.setText(numberBean.getNumber());
            tvNumberName.setText(numberBean.getName());
            int differenceNumber = CommonUtils.toInt(numberBean.getNumber()) - giftNumber;
            if (differenceNumber >= 0 && differenceNumber <= 10) {
                index = i;
            }
            llGiftNumber.setOnClickListener(v -> onNumberClick(numberBean, v));
            numberGroup.addView(view);
        }

        updateTagPosition(index);
    }

    public final void updateTagPosition(int index) {

        rggTagView.setVisibility(showRggTag ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rggTagView.getLayoutParams();
        // The tag offset is 10dp plus 30dp per row. Index 4 gives 10 + 120 = 130dp.
        layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 10) + AutoSizeUtils.dp2px(getContext(), 30)*index;
    }

    public final void initView() {
        numberGroup = findViewById(R.id.llGiftGroup);
        rggTagView = findViewById(R.id.ivTag);

        addNumberViews(numberBeans);
    }

    public GiftNumberDialog(Context context, List<GiftListNumberBean> numberBeans, OnNumberSelectListener numberSelectListener) {
        super(context);
        this.numberBeans = numberBeans;
        // This reverses the caller's list itself, not a copy.
        Collections.reverse(this.numberBeans);
        this.numberSelectListener = numberSelectListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    //弹窗动画时间为0；
    @Override
    public int getAnimationDuration() {
        return 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_gift_number;
    }

    public void setGiftNumber(int number) {
        this.giftNumber = number;
    }

    public void setShowRggTag(boolean isShowRgg) {
        this.showRggTag = isShowRgg;
    }

    /**
     * The call is ignored until onCreate has bound numberGroup. After that, it reverses the new
     * list in place and rebuilds all rows.
     */
    public void setNumberBeanList(List<GiftListNumberBean> giftListNumberBeans) {
        if (giftListNumberBeans == null || numberGroup == null) {
            return;
        }

        Collections.reverse(giftListNumberBeans);
        numberGroup.removeAllViews();

        addNumberViews(giftListNumberBeans);
    }
}
