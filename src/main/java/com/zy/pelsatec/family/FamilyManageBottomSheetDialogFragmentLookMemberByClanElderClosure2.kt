/*
 * Handles a choice from the member action menu and sends each index to a fragment operation for
 * the captured member. Position, blacklist and kick choices open a confirmation through
 * alertContent. The action object in that confirmation runs only when the user confirms. Mute and
 * report go straight to the fragment. Appointment choices work as toggles, so the member's current
 * positionLevel picks the remove dialog or the appoint dialog.
 */
package com.zy.pelsatec.family

import android.graphics.Color

import com.blankj.utilcode.util.SpanUtils

/**
 * 族员操作菜单选项监听
 */
internal class FamilyManageBottomSheetDialogFragmentLookMemberByClanElderClosure2(
    private val target: FamilyMemberListItem,
    private val fragment: FamilyManageBottomSheetDialogFragment
) : (Int, List<CharSequence>) -> Unit? {
    override fun invoke(which: Int, text: List<CharSequence>): Unit? {
        // Index -1 does nothing. Indexes 0 to 4 map to fixed items, and any other index falls
        // through to the kick dialog, so the menu order must match this mapping.
        return when (which) {
            -1 -> null
            0 -> {//副族长任免
                // A member already at deputy level gets the removal dialog, and anyone else gets
                // the appointment dialog.
                if (Family.isDeputy(target.positionLevel)) {
                    fragment.alertContent(
                        target,
                        "您要卸任“${target.userBase.nickName}”的家族职务吗？",
                        DeputyRemoveAction(fragment, target)
                    )
                } else {
                    // Appointment uses the four-argument alertContent. Its title has two styled
                    // lines, 16 in black and then 12 in grey, and its body lists permissions
                    // separated by <br>.
                    fragment.alertContent(
                        target, SpanUtils()
                            .append("您要任命TA为副族长吗？")
                            .setFontSize(16, true)
                            .setForegroundColor(Color.BLACK)
                            .append("\n")
                            .append("副族长将获得以下权限:")
                            .setFontSize(12, true)
                            .setForegroundColor(Color.parseColor("#666666"))
                            .create(),
                        "1.禁言<br>2.将ta人请出群聊<br>3.处理家族人员申请<br> 4.修改家族公告<br>",
                        DeputyAppointAction(fragment, target)
                    )
                }
                // This branch returns null explicitly, while the other branches return whatever
                // the fragment call returns.
                null
            }
            1 -> {//长老任免
                if (Family.isElder(target.positionLevel)) {
                    fragment.alertContent(
                        target,
                        "您要卸任“${target.userBase.nickName}”的家族职务吗？",
                        ElderRemoveAction(fragment, target)
                    )
                } else {
                    fragment.alertContent(
                        target,
                        "您要任命“${target.userBase.nickName}”为长老吗？\n（长老可对族员禁言）",
                        ElderAppointAction(fragment, target)
                    )
                }
            }
            2 -> {//禁言处理
                fragment.prohibition(target)
            }
            3 -> {//举报族员
                fragment.report(target)
            }
            4 -> {//拉入家族黑名单
                fragment.alertContent(
                    target,
                    "您要将“${target.userBase.nickName}”拉入家族黑名单吗？ " +
                            "“${target.userBase.nickName}”将被移出家族并无法对您的家族发起加入申请",
                    BlacklistAction(fragment, target)
                )
            }
            else -> {//将ta请出群聊
                fragment.alertContent(
                    target,
                    "您要将Ta请出群聊吗？",
                    KickoffAction(fragment, target)
                )
            }
        }
    }
}
