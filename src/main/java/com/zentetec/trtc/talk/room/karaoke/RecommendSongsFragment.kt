/*
 * Shows tab 0 of the song picker: recommended songs normally, or playlist songs when tab 0 is a
 * playlist tab. Most observers funnel into refreshList, which either displays data already held by
 * the view model or requests the playlist again; loadData does nothing.
 */
package com.zentetec.trtc.talk.room.karaoke

/**
 * 推荐歌曲 Fragment
 * <p>
 * 显示推荐歌曲列表
 */
class RecommendSongsFragment : SongListBaseFragment() {

    companion object {
        fun newInstance(): RecommendSongsFragment = RecommendSongsFragment()
    }

    override fun loadData() {
    }

    override fun initViews() {
        // 监听数据变化
        viewModel.recommendSongs().observe(viewLifecycleOwner) { data ->
            if (!viewModel.isPlaylistTab(0)) {
                showSongs(data)
            }
        }

        viewModel.listStatus()
            .observe(viewLifecycleOwner) { status ->
                refreshList()
            }

        // 监听歌单更新
        viewModel.playlistChanged().observe(viewLifecycleOwner) { _ ->
            refreshList()
        }
        viewModel.playlistReloadRequested()
            .observe(viewLifecycleOwner) { requested ->
                if (viewModel.isPlaylistTab(0) && requested == true) {
                    loadSongs(true)
                } else {
                    refreshList()
                }
            }
        viewModel.playlistSongs().observe(viewLifecycleOwner) { _ ->
            refreshList()
        }
        viewModel.activePlaylistId().observe(viewLifecycleOwner) { _ ->
            refreshList()
        }
    }



    /**
     * 按当前状态刷新列表：直接展示已有数据，或重新请求歌单
     */
    fun refreshList() {
        if (!viewModel.isPlaylistTab(0)) {
            showSongs(viewModel.recommendSongs().value)
            return
        }

        val playlistId = viewModel.playlistIdAt(0)
        val activeId = viewModel.activePlaylistId().value.orEmpty()
        // Requests again when a reload is flagged or the loaded playlist is not tab 0's; for
        // example, tab 0 id "a" with active id "b", or with a null active id read as empty, calls
        // loadSongs.
        val needRequest = viewModel.playlistReloadRequested().value == true || playlistId != activeId

        if (!needRequest) {
            showSongs(viewModel.playlistSongs().value)
            return
        }
        loadSongs(true)
    }

    /** 重置列表后请求第 0 页对应的歌单 */
    private fun loadSongs(isBackTop: Boolean) {
        refreshList(isBackTop)
        viewModel.loadPlaylistSongs(viewModel.playlistIdAt(0))
    }

}
