package appbar

// Host of a collapsing app bar (the family page): pages inside it can switch the bar's scrolling and read the family id.
interface AppBarScrollHost {
    val familyId: Int

    fun setAppBarScrollable(enable: Boolean)
}
