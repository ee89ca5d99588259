/*
 * A page outcome, either a value or an error; Error's Nothing type fits any PageLoadResult.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

internal sealed interface PageLoadResult<out T> {
    data class Success<T>(val value: T) : PageLoadResult<T>
    data class Error(val code: Int, val description: String) : PageLoadResult<Nothing>
}
