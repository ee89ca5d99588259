package floating

/**
 * Whether the live/party room is shown as a floating window (LiveFloatingStateImpl backs it with
 * LiveConstants).
 */
interface LiveFloatingState {
    var isPartyFloating: Boolean
    val isShowing: Boolean
}
