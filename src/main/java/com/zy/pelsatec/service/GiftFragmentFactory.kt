/*
 * Builds the Fragment for each GiftTabType, taking the arguments each tab needs from the shared
 * GiftTabContext and mostly turning null strings into empty ones. Three tab types (family,
 * interact and affinity) are not built with a newInstance call: they are built by FamilyHelper
 * from a Bundle of keyed arguments. The when expression has no else branch, so every enum value
 * must have a branch, and adding a new GiftTabType will not compile until it is mapped here.
 */
package com.zy.pelsatec.service

import android.os.Bundle
import androidx.fragment.app.Fragment
import helper.FamilyHelper
import app.gift.GiftTabContext
import app.gift.GiftTabFactory
import com.zy.pelsatec.general.business.gift.GiftTabType
import com.zy.pelsatec.ui.chat.chat.BackpackFragment
import com.zy.pelsatec.ui.chat.chat.GiftCpFragment
import com.zy.pelsatec.ui.chat.chat.GiftFragment
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment
import com.zy.pelsatec.ui.live.fragment.FansGiftFragment
import com.zy.pelsatec.ui.live.fragment.LiveGiftFragment
import com.zy.pelsatec.ui.voiceroom.fragment.PartyGiftFragment

/**
 * app 模块内的礼物 Tab Fragment 工厂实现。
 *
 * 通过 [GiftTabContext] 携带的 app 类型数据（BackpackResponse、GiftResourceResponse 等）
 * 创建对应的 Fragment 实例。
 */
class GiftFragmentFactory : GiftTabFactory {

    /**
     * Each call builds a new Fragment instance; nothing is cached or reused between calls.
     */
    override fun createTabFragment(type: GiftTabType, ctx: GiftTabContext): Fragment {
        return when (type) {
            GiftTabType.GIFT -> {
                GiftFragment.newInstance(
                    ctx.momentId,
                    ctx.giftListBean,
                )
            }

            GiftTabType.BACKPACK -> {
                // A null toUserId reaches the fragment as "", and VIP_KNAPSACK does the same.
                BackpackFragment.newInstance(
                    ctx.backpackResponse,
                    ctx.showPosition,
                    ctx.giftListBean,
                    ctx.toUserId.orEmpty(),
                )
            }

            GiftTabType.VIP_KNAPSACK -> {
                VipKnapsackFragment.newInstance(
                    ctx.giftListBean,
                    ctx.showPosition,
                    ctx.toUserId.orEmpty(),
                )
            }

            GiftTabType.GIFT_CP -> {
                // Unlike BACKPACK and VIP_KNAPSACK, a null toUserId is passed on as null here.
                GiftCpFragment.newInstance(
                    ctx.giftListBean,
                    ctx.toUserId,
                )
            }

            GiftTabType.LIVE_GIFT -> {
                LiveGiftFragment.newInstance(
                    ctx.giftResourceResponse,
                    ctx.giftListBean,
                    ctx.liveId.orEmpty(),
                    ctx.chatId.orEmpty(),
                    ctx.isRichSeats,
                )
            }

            GiftTabType.FANS_GIFT -> {
                // The first argument is always null for this tab, and wishIds is copied into a new
                // ArrayList, or stays null when absent.
                FansGiftFragment.newInstance(
                    null,
                    ctx.liveId.orEmpty(),
                    ctx.chatId.orEmpty(),
                    ctx.wishIds?.let { ArrayList(it) },
                )
            }

            GiftTabType.PARTY_GIFT -> {
                PartyGiftFragment.newInstance(
                    ctx.giftListBean,
                    ctx.chatId.orEmpty(),
                    ctx.sendSize,
                )
            }

            GiftTabType.FAMILY_GIFT -> {
                // The gift list goes under the key "gift"; if the helper returns null, the !!
                // throws a NullPointerException instead of returning a fragment.
                val args = Bundle()
                args.putSerializable("gift", ctx.giftListBean)
                FamilyHelper.createFamilyGiftFragment(args)!!
            }

            GiftTabType.INTERACT_GIFT -> {
                val args = Bundle()
                args.putSerializable("gift", ctx.giftListBean)
                // INTERACT_GIFT and AFFINITY_GIFT fill the same three keys, "gift", "isGroup" and
                // "id", with chatId or "" under "id".
                args.putBoolean("isGroup", ctx.isGroup)
                args.putString("id", ctx.chatId.orEmpty())
                FamilyHelper.createInteractGiftFragment(args)!!
            }

            GiftTabType.AFFINITY_GIFT -> {
                val args = Bundle()
                args.putSerializable("gift", ctx.giftListBean)
                args.putBoolean("isGroup", ctx.isGroup)
                args.putString("id", ctx.chatId.orEmpty())
                FamilyHelper.createAffinityGiftFragment(args)!!
            }
        }
    }
}
