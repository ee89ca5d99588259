package com.zy.pelsatec.ui.voiceroom.fragment

import android.text.Html
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameStart
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync
import com.zy.pelsatec.ui.voiceroom.bean.RewardPopupPayload
import com.zy.pelsatec.ui.voiceroom.bean.XianShouRoundInfo
import com.zy.pelsatec.ui.voiceroom.dialog.RewardPopupDialog

/**
 * Turns raw room data-stream text into calls on the owning fragment's binding and room delegates,
 * choosing the branch from the message's "type" field; any type not listed below is ignored
 * without logging.
 */
internal class RoomDataStreamHandler(private val fragment: BaseRoomLiveFragment) {

    /**
     * A named TypeToken subclass keeps the generic List element type at runtime, so Gson can build
     * PaiPaiResultWinner objects instead of untyped maps.
     */
    private class PaiPaiResultWinnerListToken :
        TypeToken<List<com.zy.pelsatec.ui.voiceroom.bean.PaiPaiResultWinner>>()

    fun handleDataStream(data: String) {
        val trimmedData = data.trim()
        /**
         * Whitespace-only input stops here and is never parsed or logged.
         */
        if (trimmedData.isEmpty()) {
            return
        }
        runCatching {
            JsonParser.parseString(trimmedData).asJsonObject
        }.onSuccess { dataJson ->
            when (dataJson.get("type")?.asString) {
                "kVoiceXianShouSimpleMsg" -> {
                    // If systemSimpleMsg is absent, every derived value below is null and no
                    // barrage is shown.
                    val systemSimpleMsg = dataJson.getAsJsonObject("systemSimpleMsg")
                    val systemMessage = systemSimpleMsg?.get("msg")?.asString
                    val htmlContent = systemSimpleMsg?.get("htmlContent")?.asString
                    val barrageModel = TUIBarrageModel()
                    val bgColor = systemSimpleMsg?.get("bgColor")?.asString
                    // A non-blank bgColor tags the barrage with type "17" and the colour, and this
                    // applies to both the HTML path and the plain-text path.
                    if (bgColor?.isNotBlank() == true) {
                        barrageModel.extInfo["type"] = "17"
                        barrageModel.extInfo["bgColor"] = bgColor
                    }
                    // HTML content takes priority over the plain message. The message is forced to
                    // a single space when it is blank, so the item still carries non-empty text.
                    if (htmlContent?.isNotBlank() == true) {
                        barrageModel.htmlContent = htmlContent
                        barrageModel.message = if (systemMessage.isNullOrBlank()) " " else systemMessage
                        binding.talkPartyFunView.receiveHistory(arrayListOf(barrageModel))
                        return
                    }
                    if (!systemMessage.isNullOrEmpty()) {
                        barrageModel.message = systemMessage
                        binding.talkPartyFunView.receiveHistory(arrayListOf(barrageModel))
                    }
                }

                "kVoicePaipaiInvite" -> {
                    // A message without "content" ends the whole handler. The same pattern is used
                    // by the other branches that return.
                    val contentString = dataJson.get("content")?.asString ?: return
                    // A parse failure is printed and the invite is dropped. An invite whose
                    // partyId differs from the fragment's partyId is also dropped, before the
                    // delegate is called.
                    runCatching {
                        GsonUtils.fromJson(contentString, com.zy.pelsatec.ui.voiceroom.bean.PaiPaiInviteContent::class.java)
                    }.onFailure { it.printStackTrace() }
                        .getOrNull()
                        ?.let { invite ->
                            if (invite.partyId != fragment.partyId) return
                            fragment.paiPaiRoomDelegate.onPaiPaiInvite(invite)
                        }
                }

                "kVoicePaipaiBidQuote" -> {
                    val contentString = dataJson.get("content")?.asString ?: return
                    runCatching {
                        GsonUtils.fromJson(contentString, com.zy.pelsatec.ui.voiceroom.bean.PaiPaiBidQuoteContent::class.java)
                    }.onFailure {
                        // Unlike the other PaiPai branches, a failed bid-quote parse goes through
                        // Logger rather than printStackTrace.
                        Logger.logError("RoomDataStreamHandler", "parse paipai bid quote error: ${it.message}")
                    }.getOrNull()?.let { quote ->
                        fragment.paiPaiRoomDelegate.onPaiPaiBidQuote(quote)
                    }
                }

                "kVoicePaipaiVipSeats" -> {
                    val contentString = dataJson.get("content")?.asString ?: return
                    runCatching {
                        // The content string is expected to be a JSON array of winners. The token
                        // supplies the element type.
                        GsonUtils.fromJson<List<com.zy.pelsatec.ui.voiceroom.bean.PaiPaiResultWinner>>(
                            contentString,
                            PaiPaiResultWinnerListToken().type
                        )
                    }.onFailure { it.printStackTrace() }
                        .getOrNull()
                        ?.let { winners ->
                            fragment.paiPaiRoomDelegate.setWinningSeats(winners)
                        }
                }

                "kVoicePaipaiResult" -> {
                    val contentString = dataJson.get("content")?.asString ?: return
                    runCatching {
                        GsonUtils.fromJson(contentString, com.zy.pelsatec.ui.voiceroom.bean.PaiPaiResultContent::class.java)
                    }.onFailure { it.printStackTrace() }
                        .getOrNull()
                        ?.let { result ->
                            fragment.paiPaiRoomDelegate.onPaiPaiResult(result)
                        }
                }

                "kVoicePaipaiSync" -> {
                    val contentString = dataJson.get("content")?.asString ?: return
                    runCatching {
                        GsonUtils.fromJson(contentString, com.zy.pelsatec.ui.voiceroom.bean.PaiPaiInfo::class.java)
                    }.onFailure { it.printStackTrace() }
                        .getOrNull()
                        ?.let { paiPai ->
                            fragment.paiPaiRoomDelegate.onInfoUpdated(paiPai)
                        }
                }

                "kVoiceAgreePaipaiApply" -> {
                    // This message carries no payload that is read. Its arrival alone triggers the
                    // tip.
                    fragment.paiPaiRoomDelegate.showPendingApplyTip()
                }

                "kVoicePartyGameStart" -> {
                    // If "content" is absent, the whole message object is re-serialized and parsed
                    // as the PartyGameStart, so its fields may sit at the top level.
                    val contentString = dataJson.get("content")?.asString ?: dataJson.toString()
                    runCatching {
                        GsonUtils.fromJson(contentString, PartyGameStart::class.java)
                    }.onFailure {
                        Logger.logError("RoomDataStreamHandler", "parse party game start error: ${it.message}")
                    }.getOrNull()?.let { start ->
                        fragment.gameRoomDelegate.onGameStart(start)
                    }
                }

                "kVoicePartyGameSync" -> {
                    val contentString = dataJson.get("content")?.asString ?: return
                    runCatching {
                        GsonUtils.fromJson(contentString, PartyGameSync::class.java)
                    }.onFailure {
                        Logger.logError("RoomDataStreamHandler", "parse party game sync error: ${it.message}")
                    }.getOrNull()?.let { sync ->
                        fragment.gameRoomDelegate.onGameSync(sync)
                    }
                }

                "kAudienceSongSwitch" -> {
                    // Both karaoke handlers accept "content" either as an object or as a JSON
                    // string, through parseContent.
                    handleAudienceSongSwitch(dataJson)
                }

                "kKtvQueueSize" -> {
                    handleKaraokeQueueSize(dataJson)
                }

                "kXianshouRoundInfo" -> {
                    val roundInfo = dataJson.getAsJsonObject("xianShouRound")
                    // updateOn = false merges the round fields into the current round info and
                    // keeps the fragment's current play type.
                    val mergedRoundInfo = buildXianShouRoundInfo(roundInfo, updateOn = false)
                    fragment.applyXianShouRoundInfo(mergedRoundInfo, fragment.currentPartyPlayType)
                }

                "kVoiceChangePlayType" -> {
                    val roundInfo = dataJson.getAsJsonObject("xianShouRound")
                    // updateOn = true is passed for a play-type change, and the new type is then
                    // resolved from the message and the merged info.
                    val mergedRoundInfo = buildXianShouRoundInfo(roundInfo, updateOn = true)
                    val playType = resolveXianShouPlayType(dataJson, mergedRoundInfo)
                    fragment.applyXianShouRoundInfo(mergedRoundInfo, playType)
                }

                "rewardPopup" -> {
                    // The payload is re-serialized to a string only because the GsonUtils call
                    // takes JSON text.
                    val payloadJson = dataJson.getAsJsonObject("rewardPopupPayload") ?: return
                    val payload = GsonUtils.fromJson(payloadJson.toString(), RewardPopupPayload::class.java)
                    showRewardPopup(payload)
                }

                "kToastMsg" -> {
                    val simpleMsg = dataJson.getAsJsonObject("systemSimpleMsg")
                    val html = simpleMsg?.get("htmlContent")?.asString
                    if (!html.isNullOrBlank()) {
                        // Html.fromHtml drops the markup, so the toast shows only the plain text
                        // of the HTML.
                        ToastUtil.toastShortMessage(Html.fromHtml(html).toString())
                    }
                }
            }
        }.onFailure {
            Logger.logError("RoomDataStreamHandler", "handleDataStream parse error: ${it.message}")
        }
    }

    private fun handleAudienceSongSwitch(dataJson: JsonObject) {
        runCatching {
            // A missing "audienceSongSwitch" yields null and the delegate is not called. A missing
            // "content" or a non-integer value is logged instead.
            parseContent(dataJson).get("audienceSongSwitch")?.asInt
        }.onSuccess { audienceSwitch ->
            audienceSwitch?.let(karaokeRoomDelegate::updateAudienceSongSwitch)
        }.onFailure {
            Logger.logError("RoomDataStreamHandler", "parse karaoke audience switch error: ${it.message}")
        }
    }

    private fun handleKaraokeQueueSize(dataJson: JsonObject) {
        runCatching {
            // A missing "queueSize" becomes 0, so the delegate is told the queue is empty. A
            // missing "content" throws, is logged, and leaves the count unchanged.
            parseContent(dataJson).get("queueSize")?.asInt ?: 0
        }.onSuccess(karaokeRoomDelegate::setQueueCount)
            .onFailure {
                Logger.logError("RoomDataStreamHandler", "parse karaoke queue size error: ${it.message}")
            }
    }

    // The content field may arrive either as a JSON object or as a JSON-encoded string.
    private fun parseContent(dataJson: JsonObject): JsonObject {
        val contentElement = dataJson.get("content")
            ?: throw IllegalStateException("content missing")
        // Example: {"content":{"queueSize":3}} and {"content":"{\"queueSize\":3}"} both produce an
        // object whose queueSize is 3.
        return if (contentElement.isJsonObject) {
            contentElement.asJsonObject
        } else {
            JsonParser.parseString(contentElement.asString).asJsonObject
        }
    }

    private fun buildXianShouRoundInfo(payload: JsonObject, updateOn: Boolean): XianShouRoundInfo? {
        // The fragment's live round info is preferred, with the voice bean's copy as the fallback.
        // Both may be null, and the merge receives that null.
        val currentRoundInfo = fragment.currentXianShouRoundInfo
            ?: fragment.voiceBeanOrNull?.xianShouRoundInfo
        return mythicalRoomDelegate.mergeRoundInfo(currentRoundInfo, payload, updateOn)
    }

    private fun resolveXianShouPlayType(dataJson: JsonObject, roundInfo: XianShouRoundInfo?): Int {
        // The delegate decides the type from the message and the merged info, returning 1 when it
        // picks the mythical room and 0 for the normal room.
        return mythicalRoomDelegate.resolveRoomType(
            message = dataJson,
            roundInfo = roundInfo,
            mythicalRoomType = 1,
            normalRoomType = 0
        )
    }

    private fun showRewardPopup(payload: RewardPopupPayload) {
        // With no attached activity the popup is skipped without notice.
        val activity = fragment.activity ?: return
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(
                RewardPopupDialog(activity)
                    .withPayload(payload)
                    .apply {
                        // The hatch button in the popup opens the mythical hall through the
                        // delegate.
                        onHatchClick = {
                            mythicalRoomDelegate.openMythicalHall()
                        }
                    }
            )
            .show()
    }

    /**
     * These getters read the fragment on every access, so they always return the fragment's
     * current binding and delegates rather than copies cached when the handler was created.
     */
    private val binding: FragmentRoomTalkLiveBaseBinding
        get() = fragment.binding

    private val karaokeRoomDelegate: KaraokeRoomDelegate
        get() = fragment.karaokeRoomDelegate

    private val mythicalRoomDelegate: MythicalRoomDelegate
        get() = fragment.mythicalRoomDelegate
}
