/*
 * Observes a GIF emoticon search response for EmoticonSearchBottomSheetFragment. A response with
 * no emoticons shows the empty view. Otherwise the results are converted, appended to the
 * fragment's list and the adapter is refreshed.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.toEmoji
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.network.model.GamResponse

/**
 * 仅成功和错误回调
 */
class SearchResultCallback(
    private val fragment: EmoticonSearchBottomSheetFragment,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<GifEmojiResponse>(viewLifecycleOwner) {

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

    /**
     * Only the base failure handling runs, so the state layout keeps its current view.
     */
    override fun onFailure(errorCode: Int, msg: String) {
        super.onFailure(errorCode, msg)
    }
}
