/*
 * Lists songs the user has already sung, narrowed by the search keyword stored for tab 2. The list
 * is filtered again whenever the sung songs, the keyword or the selected tab changes. A null list
 * is passed through unfiltered, and fetching goes through viewModel.loadSungSongs.
 */
package com.zentetec.trtc.talk.room.karaoke

class SungSongsFragment : SongListBaseFragment() {
    companion object {
        fun create(): SungSongsFragment {
            return SungSongsFragment()
        }
    }

    override fun initViews() {
        viewModel.sungSongsLiveData.observe(viewLifecycleOwner) { songs ->
            applySongs(songs)
        }
        viewModel.searchKeywordLiveData.observe(viewLifecycleOwner) {
            applySongs(viewModel.sungSongsLiveData.value)
        }
        viewModel.tabIndexLiveData.observe(viewLifecycleOwner) {
            applySongs(viewModel.sungSongsLiveData.value)
        }
    }

    private fun applySongs(songs: List<KaraokeSong>?) {
        if (songs == null) {
            showSongs(null)
            return
        }
        showSongs(filterSongs(songs, viewModel.getSearchKeywordForTab(2)))
    }

    override fun loadData() {
        viewModel.loadSungSongs()
    }

    override fun hasLoadMore(): Boolean = true
}
