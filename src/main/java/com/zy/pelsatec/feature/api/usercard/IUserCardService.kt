/*
 * Lets other modules show a user card, check whether it is showing, dismiss it and read its
 * current state, which can be null.
 */
package com.zy.pelsatec.feature.api.usercard

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import user.card.UserCardListener
import user.card.UserCardParams
import user.card.UserCardState

interface IUserCardService : IProvider {

    fun getCardData(): UserCardState?

    fun dismiss()

    fun showUserCard(
        context: Context,
        param: UserCardParams,
        listener: UserCardListener
    )

    fun isShowing(): Boolean
}
