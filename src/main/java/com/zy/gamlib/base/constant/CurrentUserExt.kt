package com.zy.gamlib.base.constant

import com.zy.gamlib.base.core.UserExt

/**
 * Function form of [currentUserExt] for Kotlin callers: the signed-in user's locally kept extras
 * (nickname, family, decorations, ...). Reset userExtLazy to follow a new appId.
 */
fun getCurrentUserExt(): UserExt = currentUserExt
