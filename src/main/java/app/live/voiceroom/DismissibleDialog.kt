/*
 * Contract for anything that can be closed with one call.
 */
package app.live.voiceroom

interface DismissibleDialog {
    fun dismiss()
}
