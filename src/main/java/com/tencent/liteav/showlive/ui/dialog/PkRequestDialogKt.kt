/*
 * Defines a file-private request countdown length of ten seconds.
 */
package com.tencent.liteav.showlive.ui.dialog

private const val REQUEST_COUNTDOWN_SECONDS = 10
