package toggle

// Switch for the optional room-page hook (createComponent().onRoomPageOpened); off until the app turns it on.
object FeatureToggle {
    @Volatile
    private var on = false

    fun setEnabled(value: Boolean) {
        on = value
    }

    fun isEnabled(): Boolean = on
}
