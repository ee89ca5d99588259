/*
 * Appends a message body to a shared SpannableStringBuilder, colors it by the model's type, and
 * returns how many characters it added. Most types just append and color the text, while gift and
 * @-user messages tolerate a null message. Click-system, fans-group and popularity notices also
 * attach a LiveClickableSpan; a tap on it flags the model and posts it on the default EventBus.
 * Any exception is caught, and the message length is returned in its place.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel

import org.greenrobot.eventbus.EventBus

/**
 * 消息
 */
class LiveMessageTextSpanMessageStrategy : LiveMessageTextSpanStrategy {

    /**
     * Span objects are reused across calls. Setting the same span object again on one builder
     * moves it rather than adding a second copy, so each field colors only one range per builder
     * at a time.
     */
    private val chatColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))
    private val notifyColorSpan = ForegroundColorSpan(Color.parseColor("#FAE7A0"))
    private val comingColorSpan = ForegroundColorSpan(Color.parseColor("#FAE7A0"))
    private val followColorSpan = ForegroundColorSpan(Color.parseColor("#FAE7A0"))
    private val atColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))
    private val giftColorSpan = ForegroundColorSpan(Color.parseColor("#FFCAE7"))
    private val wishColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))


    /**
     * currentIndex must equal the builder's length before the append, since every span starts
     * there. For example, with 5 characters already present and the message "hello", the color
     * covers 5..10 and 5 is returned.
     */
    override fun spanAppend(model: LiveMessageDataModel, currentIndex: Int,
                            totalSpannableString: SpannableStringBuilder): Int =
        try {
            when {

                // Coming, follow and like assert a non-null message with !!. INCLUSIVE_INCLUSIVE
                // lets the color grow over text later inserted at either edge of the range.
                model.type == LiveMessageDataModel.TYPE_COMING -> {
                    totalSpannableString.append(model.message)
                    totalSpannableString.setSpan(comingColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    (model.message!!.length)
                }

                model.type == LiveMessageDataModel.TYPE_FOLLOW -> {
                    totalSpannableString.append(model.message)
                    totalSpannableString.setSpan(followColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    (model.message!!.length)
                }

                // Like messages reuse comingColorSpan, which is the same object that coming
                // messages use.
                model.type == LiveMessageDataModel.TYPE_LIKE -> {
                    totalSpannableString.append(model.message)
                    totalSpannableString.setSpan(comingColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    (model.message!!.length)
                }

                // When message is null nothing is appended and 0 is returned; otherwise the gift
                // color span is set over the appended text.
                model.type == LiveMessageDataModel.TYPE_GIFT -> {
                    totalSpannableString.setSpan(giftColorSpan, currentIndex, currentIndex + 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    model.message?.let {
                        totalSpannableString.append(model.message)
                        totalSpannableString.setSpan(giftColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        (model.message!!.length)
                    } ?: 0
                }

                // Returns the message length, or 0 when message is null. The atUserValue text is
                // not appended here, so its color and click spans cover the first
                // atUserValue.length characters starting at currentIndex.
                model.type == LiveMessageDataModel.TYPE_AT_USER -> {
                    //发送的文字
                    model.message?.also {
                        totalSpannableString.append(model.message)
                        totalSpannableString.setSpan(chatColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    //@用户的文字
                    model.atUserValue?.takeIf {
                        val start = currentIndex
                        val end = currentIndex + (it.length)
                        totalSpannableString.setSpan(atColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        val liveClickableSpan = LiveClickableSpan()
                        liveClickableSpan.liveClickableSpanCallBack = object : LiveClickableSpan.LiveClickableSpanCallBack {
                            override fun click() {
                                // Setting clickAt = true lets a subscriber that receives the
                                // posted model tell an @-user tap from a name tap; the name
                                // strategy sets it to false.
                                model.clickAt = true
                                EventBus.getDefault().post(model)
                            }
                        }
                        totalSpannableString.setSpan(liveClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        return@takeIf true
                    }

                    (model.message?.length ?: 0)

                }

                else -> {

                    // The remaining types act only when message is non-null. length stays 0 for a
                    // null message or for any type not matched below.
                    var length = 0

                    model.message?.let {

                        when {

                            model.type == LiveMessageDataModel.TYPE_MESSAGE -> {
                                totalSpannableString.append(model.message)
                                // Chat text uses EXCLUSIVE_EXCLUSIVE, so text inserted right at
                                // its edges does not take on the chat color.
                                totalSpannableString.setSpan(chatColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                length = (model.message!!.length)
                            }

                            model.type == LiveMessageDataModel.TYPE_SYSTEM -> {
                                totalSpannableString.append(model.message)
                                totalSpannableString.setSpan(notifyColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                length = (model.message!!.length)
                            }

                            model.type == LiveMessageDataModel.TYPE_LIVE_LIMIT -> {
                                totalSpannableString.append(model.message)
                                totalSpannableString.setSpan(notifyColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                length = (model.message!!.length)
                            }

                            model.type == LiveMessageDataModel.TYPE_CLICK_SYSTEM ||
                                model.type == LiveMessageDataModel.TYPE_FANS_GROUP_LEVEL_UPGRADE ||
                                model.type == LiveMessageDataModel.TYPE_LIGHT_FANS_GROUP ||
                                model.type == LiveMessageDataModel.TYPE_POPULARITY -> {

                                // length is set before the append. Both the notice color and the
                                // click span cover the same currentIndex..currentIndex+length
                                // range, and a tap sets click = true and posts the model.
                                length = model.message!!.length

                                totalSpannableString.append(model.message)
                                totalSpannableString.setSpan(notifyColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                val liveClickableSpan = LiveClickableSpan()
                                liveClickableSpan.liveClickableSpanCallBack = object : LiveClickableSpan.LiveClickableSpanCallBack {
                                    override fun click() {
                                        model.click = true
                                        EventBus.getDefault().post(model)
                                    }
                                }
                                totalSpannableString.setSpan(liveClickableSpan, currentIndex, length + currentIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            model.type == LiveMessageDataModel.TYPE_WISH_SUCCESS -> {
                                totalSpannableString.append(model.message)
                                totalSpannableString.setSpan(wishColorSpan, currentIndex, currentIndex + (model.message!!.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                length = (model.message!!.length)
                            }

                        }
                    }

                    length
                }
            }
        } catch (e: Exception) {
            // On any exception the full message length is reported, as if the message had been
            // appended.
            model.message!!.length
        }


}
