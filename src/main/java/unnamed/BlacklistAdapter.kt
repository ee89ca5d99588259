/*
 * Binds OptUser items into blacklist rows showing a round avatar, the nickname and the block time
 * formatted with dateFormat. Taps on remove_btn reach the adapter's child-click listener because
 * that id is registered at construction.
 */
package unnamed

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.ui.voiceroom.bean.OptUser
import com.zy.pelsatec.utils.DateUtils
import com.zy.pelsatec.utils.GlideImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule

class BlacklistAdapter :
    BaseQuickAdapter<OptUser, BaseViewHolder>(R.layout.zentetec_item_blacklist_layout),
    LoadMoreModule {

    /**
     * This pattern is passed to DateUtils.formatDate. Changing it affects only rows bound
     * afterward.
     */
    var dateFormat = "yyyy-MM-dd"
    init {
        addChildClickViewIds(R.id.remove_btn)
    }

    override fun convert(baseViewHolder: BaseViewHolder, userListBean: OptUser) {
        val imageView = baseViewHolder.getView<ImageView>(R.id.head_img)
        GlideImageLoader.loadCircle(baseViewHolder.itemView, imageView, userListBean.headImgUrl)
        baseViewHolder.setText(R.id.nickname_tv, userListBean.nickName).setText(
            R.id.create_time_tv,
            "拉黑时间：" + DateUtils.formatDate(userListBean.createDate, dateFormat)
        )
    }

}
