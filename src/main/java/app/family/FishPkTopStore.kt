package app.family

import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo

/**
 * In-memory holder of the latest family fish PK top info, so a chat screen can show it again
 * without a new request. Cleared when a request for it fails.
 */
object FishPkTopStore {

    /** The object itself, for callers that reach it as FishPkTopStore.instance. */
    @JvmField
    val instance: FishPkTopStore = this

    @Volatile
    private var topInfo: FamilyFishPkTopInfo? = null

    fun getTopInfo(): FamilyFishPkTopInfo? = topInfo

    fun setTopInfo(info: FamilyFishPkTopInfo?) {
        topInfo = info
    }

    fun clear() {
        topInfo = null
    }
}
