/*
 * Shows the collected-songs list. loadData asks the view model to load it, and the result arrives
 * through collectedSongsLiveData. The observers registered in initViews for songs, sing state and
 * queue count all end in refreshSongs, which rebuilds the list from the latest collected songs.
 */
package com.zentetec.trtc.talk.room.karaoke

/**
 * 收藏歌曲列表 Fragment
 */
class CollectedSongsFragment : SongListBaseFragment() {

    companion object {
        fun newInstance(): CollectedSongsFragment = CollectedSongsFragment()
    }

    override fun initViews() {
        viewModel.collectedSongsLiveData.observe(viewLifecycleOwner) { songs ->
            onSongsChanged(songs)
        }

        // Changes to the current song re-read collectedSongsLiveData rather than using the song
        // id.
        viewModel.singStateLiveData.observe(viewLifecycleOwner) { singState ->
            onStateChanged(singState?.currentSong?.songId)
        }

        viewModel.queueCountLiveData.observe(viewLifecycleOwner) { _ ->
            // 数量变化时刷新列表
            onCountChanged(null)
        }
    }

    override fun loadData() {
        viewModel.loadCollectedSongs()
    }

    /**
     * 刷新收藏列表：为歌曲附加类型 1 的标记后展示，列表为空引用时展示空。
     */
    fun refreshSongs(songs: List<KaraokeSong>?) {
        // A null list goes to showSongs as null without filtering.
        if (songs == null) {
            showSongs(null)
            return
        }
        // Tab index 1 selects this list's search keyword, so typing in this tab narrows only the
        // collected songs.
        showSongs(filterSongs(songs, viewModel.getSearchKeywordForTab(1)))
    }

    /** 收藏数据变化，更新列表 */
    private fun onSongsChanged(songs: List<KaraokeSong>?) {
        refreshSongs(songs)
    }

    /** 当前歌曲变化，按现有数据刷新列表 */
    private fun onStateChanged(playingSongId: String?) {
        refreshSongs(viewModel.collectedSongsLiveData.value)
    }

    /** 数量变化，按现有数据刷新列表 */
    private fun onCountChanged(count: Int?) {
        refreshSongs(viewModel.collectedSongsLiveData.value)
    }


}
