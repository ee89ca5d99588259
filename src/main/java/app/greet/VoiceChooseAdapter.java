/*
 * Binds selectable voice rows showing a name, a play or stop icon and the audit state. A full bind
 * colours the name by check state, then lets statuses 0 and 2 override it with a grey icon and a
 * fixed colour resource. refreshCheck requests a partial rebind that only sets the play icon and
 * the name colour. Unchecked names use nameColor, which setNameColor replaces.
 */
package app.greet;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.feature.chat.R;

import java.util.List;

public class VoiceChooseAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
    public int selectedPosition = -1;
    public String nameColor = "#F22F60";
    public VoiceChooseAdapter() {
        super(R.layout.item_audio_choose);
        // play_img is registered so taps on it reach the child-click listener, apart from row
        // selection.
        addChildClickViewIds(R.id.play_img);
    }

    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if(item.isPlay()){
            holder.setImageResource(R.id.play_img,R.mipmap.zentetec_ic_stop_red);
        }else{
            holder.setImageResource(R.id.play_img,R.mipmap.zentetec_ic_play_red);
        }
        if (item.isCheck()) {
            holder.setTextColor(R.id.audio_name_tv,getContext().getResources().getColor(R.color.main_txt));
        } else {
            holder.setTextColor(R.id.audio_name_tv, Color.parseColor(nameColor));
        }
    }

    public void refreshCheck(FastMessageBean data) {
        int index=getData().indexOf(data);
        notifyItemChanged(index,"check");
    }
    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item) {
        holder.setText(R.id.audio_name_tv,item.getMessageName());
        if (item.isCheck()) {
            holder.setTextColor(R.id.audio_name_tv,getContext().getResources().getColor(R.color.main_txt));
        } else {
            holder.setTextColor(R.id.audio_name_tv, Color.parseColor(nameColor));
        }
        int auditStatus = item.getStatus();
        boolean isPlay = item.isPlay();
        switch (auditStatus) {
            case 1:
                if(isPlay){
                    holder.setImageResource(R.id.play_img,R.mipmap.zentetec_ic_stop_red);
                }else{
                    holder.setImageResource(R.id.play_img,R.mipmap.zentetec_ic_play_red);
                }
                break;
            case 0:
            case 2:
                // This runs after the check-based colour above, so for these statuses this colour
                // wins; other statuses leave the icon as it was.
                holder.setTextColorRes(R.id.audio_name_tv, R.color.voice_nopass_name);
                holder.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_gray);
                break;
            default:
                break;
        }

    }

    /**
     * The string goes to Color.parseColor on the next bind, so it must be in a form such as
     * "#RRGGBB", or parseColor throws IllegalArgumentException.
     */
    public void setNameColor(String color){
        nameColor=color;
    }
}
