/*
 * Binds greeting clips with a review status, a play flag and a selection state, and reports play,
 * stop and select taps through AudioActionListener. The full convert computes the row's data index
 * and hands off to bindAudioItem, which sets the name, icon and click handlers. The payload
 * convert only refreshes the icon and name colour from the bean flags, for partial updates such as
 * notifyCheckChanged. checkedPosition and each bean's check flag both decide the highlighted
 * colour.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GreetAudioAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder>
{
    /**
     * Data index of the row picked by a name tap or selectPosition, or -1 for none.
     */
    public int checkedPosition = -1;
    public static final String TAG = "GreetAudioAdapter";
    public AudioActionListener listener;
    /**
     * Must be a string Color.parseColor accepts, such as "#F22F60"; a new value is used only when
     * rows are rebound.
     */
    public String nameColor = "#F22F60";//字体颜色

    public interface AudioActionListener {
        void onPlay(int position);

        void onStop(int position);

        void onSelect(int position);
    }

    public GreetAudioAdapter() {
        super(R.layout.item_audio_choose);
        addChildClickViewIds(R.id.play_img);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FastMessageBean bean, @NonNull List<?> payloads) {
        super.convert(baseViewHolder, bean, payloads);
        if (bean.isPlay()) {
            baseViewHolder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_stop_red);
        } else {
            baseViewHolder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_red);
        }
        if (bean.isCheck()) {
            baseViewHolder.setTextColor(R.id.audio_name_tv, getContext().getResources().getColor(R.color.main_txt));//选中项使用默认深色文本
        } else {
            baseViewHolder.setTextColor(R.id.audio_name_tv, Color.parseColor(nameColor));
        }
    }

    /**
     * 绑定条目内容并设置点击监听器
     */
    public void bindAudioItem(BaseViewHolder viewHolder, FastMessageBean data, int position) {
        viewHolder.setText(R.id.audio_name_tv, data.getMessageName());

        //播放按钮图标
        int status = data.getStatus();
        // Status 0 and 2 rows get the grey icon whatever the play flag is. Any status other than
        // 0, 1 or 2 leaves both the icon and the name colour unchanged.
        final boolean isPlay = data.isPlay();
        switch (status) {
            case 0://待审核
            case 2://未通过
                viewHolder.setTextColorRes(R.id.audio_name_tv, R.color.voice_nopass_name);
                viewHolder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_gray);
                break;
            case 1://审核通过
                if (isPlay) {
                    viewHolder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_stop_red);
                } else {
                    viewHolder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_red);
                }
                break;
        }

        //播放按钮点击事件
        View playImg = viewHolder.getView(R.id.play_img);
        // Handlers are replaced on every bind, so the captured position and status always match
        // the row's latest data.
        playImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (listener == null) return;

                if (status == 0) {
                    ToastUtil.toastShortMessage("审核中，不可用");
                    return;
                }
                if (status == 2) {
                    ToastUtil.toastShortMessage("审核不通过，不可用");
                    return;
                }

                // Reads the flag at click time rather than the captured isPlay, so repeated taps
                // alternate between play and stop. The icon is flipped before the listener runs.
                if (data.isPlay()) {
                    //再次点击，停止播放
                    data.setPlay(false);
                    viewHolder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_red);
                    listener.onStop(position);
                } else {
                    //播放
                    data.setPlay(true);
                    viewHolder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_stop_red);
                    listener.onPlay(position);

                }
            }
        });

        View itemContent = viewHolder.getView(R.id.audio_name_tv);
        itemContent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (listener == null) return;

                if (status == 0) {
                    ToastUtil.toastShortMessage("审核中，不可用");
                    return;
                }
                if (status == 2) {
                    ToastUtil.toastShortMessage("审核不通过，不可用");
                    return;
                }
                // Stops any playback before selecting. checkedPosition is set without a refresh,
                // so the highlight appears at the next bind.
                listener.onStop(position);
                listener.onSelect(position);
                checkedPosition = position;
            }
        });
    }


    /**
     * 开关切换通知
     */
    public void notifyCheckChanged(FastMessageBean id) {
        // Uses the element equal to the given bean. The "check" payload routes the update to the
        // payload convert, not a full rebind.
        int position = getData().indexOf(id);
        notifyItemChanged(position, "check");
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, FastMessageBean item) {
        // Subtracting header rows turns the adapter position into a data index; for example, with
        // one header, adapter position 3 is data index 2.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        // The name colour is set first because bindAudioItem's status switch may override it for
        // clips that have not passed review.
        if (item.isCheck() || position == checkedPosition) {
            holder.setTextColor(R.id.audio_name_tv, getContext().getResources().getColor(R.color.main_txt));
        } else {
            holder.setTextColor(R.id.audio_name_tv, Color.parseColor(nameColor));
        }
        bindAudioItem(holder, item, position);
    }

    public void setListener(AudioActionListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes every row so that the old and new highlight are both redrawn.
     */
    public void selectPosition(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    public void setNameColor(String color) {
        this.nameColor = color;
    }
}
