/*
 * Carries the data a gift panel hands to each tab: the gift, its target moment, chat, live room or
 * user, group and seat flags, send count, wish ids, and backpack and resource responses.
 */
package app.gift

import com.zy.pelsatec.model.responseBean.BackpackResponse
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.GiftResourceResponse

data class GiftTabContext(

    // 面板传递的数据
    val giftListBean: GiftListBean? = null,
    val momentId: String? = null,
    val chatId: String? = null,
    val liveId: String? = null,
    val toUserId: String? = null,
    val isGroup: Boolean = false,
    val showPosition: String? = null,
    val isRichSeats: Boolean = false,
    val sendSize: Int = 0,
    val wishIds: ArrayList<Int>? = null,
    val backpackResponse: BackpackResponse? = null,
    val giftResourceResponse: GiftResourceResponse? = null

)
