/*
 * Handles a selection from an options list for one family member by turning the chosen index into
 * a dialog or a direct call on the fragment. Each warning or confirm dialog receives one of the
 * small action classes. That action later calls back into FamilyManageBottomSheetDialogFragment's
 * static helpers with the same fragment and member. The list argument is never read; only the
 * index decides the branch.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color

import com.blankj.utilcode.util.SpanUtils
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyMemberListItem

internal class LookMemberByClanElderOptionCallback(
    private val target: FamilyMemberListItem,
    private val fragment: FamilyManageBottomSheetDialogFragment
) : (Int, List<CharSequence>) -> Unit {
    override fun invoke(p1: Int, list: List<CharSequence>) {
        // Index map: 0 toggles deputy, 1 toggles elder, 2 mute options, 3 report, 4 blacklist
        // kick, -1 does nothing. Any other index, for example 5, falls to the expel branch.
        when (p1) {
            0 -> {
                // 任命/取消 副族长
                if (Family.isDeputy(target.positionLevel)) {
                    // A member who is already deputy gets a dismissal prompt, which leads to
                    // position level 999.
                    FamilyManageBottomSheetDialogFragment.showWarningDialogFrom(
                        fragment,
                        target,
                        "您要卸任“${(target.userBase.nickName)}”的家族职务吗？",
                        DismissDeputyAction(fragment, target)
                    )
                } else {
                    // Two-part styled prompt: a 16sp black question, then an unstyled line break,
                    // then a 12sp grey line. This works because SpanUtils applies each setter to
                    // the text appended just before it.
                    val inputHintMsg = SpanUtils()
                        .append("您要任命TA为副族长吗？").setFontSize(16, true).setForegroundColor(
                            Color.BLACK
                        )
                        .append("\n").append("副族长将获得以下权限:")
                        .setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"))
                        .create()
                    // The permission list goes in as a separate string argument, with its items
                    // separated by <br> tags.
                    FamilyManageBottomSheetDialogFragment.showConfirmDialogFrom(
                        fragment,
                        target,
                        inputHintMsg,
                        "1.禁言<br>2.将ta人请出群聊<br>3.处理家族人员申请<br> 4.修改家族公告<br>",
                        AppointDeputyAction(fragment, target)
                    )
                }
            }

            1 -> {
                // 任命/取消 长老
                if (Family.isElder(target.positionLevel)) {
                    FamilyManageBottomSheetDialogFragment.showWarningDialogFrom(
                        fragment,
                        target,
                        "您要卸任“${(target.userBase.nickName)}”的家族职务吗？",
                        DismissElderAction(fragment, target)
                    )
                } else {
                    // Unlike the deputy branch, appointing an elder uses the plain warning dialog
                    // with a text message.
                    FamilyManageBottomSheetDialogFragment.showWarningDialogFrom(
                        fragment,
                        target,
                        "您要任命“${(target.userBase.nickName)}”为长老吗？\n（长老可对族员禁言）",
                        AppointElderAction(fragment, target)
                    )
                }
            }

            2 -> {
                // No dialog is shown here; the fragment shows the mute choices itself.
                FamilyManageBottomSheetDialogFragment.showMuteOptionsFrom(fragment, target)
            }
            3 -> {
                // Reporting goes straight to the fragment without a confirmation step.
                FamilyManageBottomSheetDialogFragment.reportMemberFrom(fragment, target)
            }

            // The warning text names the member twice, and confirming runs KickMemberAction.
            4 -> {
                // 踢出家族
                FamilyManageBottomSheetDialogFragment.showWarningDialogFrom(
                    fragment,
                    target,
                    "您要将“${(target.userBase.nickName)}”拉入家族黑名单吗？ “${(target.userBase.nickName)}”将被移出家族并无法对您的家族发起加入申请",
                    KickMemberAction(fragment, target)
                )
            }

            -1 -> {
            }

            else -> {
                // 请出群聊
                FamilyManageBottomSheetDialogFragment.showWarningDialogFrom(fragment, target, "您要将Ta请出群聊吗？", ExpelMemberAction(fragment, target))
            }
        }
    }
}
