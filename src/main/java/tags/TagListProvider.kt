package tags

import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity

/** Tags of the show-live floating window: the activities it is kept off (the live room itself). */
object TagListProvider {
    val tags: List<Class<*>>
        get() = listOf(ShowLiveAudienceActivity::class.java)
}
