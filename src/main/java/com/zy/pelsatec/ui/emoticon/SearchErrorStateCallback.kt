/*
 * Observes a GIF emoticon search response for EmoticonSearchBottomSheetFragment and drives its
 * state layout. A failure shows the error view and a response with no emoticons shows the empty
 * view. Otherwise the results are converted, appended to the fragment's list and shown.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.toEmoji
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.network.model.GamResponse

/**
 * 带错误状态布局
 */
class SearchErrorStateCallback(
    private val fragment: EmoticonSearchBottomSheetFragment,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<GifEmojiResponse>(viewLifecycleOwner) {

    override fun onFailure(errorCode: Int, msg: String) {
        super.onFailure(errorCode, msg)
        fragment.binding.stateLayout.showError()
    }

    override fun onSuccessful(response: GamResponse<GifEmojiResponse>) {
        if (response.data?.emoticons.isNullOrEmpty()) {
            fragment.binding.stateLayout.showEmpty()
        } else {
            fragment.binding.stateLayout.showContent()

            // New items go after the existing entries, and data is non-null here because the check
            // above excluded null.
            fragment.emojiList.addAll(response.data!!.emoticons.map { item -> item.toEmoji() })
            fragment.emoticonAdapter.notifyDataSetChanged()
        }
    }
}
