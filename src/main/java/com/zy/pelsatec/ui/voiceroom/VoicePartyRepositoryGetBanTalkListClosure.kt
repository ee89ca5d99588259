/*
 * Fetches one page of the party's ban-talk list. invoke posts the party id, a fixed page size and
 * the requested page number to voice endpoint 119. It then emits the parsed UsersBanTalk response
 * once to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryGetBanTalkListClosure(
    private val partyId: Long,
    private val page: Int,
    private val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<UsersBanTalk>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<UsersBanTalk>>) {
        val reqParam =
            JSONObject().apply{
                put("partyId",partyId)
                // The page size is fixed at 30, and only the page number comes from the caller.
                put("pageSize",30)
                put("currentPage",page)
            }.let { repository.wrapRequestParam("voiceReqDto", it) }


        //禁言列表
        val banTalkList =
            Net.post(HttpManager.voicePath(119)).apply {
                this.body = HttpManager.toRequestBody(reqParam)
            }.execute<GamResponse<UsersBanTalk>>()
        collector.emit(banTalkList)
    }
}
