/*
 * Binds greeting text entries into item_words_choose rows and colours each row's text by its check
 * flag and status. A full bind sets the text and its colour. A refresh that carries a payload,
 * such as the one refreshCheck sends, changes the colour by the check flag only.
 */
package app.greet;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.feature.chat.R;

import java.util.List;

/*
 * Class Introduction: 打招呼页面常规文字列表
 */
public class WordsChooseAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
    /**
     * 文字颜色
     **/
    public String textColor = "#F22F60";
    public int selectedIndex = -1;

    public WordsChooseAdapter() {
        super(R.layout.item_words_choose);
    }

    @Override
    public void convert(BaseViewHolder helper, FastMessageBean bean) {
        //搭讪文字内容
        helper.setText(R.id.word_tv, bean.getMessageContent());
        int status = bean.getStatus();  //当前这条文字的状态
        //选中可用文字
        if (bean.isCheck()) {
            helper.setTextColor(R.id.word_tv, getContext().getResources().getColor(R.color.main_txt));
        } else {
            helper.setTextColor(R.id.word_tv, Color.parseColor(textColor));
        }
        // Runs after the check colour, so status 0 or 2 overrides it even on a checked row.
        if (status == 0 || status == 2) {
            //状态为 0 或 2 时使用未通过的颜色
            helper.setTextColorRes(R.id.word_tv, R.color.voice_nopass_name);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (item.isCheck()) {
            holder.setTextColor(R.id.word_tv, getContext().getResources().getColor(R.color.main_txt));
        } else {
            holder.setTextColor(R.id.word_tv, Color.parseColor(textColor));
        }
    }

    public void refreshCheck(FastMessageBean item) {
        // Position comes from indexOf, which matches by equals; the "check" payload sends the
        // refresh to the payload overload rather than a full bind.
        int position = getData().indexOf(item);
        notifyItemChanged(position, "check");
    }

    /**
     * 设置打招呼默认文字内容的颜色，默认粉色
     */
    public void setTextColor(String textColor) {
        // The value is parsed with Color.parseColor on each bind, so an unparsable string throws
        // during binding, not here.
        this.textColor = textColor;
    }
}
