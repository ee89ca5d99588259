package toggle

// Switch for the optional room-page hook (createComponent().onRoomPageOpened); nothing in the app turns it on.
object FeatureToggle {
    fun isEnabled(): Boolean = false
}
