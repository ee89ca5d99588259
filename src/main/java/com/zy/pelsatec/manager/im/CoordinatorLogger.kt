/*
 * Forwards coordinator messages to the app logger as warnings under one tag.
 */
package com.zy.pelsatec.manager.im

import app.log.app.AppLogger

internal val CoordinatorLogger: (String) -> Unit = { message ->
    AppLogger.logWarnTagged("ImSessionFlow", message)
}
