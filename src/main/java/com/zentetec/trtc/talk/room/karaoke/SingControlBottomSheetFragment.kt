/*
 * Shows a bottom sheet of karaoke singing controls and reports each user change to an optional
 * Callback. Starting values come from the Bundle built by newInstance. onViewCreated reads and
 * clamps them, wires every control, then pushes the state to the views with applyStateToViews. The
 * private fields are the source of truth: listeners update a field first and then notify, while
 * programmatic view syncs set updatingUi so the switch and seek bar listeners stay silent. Reset
 * restores the defaults, refreshes all views and sends one onReset in place of per-control events;
 * ending the session needs a confirmation first.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.bean.SoundEffectItem
import com.zentetec.trtc.talk.room.databinding.FragmentSingControlBottomSheetBinding
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zentetec.trtc.talk.room.ui.adapter.SoundEffectAdapter
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import com.zy.gamlib.base.view.BaseXpopup

class SingControlBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Receiver for user-driven changes; each method is called after the matching field has already
     * been updated.
     */
    interface Callback {
        fun onAccompanimentChanged(isAccompaniment: Boolean)
        fun onEffectSelected(effect: Int)
        fun onVocalVolumeChanged(volume: Int)
        fun onPitchChanged(pitch: Int)
        fun onEarMonitorChanged(enabled: Boolean)
        fun onAccompVolumeChanged(volume: Int)
        fun onReset()
        fun onEndSinging()
    }

    /**
     * Assigned in onCreateView; any use before then throws.
     */
    private lateinit var binding: FragmentSingControlBottomSheetBinding

    /**
     * Cleared in onDestroyView, so a host must set it again if the view is recreated; until then
     * changes still update the fields but reach nobody.
     */
    var callback: Callback? = null

    /**
     * These defaults match both the fallbacks in readArguments and the values restored by
     * resetValues.
     */
    private var accompaniment = true
    private var earMonitorOn = true
    private var pitch = 0
    private var vocalVolume = 50
    private var accompVolume = 50
    private var selectedEffect = 0
    /**
     * Null until setupSoundEffects runs, which is why applyStateToViews uses a safe call.
     */
    private var soundEffectAdapter: SoundEffectAdapter? = null

    // Set while views are synced to state so their listeners do not report back.
    private var updatingUi = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSingControlBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read before setup so the adapter is built with the passed effect, and
        // applyStateToViews runs last, after all listeners exist.
        readArguments()
        setupVocalTypeToggle()
        setupEarMonitorSwitch()
        setupPitchControls()
        setupVolumeSliders()
        setupSoundEffects()
        setupEndButton()
        setupResetButton()
        applyStateToViews()
    }

    override fun getSheetHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDestroyView() {
        super.onDestroyView()
        callback = null
    }

    /**
     * With notify true, a repeat of the current value returns early, so tapping the already
     * selected option sends nothing. With notify false, the UI is always refreshed and no event is
     * sent. Calling it before onCreateView throws on binding.
     */
    fun setAccompaniment(isAccompaniment: Boolean, notify: Boolean = true) {
        if (accompaniment == isAccompaniment && notify) return
        accompaniment = isAccompaniment
        updateVocalTypeUi()
        if (notify) callback?.onAccompanimentChanged(accompaniment)
    }

    /**
     * The switch and seek bar listeners check updatingUi, so these writes are not echoed to the
     * callback. The vocal toggle and pitch buttons react only to clicks, so setting their state
     * here triggers nothing.
     */
    private fun applyStateToViews() {
        updatingUi = true
        updateVocalTypeUi()
        binding.switchEarMonitor.isChecked = earMonitorOn
        updatePitchUi()
        binding.seekVocalVolume.progress = vocalVolume
        binding.seekAccompVolume.progress = accompVolume
        soundEffectAdapter?.updateSelectedType(selectedEffect)
        updatingUi = false
    }

    private fun readArguments() {
        val args = arguments
        // A missing Bundle or key falls back to the same values as resetValues.
        accompaniment = args?.getBoolean(KEY_IS_ACCOMPANIMENT, true) ?: true
        earMonitorOn = args?.getBoolean(KEY_EAR_MONITOR, true) ?: true
        // Clamped to the range the minus and plus buttons allow. For example, 15 becomes 12, so
        // plus starts disabled.
        pitch = (args?.getInt(KEY_PITCH, 0) ?: 0).coerceIn(-12, 12)
        // Matches the seek bar max of 100 set in setupVolumeSliders.
        vocalVolume = (args?.getInt(KEY_VOCAL_VOL, 50) ?: 50).coerceIn(0, 100)
        accompVolume = (args?.getInt(KEY_ACCOMP_VOL, 50) ?: 50).coerceIn(0, 100)
        // The effect id is not clamped; it goes to the adapter as given.
        selectedEffect = args?.getInt(KEY_EFFECT, 0) ?: 0
    }

    private fun updateVocalTypeUi() {
        binding.tvAccompaniment.isSelected = accompaniment
        binding.tvOriginal.isSelected = !accompaniment
    }

    private fun updatePitchUi() {
        binding.tvPitchValue.text = pitch.toString()

        // At -12, minus is disabled and dimmed to 0.3 alpha while plus stays enabled and opaque;
        // at 0, both are enabled.
        binding.tvPitchMinus.isEnabled = pitch > -12
        binding.tvPitchPlus.isEnabled = pitch < 12

        binding.tvPitchMinus.alpha = if (binding.tvPitchMinus.isEnabled) 1f else 0.3f
        binding.tvPitchPlus.alpha = if (binding.tvPitchPlus.isEnabled) 1f else 0.3f
    }

    private fun setupVocalTypeToggle() {
        binding.tvAccompaniment.setOnSingleClickListener {
            setAccompaniment(true)
        }
        binding.tvOriginal.setOnSingleClickListener {
            setAccompaniment(false)
        }
    }

    private fun setupEarMonitorSwitch() {
        applySwitchTint(binding.switchEarMonitor)
        binding.switchEarMonitor.setOnCheckedChangeListener { _, isChecked ->
            if (updatingUi) return@setOnCheckedChangeListener
            // The field follows the switch so a later applyStateToViews keeps the user's choice.
            earMonitorOn = isChecked
            callback?.onEarMonitorChanged(isChecked)
        }
    }

    private fun setupPitchControls() {
        binding.tvPitchMinus.setOnSingleClickListener {
            // Each click moves pitch by exactly one and never past the -12..12 bounds, even if a
            // click arrives while the button is disabled.
            if (pitch > -12) {
                pitch--
                updatePitchUi()
                callback?.onPitchChanged(pitch)
            }
        }
        binding.tvPitchPlus.setOnSingleClickListener {
            if (pitch < 12) {
                pitch++
                updatePitchUi()
                callback?.onPitchChanged(pitch)
            }
        }
    }

    private fun setupVolumeSliders() {
        // Both sliders share the 0..100 range that readArguments clamps to.
        binding.seekVocalVolume.max = 100
        binding.seekAccompVolume.max = 100

        binding.seekVocalVolume.setOnSeekBarChangeListener(SimpleSeekBarChangeListener { progress, fromUser ->
            if (!fromUser || updatingUi) return@SimpleSeekBarChangeListener
            vocalVolume = progress
            callback?.onVocalVolumeChanged(vocalVolume)
        })

        binding.seekAccompVolume.setOnSeekBarChangeListener(SimpleSeekBarChangeListener { progress, fromUser ->
            if (!fromUser || updatingUi) return@SimpleSeekBarChangeListener
            accompVolume = progress
            callback?.onAccompVolumeChanged(accompVolume)
        })
    }

    private fun setupSoundEffects() {
        // Ids are not contiguous (0, 1, 4, 5, 6). The id, not the list position, is what
        // selectedEffect stores and what onEffectSelected receives.
        val items = listOf(
            SoundEffectItem(
                0,
                R.string.zentetec_sing_control_effect_original,
                R.mipmap.bg_sound_effect_thumb_original
            ),
            SoundEffectItem(
                1,
                R.string.zentetec_sing_control_effect_ktv,
                R.mipmap.bg_sound_effect_thumb_ktv
            ),
            SoundEffectItem(
                4,
                R.string.zentetec_sing_control_effect_pop,
                R.mipmap.bg_sound_effect_thumb_pop
            ),
            SoundEffectItem(
                5,
                R.string.zentetec_sing_control_effect_rock,
                R.mipmap.bg_sound_effect_thumb_rock
            ),
            SoundEffectItem(
                6,
                R.string.zentetec_sing_control_effect_studio,
                R.mipmap.bg_sound_effect_thumb_studio
            )
        )

        // The adapter gets the starting selection up front, so the chosen item can show before
        // applyStateToViews runs.
        soundEffectAdapter = SoundEffectAdapter(items, selectedEffect) { effect ->
            selectedEffect = effect
            callback?.onEffectSelected(effect)
        }

        // With no item animator, selection changes redraw in place instead of animating.
        binding.rvSoundEffects.itemAnimator = null
        binding.rvSoundEffects.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvSoundEffects.adapter = soundEffectAdapter
        binding.rvSoundEffects.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun setupEndButton() {
        binding.tvEndSinging.setOnSingleClickListener {
            // If the fragment is detached, the click is ignored.
            val ctx = context ?: return@setOnSingleClickListener
            val popup = BaseXpopup(ctx).apply {
                setTitle("结束演唱")
                setContent("确认结束当前演唱吗？")
                setConfirmText("结束")
                setCancelText("取消")
                setOnBtnClickListener(object : BaseXpopup.ClickListener {
                    // The host is told before the sheet closes. dismissAllowingStateLoss lets it
                    // close even after state has been saved.
                    override fun onConfirm() {
                        callback?.onEndSinging()
                        dismissAllowingStateLoss()
                    }
                })
            }
            // isDestroyOnDismiss releases the popup when it closes, so each click builds a fresh
            // one.
            XPopup.Builder(ctx)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }
    }

    private fun setupResetButton() {
        binding.tvReset.setOnSingleClickListener {
            // Fields are reset first, then the views are synced under updatingUi, then a single
            // onReset is sent. The host gets no per-control events for the reset and must apply
            // the defaults itself.
            resetValues()
            applyStateToViews()
            callback?.onReset()
        }
    }

    private fun resetValues() {
        accompaniment = true
        earMonitorOn = true
        pitch = 0
        vocalVolume = 50
        accompVolume = 50
        selectedEffect = 0
    }

    /**
     * The first state set matches unchecked and the second matches checked, so the track color
     * follows the switch while the thumb stays white in both.
     */
    private fun applySwitchTint(switchCompat: SwitchCompat) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val trackColors = intArrayOf(
            Color.parseColor("#CCCCCC"),
            Color.parseColor("#FF4E90")
        )

        val thumbColors = intArrayOf(
            Color.WHITE,
            Color.WHITE
        )

        switchCompat.trackTintList = ColorStateList(states, trackColors)
        switchCompat.thumbTintList = ColorStateList(states, thumbColors)
    }

    companion object {
        /**
         * Used only between newInstance and readArguments.
         */
        private const val KEY_IS_ACCOMPANIMENT = "KEY_IS_ACCOMPANIMENT"
        private const val KEY_EAR_MONITOR = "KEY_EAR_MONITOR"
        private const val KEY_PITCH = "KEY_PITCH"
        private const val KEY_VOCAL_VOL = "KEY_VOCAL_VOL"
        private const val KEY_ACCOMP_VOL = "KEY_ACCOMP_VOL"
        private const val KEY_EFFECT = "KEY_EFFECT"

        /**
         * Values are stored as given; clamping happens later in readArguments.
         */
        fun newInstance(
            isAccompaniment: Boolean,
            earMonitorOn: Boolean,
            pitch: Int,
            vocalVolume: Int,
            accompVolume: Int,
            selectedEffect: Int
        ): SingControlBottomSheetFragment {
            return SingControlBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_ACCOMPANIMENT, isAccompaniment)
                    putBoolean(KEY_EAR_MONITOR, earMonitorOn)
                    putInt(KEY_PITCH, pitch)
                    putInt(KEY_VOCAL_VOL, vocalVolume)
                    putInt(KEY_ACCOMP_VOL, accompVolume)
                    putInt(KEY_EFFECT, selectedEffect)
                }
            }
        }
    }

    /**
     * Adapts SeekBar.OnSeekBarChangeListener to one lambda. Touch start and stop are ignored, so a
     * drag reports every progress step, not only the final value.
     */
    class SimpleSeekBarChangeListener(
        private val onChanged: (progress: Int, fromUser: Boolean) -> Unit
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onChanged(progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
    }
}
