/*
 * Builds the UI state for a fate match from a FateMatchResponse. Both public factories go through
 * one private builder, which resolves the avatar and copies the video coupon count. They differ
 * only in where the matching flag comes from: fromVideo takes response.video, and fromMatching
 * always passes true.
 */
package com.zy.pelsatec.ui.home.homefragment

import com.zy.pelsatec.model.responseBean.FateMatchResponse

data class FateMatchUiState(
    val isMatching: Boolean,
    val avatarUrl: String,
    val videoCouponNum: Int
) {
    companion object {
        @JvmStatic
        fun fromVideo(response: FateMatchResponse, fallbackAvatar: String?): FateMatchUiState {
            return build(response, response.video, fallbackAvatar)
        }

        @JvmStatic
        fun fromMatching(response: FateMatchResponse, fallbackAvatar: String?): FateMatchUiState {
            return build(response, true, fallbackAvatar)
        }

        private fun build(
            response: FateMatchResponse,
            isMatching: Boolean,
            fallbackAvatar: String?
        ): FateMatchUiState {
            // A blank avatar from the response falls back to the given one, then to ""
            val resolvedAvatar = response.headImgUrl?.takeUnless { it.isBlank() }
                ?: fallbackAvatar
                ?: ""
            return FateMatchUiState(
                isMatching = isMatching,
                avatarUrl = resolvedAvatar,
                videoCouponNum = response.videoCouponNum
            )
        }
    }
}
