/*
 * Shows a centred popup where the user picks billiards or gomoku and confirms the choice. The
 * caller sets initialGameType, availableGameTypes and onConfirm before the popup is shown, because
 * onCreate reads them once to decide which cards are visible and which is highlighted. Clicks
 * route through selectGameType, which keeps selectedGameType and the card highlight in step.
 * Confirm passes that value to onConfirm and then dismisses.
 */
package com.zy.pelsatec.ui.voiceroom.game

import android.content.Context
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogGameSelectBinding

class GameSelectDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogGameSelectBinding
    private var selectedGameType = "billiards"

    var initialGameType: String = "billiards"
    /**
     * An empty set means no restriction, and both game cards are shown.
     */
    var availableGameTypes: Set<String> = emptySet()
    var onConfirm: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_game_select

    override fun onCreate() {
        super.onCreate()
        binding = DialogGameSelectBinding.bind(popupImplView)
        binding.layoutBilliards.isVisible =
            availableGameTypes.isEmpty() || "billiards" in availableGameTypes
        binding.layoutGobang.isVisible =
            availableGameTypes.isEmpty() || "gomoku" in availableGameTypes
        // Example: with initialGameType "billiards" and available {"gomoku"}, takeIf yields null,
        // so the selection falls back to "gomoku".
        selectedGameType = initialGameType.takeIf { availableGameTypes.isEmpty() || it in availableGameTypes }
            ?: availableGameTypes.firstOrNull()
            ?: "billiards"

        binding.layoutBilliards.setOnClickListener { selectGameType("billiards") }
        binding.layoutGobang.setOnClickListener { selectGameType("gomoku") }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnEnterGame.setOnClickListener {
            onConfirm?.invoke(selectedGameType)
            dismiss()
        }
        // Applies the highlight for the starting choice. Without it, no card would appear selected
        // until the user clicks.
        selectGameType(selectedGameType)
    }

    private fun selectGameType(gameType: String) {
        // Clicks on a type outside a non-empty availableGameTypes leave both the selection and the
        // highlight unchanged.
        if (availableGameTypes.isNotEmpty() && gameType !in availableGameTypes) return
        selectedGameType = gameType
        // Any value other than "billiards" highlights the gomoku card and text.
        val isBilliards = gameType == "billiards"
        binding.cardBilliards.isSelected = isBilliards
        binding.tvBilliards.isSelected = isBilliards
        binding.cardGobang.isSelected = !isBilliards
        binding.tvGobang.isSelected = !isBilliards
    }

    companion object
}
