/*
 * Keeps the hall list, per-hall badge galleries and current selection for a medal wall gallery
 * screen, and publishes them together as one MedalWallGalleryUiState in uiState. State starts from
 * four built-in halls with empty galleries. updateGallery merges a fetched gallery into the cached
 * hall list and gallery map, then rebuilds the state so the selection points at the resolved hall.
 * Hall ids are compared after '-' is replaced by '_', so both spellings match. The network methods
 * run repository flows on the IO dispatcher and hand results only to the caller's observer, never
 * to uiState.
 */
package com.zy.pelsatec.ui.mine.medalwall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.model.responseBean.BadgeListItem
import com.zy.pelsatec.model.responseBean.MedalGalleryLikeItem
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.zy.pelsatec.model.responseBean.MedalWallGalleryUiState
import com.zy.pelsatec.model.responseBean.MedalWallOrbitItem
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.math.max

class MedalWallGalleryViewModel : BaseViewModel() {

    companion object {
        const val HALL_TYPE_GAME = "badge_hall"
        const val HALL_GALAXY_HEART = "galaxy_heart"
        const val HALL_STAR_CLUSTER = "star_cluster"
        const val HALL_METEOR_HALL = "meteor_hall"
        const val HALL_ETERNAL_TEMPLE = "eternal_temple"
    }

    private val repository = MedalWallRepository()
    private var orbitItems: List<MedalWallOrbitItem> = defaultOrbitItems()
    private var galleries: Map<String, MedalWallGallery> = defaultGalleries()
    private var startTime: Long = 0
    /**
     * Must stay below orbitItems and galleries: property initializers run in order and
     * buildUiState reads both, so moving this line up would read them before they are set.
     */
    val uiState = MutableLiveData(buildUiState(0))
    /**
     * Starts true. clearDelay turns it off for good. After that, markStartTime records nothing and
     * getRemainingDelay returns 0.
     */
    private var delayPending = true

    fun clearDelay() {
        this.delayPending = false
    }

    fun markStartTime() {
        if (this.delayPending) {
            this.startTime = System.currentTimeMillis()
        }
    }

    fun isDelayPending() = this.delayPending

    // Time still left of the minimum 800 ms delay since markStartTime().
    fun getRemainingDelay(): Long {
        if (!this.delayPending) {
            return 0L
        }
        // Example: 300 ms after markStartTime this returns 500, and after 1000 ms it returns 0. If
        // markStartTime was never called, startTime is 0, so the elapsed time is huge and the
        // result is 0.
        return max(0L, 800L - (System.currentTimeMillis() - this.startTime))
    }

    fun defaultOrbitItems(): List<MedalWallOrbitItem> = listOf(
        createOrbitItem(HALL_GALAXY_HEART, "总馆", hasRedDot = true),
        createOrbitItem(HALL_STAR_CLUSTER, "星群馆"),
        createOrbitItem(HALL_METEOR_HALL, "幻变流星馆"),
        createOrbitItem(HALL_ETERNAL_TEMPLE, "永恒圣殿馆")
    )

    /**
     * Keys go through normalizeHallId so they match the normalized ids that buildUiState and
     * updateGallery use for lookups.
     */
    fun defaultGalleries(): Map<String, MedalWallGallery> = mapOf(
        normalizeHallId(HALL_GALAXY_HEART) to createGallery(HALL_GALAXY_HEART, "总馆"),
        normalizeHallId(HALL_STAR_CLUSTER) to createGallery(HALL_STAR_CLUSTER, "星群馆"),
        normalizeHallId(HALL_METEOR_HALL) to createGallery(HALL_METEOR_HALL, "幻变流星馆"),
        normalizeHallId(HALL_ETERNAL_TEMPLE) to createGallery(HALL_ETERNAL_TEMPLE, "永恒圣殿馆")
    )

    fun selectOrbitIndex(index: Int) {
        // With four halls, index 5 becomes 1 and index -1 becomes 3, so callers can step past
        // either end.
        val wrapped = wrapIndex(index)
        val current = this.uiState.value
        // Publishes nothing when the wrapped index is already selected. A null current state never
        // matches, so it always publishes.
        if (current?.selectedIndex == wrapped) {
            return
        }
        this.uiState.setValueSafe(buildUiState(wrapped))
    }

    fun updateGallery(gallery: MedalWallGallery, requestedHallId: String?) {
        val normalizedGallery = normalizeGallery(gallery)
        val resolvedHallId = resolveHallId(normalizedGallery, requestedHallId)
        // The hall list is replaced before the index lookup below, so the selected index is found
        // in the merged list.
        this.orbitItems = mergeHalls(normalizedGallery.hallList)
        val gameBadges = normalizedGallery.badges.filter { isSameHall(it.hallCode, resolvedHallId) }
        // Badge choice: first the badges whose hallCode matches the resolved hall, else all
        // fetched badges, else the badges already cached for that hall.
        val finalBadges = if (gameBadges.isNotEmpty()) {
            gameBadges
        } else if (normalizedGallery.badges.isNotEmpty()) {
            normalizedGallery.badges
        } else {
            this.galleries[normalizeHallId(resolvedHallId)]?.badges.orEmpty()
        }
        val finalGallery = normalizedGallery.copy(
            badges = finalBadges
        )
        // Builds a new map in place of the old one, replacing only the resolved hall's entry and
        // leaving the other halls' cached galleries as they were.
        this.galleries = this.galleries.toMutableMap().apply {
            this[normalizeHallId(resolvedHallId)] = finalGallery
        }
        // Falls back to the first hall when the resolved id is not in the merged list.
        val resolvedIndex = this.orbitItems.indexOfFirst { isSameHall(it.typeSub, resolvedHallId) }.let {
            if (it >= 0) it else 0
        }
        this.uiState.setValueSafe(buildUiState(resolvedIndex))
    }

    /**
     * Priority: the requested id, then the first badge's hallCode, then the first hall's typeSub,
     * then galaxy heart. An empty hallCode yields a blank id, which isSameHall never matches, so
     * every fetched badge is kept and the index falls back to 0.
     */
    private fun resolveHallId(gallery: MedalWallGallery, requestedHallId: String?): String {
        if (!requestedHallId.isNullOrBlank()) {
            return normalizeHallId(requestedHallId)
        }
        if (gallery.badges.isNotEmpty()) {
            return normalizeHallId(gallery.badges.first().hallCode)
        }
        if (gallery.hallList.isNotEmpty()) {
            return normalizeHallId(gallery.hallList.first().typeSub)
        }
        return normalizeHallId(HALL_GALAXY_HEART)
    }

    // Fills blank fields of the remote halls from the matching current halls.
    private fun mergeHalls(remoteHallList: List<MedalWallOrbitItem>): List<MedalWallOrbitItem> {
        // An empty remote list keeps the current halls unchanged.
        if (remoteHallList.isNullOrEmpty()) {
            return this.orbitItems
        }
        // Lookup of current halls by normalized id. If two halls share an id, associateBy keeps
        // the last one.
        val defaultMap = this.orbitItems.associateBy { normalizeHallId(it.typeSub) }
        return remoteHallList.map { remote ->
            val normalizedHallId = normalizeHallId(remote.typeSub)
            val default = defaultMap[normalizedHallId]
            // Each field prefers the remote value, then the matching current hall's value. Type
            // falls back to HALL_TYPE_GAME when both are blank.
            val hallType = nullToEmpty(remote.type).ifBlank { nullToEmpty(default?.type).ifBlank { HALL_TYPE_GAME } }
            val resolvedHallId = normalizedHallId.ifBlank { normalizeHallId(default?.typeSub) }
            remote.copy(
                type = hallType,
                typeSub = resolvedHallId,
                title = nullToEmpty(remote.title).ifBlank { default?.title.orEmpty().ifBlank { getHallTitle(normalizedHallId) } },
                staticUrl = nullToEmpty(remote.staticUrl).ifBlank { nullToEmpty(default?.staticUrl) },
                effectUrl = nullToEmpty(remote.effectUrl).ifBlank { nullToEmpty(default?.effectUrl) },
                md5Key = nullToEmpty(remote.md5Key).ifBlank { nullToEmpty(default?.md5Key) },
                bgUrl = nullToEmpty(remote.bgUrl).ifBlank { nullToEmpty(default?.bgUrl) },
                remark = nullToEmpty(remote.remark).ifBlank { nullToEmpty(default?.remark) }
            )
        }
    }

    private fun buildUiState(selectedIndex: Int): MedalWallGalleryUiState {
        val wrappedIndex = if (this.orbitItems.isEmpty()) 0 else wrapIndex(selectedIndex)
        val selectedOrbit = this.orbitItems.getOrElse(wrappedIndex) { defaultOrbitItems().first() }
        // A hall with no cached gallery gets a fresh empty one for display. It is not stored in
        // galleries.
        val gallery = this.galleries[normalizeHallId(selectedOrbit.typeSub)] ?: createGallery(selectedOrbit.typeSub, getHallTitle(selectedOrbit.typeSub))
        return MedalWallGalleryUiState(
            hallList = this.orbitItems,
            selectedIndex = wrappedIndex,
            selectedGallery = gallery
        )
    }

    /**
     * Every default gallery has empty lists, zero numeric fields and false flags.
     */
    private fun createGallery(hallId: String, hallLabel: String) = MedalWallGallery(
        emptyList(), 0, 0.0, 0, 0, 0, false, false, emptyList()
    )

    /**
     * The id is stored normalized, and the type is always HALL_TYPE_GAME.
     */
    private fun createOrbitItem(hallId: String, title: String, hasRedDot: Boolean = false) =
        MedalWallOrbitItem(
            0, HALL_TYPE_GAME, normalizeHallId(hallId), title, "", "", "", "", 0, "", 0, 0, 1, hasRedDot
        )

    /**
     * Unknown ids get the galaxy-heart title, so mergeHalls never leaves a title blank.
     */
    private fun getHallTitle(hallId: String): String = when (normalizeHallId(hallId)) {
        HALL_GALAXY_HEART -> "总馆"
        HALL_STAR_CLUSTER -> "星群馆"
        HALL_METEOR_HALL -> "幻变流星馆"
        HALL_ETERNAL_TEMPLE -> "永恒圣殿馆"
        else -> "总馆"
    }

    /**
     * Unknown ids fall back to the galaxy-heart icon.
     */
    fun getHallIconRes(hallId: String): Int = when (normalizeHallId(hallId)) {
        HALL_GALAXY_HEART -> R.drawable.medalwall_hall_galaxy_heart
        HALL_STAR_CLUSTER -> R.drawable.medalwall_hall_star_cluster
        HALL_METEOR_HALL -> R.drawable.medalwall_hall_meteor_stream
        HALL_ETERNAL_TEMPLE -> R.drawable.medalwall_hall_eternal_temple
        else -> R.drawable.medalwall_hall_galaxy_heart
    }

    /**
     * Returns -1 for a blank or unknown id. Unlike buildUiState, it does not clamp to 0.
     */
    fun indexOfHall(hallId: String?): Int {
        if (hallId.isNullOrBlank()) {
            return -1
        }
        return this.orbitItems.indexOfFirst { isSameHall(it.typeSub, hallId) }
    }

    /**
     * Only '-' changes; case is kept, so "Star_Cluster" does not match "star_cluster".
     */
    private fun normalizeHallId(hallId: String?): String = nullToEmpty(hallId).replace('-', '_')

    private fun isSameHall(left: String?, right: String?): Boolean {
        val normalizedLeft = normalizeHallId(left)
        val normalizedRight = normalizeHallId(right)
        // Blank ids never match anything, not even each other, so halls without an id are never
        // selected by id.
        if (normalizedLeft.isBlank() || normalizedRight.isBlank()) {
            return false
        }
        return normalizedLeft == normalizedRight
    }

    fun wrapIndex(index: Int): Int {
        if (this.orbitItems.isNullOrEmpty()) {
            return 0
        }
        // Kotlin's % keeps the sign of the dividend: -1 % 4 is -1, and the correction below turns
        // it into 3.
        var wrappedIndex = index % this.orbitItems.size
        if (wrappedIndex < 0) {
            wrappedIndex += this.orbitItems.size
        }
        return wrappedIndex
    }

    /**
     * Replaces null strings with empty ones so later comparisons and ifBlank fallbacks never see
     * null.
     */
    private fun normalizeBadge(badge: BadgeListItem): BadgeListItem = badge.copy(
        badgeCode = nullToEmpty(badge.badgeCode),
        badgeName = nullToEmpty(badge.badgeName),
        badgeDesc = nullToEmpty(badge.badgeDesc),
        hallCode = nullToEmpty(badge.hallCode),
        iconUrl = nullToEmpty(badge.iconUrl),
        effectUrl = nullToEmpty(badge.effectUrl),
        effectMd5Key = nullToEmpty(badge.effectMd5Key)
    )

    /**
     * Null lists become empty, and each badge is normalized, so updateGallery can filter and read
     * them without null checks.
     */
    private fun normalizeGallery(gallery: MedalWallGallery): MedalWallGallery {
        return gallery.copy(
            badges = nullToEmptyList(gallery.badges).map(::normalizeBadge),
            hallList = nullToEmptyList(gallery.hallList),
            likeMessages = nullToEmptyList(gallery.likeMessages),
            latestLikeUsers = nullToEmptyList(gallery.latestLikeUsers)
        )
    }

    /**
     * Each response is forwarded unchanged. A thrown error is instead reported through postValue
     * with code -1000 and the message from HttpManager.
     */
    fun oneClickClaim(liveRequestCallback: ToastResponseObserver<MedalWallUiState>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.oneClickClaim()
                .catch { throwable ->
                    liveRequestCallback.postValue(
                        -1000,
                        HttpManager.instance.errorMessage(throwable)
                    )
                }
                .collect(object : FlowCollector<GamResponse<MedalWallUiState>> {
                    override suspend fun emit(value: GamResponse<MedalWallUiState>) {
                        liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    fun queryMedalWallGallery(hallCode: String, userId: String, liveRequestCallback: ToastResponseObserver<MedalWallGallery>) {
        viewModelScope.launch(Dispatchers.IO) {
            // hallCode is passed exactly as given; it is not normalized here.
            repository.queryMedalWallGallery(hallCode, userId)
                .catch { throwable ->
                    liveRequestCallback.postValue(
                        -1000,
                        HttpManager.instance.errorMessage(throwable)
                    )
                }
                .collect(object : FlowCollector<GamResponse<MedalWallGallery>> {
                    override suspend fun emit(value: GamResponse<MedalWallGallery>) {
                        liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    fun giveLike(userId: String, liveRequestCallback: ToastResponseObserver<MedalGalleryLikeItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same error and result handling as oneClickClaim, and the callback's postValue is
            // used so results can be posted from the IO thread.
            repository.giveLike(userId)
                .catch { throwable -> liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable)) }
                .collect(object : FlowCollector<GamResponse<MedalGalleryLikeItem>> {
                    override suspend fun emit(value: GamResponse<MedalGalleryLikeItem>) {
                        liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    /**
     * Both helpers map null to empty, which normalizeBadge, normalizeGallery and mergeHalls rely
     * on.
     */
    private fun nullToEmpty(value: String?) = value.orEmpty()

    private fun <T> nullToEmptyList(value: List<T>?) = value.orEmpty()
}
