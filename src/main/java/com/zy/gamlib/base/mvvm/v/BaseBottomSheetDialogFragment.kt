/*
 * Wraps a Material bottom sheet dialog whose height comes from getSheetHeight and which can close
 * on a downward swipe; subclasses tune it only by overriding the open getters. onStart applies
 * them in order: scaleBottomSheet sizes the sheet and posts expandSheet, setupBottomSheet adds the
 * hide callback and touch listener, then the dim and fullscreen settings follow. downRawX and
 * downRawY hold the gesture's start point from ACTION_DOWN until the later ACTION_MOVE events of
 * the same gesture.
 */
package com.zy.gamlib.base.mvvm.v

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.abs

/**
 * Bottom sheet 外壳统一封装：
 * 1) 高度由 getSheetHeight 决定
 * 2) 支持向下轻扫时关闭
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

	/**
	 * Height in pixels assigned to the sheet's layout params; the default evaluates to 300.
	 */
	open fun getSheetHeight(): Int = (600 / 2)

	open fun isSwipeDismissEnabled(): Boolean = false

	open fun getSwipeSlopFactor(): Float = 0.9f

	/** True: the sheet opens expanded at its full getSheetHeight and skips the collapsed state. */
	open fun isFullscreen(): Boolean = false

	/** Window dim behind the sheet, applied in onStart; a negative value keeps the theme's dim. */
	open fun getDimAmount(): Float = -1f

	private var downRawX = 0f
	private var downRawY = 0f

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, com.zy.gamlib.R.style.BaseLibCommonAppBottomSheetDialogTheme)
	}

	override fun onStart() {
		super.onStart()
		scaleBottomSheet()
		setupBottomSheet()
		val dim = getDimAmount()
		if (dim >= 0f) {
			dialog?.window?.setDimAmount(dim)
		}
		if (isFullscreen()) {
			(dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
				val behavior = BottomSheetBehavior.from(sheet)
				behavior.setSkipCollapsed(true)
				// The posted expandSheet runs after this and sets the peek height again, to the
				// content view's measured height.
				behavior.setPeekHeight(getSheetHeight())
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
			}
		}
	}

	/**
	 * Throws if the dialog is not a BottomSheetDialog, has no design_bottom_sheet view, or the
	 * fragment has no view yet; onStart calls it only after the view exists.
	 */
	fun scaleBottomSheet() {
		val bottomSheetDialog = dialog as BottomSheetDialog
		val androidDesignBottomSheet: View = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
		androidDesignBottomSheet.layoutParams.height = getSheetHeight()

		val rootView = view!!
		// Posted so it runs after layout, when the content's measuredHeight is known and can serve
		// as the peek height.
		rootView.post {
			expandSheet(rootView)
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	fun setupBottomSheet() {
		if (!isSwipeDismissEnabled()) return
		val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
		val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
		val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet)
		behavior.setHideable(true)
		behavior.setSkipCollapsed(true)
		behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED)
		behavior.addBottomSheetCallback(object : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				// Collapsed is handled the same as hidden, so dragging the sheet down to either
				// state closes the dialog.
				if (newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN ||
					newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
				) {
					dismissAllowingStateLoss()
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
		})

		val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
		// For example, a touch slop of 8 px times 0.9 gives 7.2, which truncates to 7;
		// coerceAtLeast keeps the threshold at 1 px or more.
		val slopThreshold = (touchSlop * getSwipeSlopFactor()).toInt().coerceAtLeast(1)
		sheet.setOnTouchListener { _, event ->
			when (event.actionMasked) {
				MotionEvent.ACTION_DOWN -> {
					downRawX = event.rawX
					downRawY = event.rawY
					false
				}

				MotionEvent.ACTION_MOVE -> {
					val deltaX = event.rawX - downRawX
					val deltaY = event.rawY - downRawY
					// Dismisses only on a mostly vertical downward move: deltaY 20 with deltaX 10
					// passes because 20 > 12, while deltaY 20 with deltaX 18 fails because 20 <
					// 21.6.
					if (deltaY > slopThreshold && abs(deltaY) > abs(deltaX) * 1.2f) {
						dismissAllowingStateLoss()
						true
					} else {
						false
					}
				}

				else -> false
			}
		}
	}

	private companion object {
		fun expandSheet(view: View) {
			val parent = view.parent as View
			val params = parent.layoutParams as CoordinatorLayout.LayoutParams
			val behavior = params.behavior as BottomSheetBehavior<*>
			behavior.setPeekHeight(view.measuredHeight)
			behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
		}
	}
}
