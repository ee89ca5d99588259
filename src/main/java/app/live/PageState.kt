package app.live

// ---- 页计数 ----
// 语义：currentPage = 最后一次“提交”的页；
//      nextPage    = 下一次应请求的页（已加载时为 current+1；否则为 1）
class PageState {
    private var currentPage: Int = 1   // 最后一次提交的页码
    private var pending = false        // 是否有进行中的请求
    var requestPage = 1                // 正在请求的页码（当前请求页）
        private set
    private var loaded = false         // 是否已经成功加载至少一页

    /** 是否已成功加载第一页 */
    val isLoaded get() = loaded

    /** 返回应当请求的页码：已加载时为 currentPage+1，否则为 1 */
    fun nextPageToRequest(): Int = if (loaded) currentPage + 1 else 1

    /**
     * 尝试发起请求。
     * @param page 期望请求的页码
     * @return true = 允许发起（并标记为 pending）；false = 当前有在途请求，丢弃
     */
    fun tryStartRequest(page: Int): Boolean {
        // A request made while one is pending is dropped, not queued. The caller must retry after
        // finishRequest or commitPage.
        if (pending) return false
        requestPage = page
        pending = true
        return true
    }

    /** 标记当前请求已结束 */
    fun finishRequest() {
        // Calling this alone, for example after a failure, leaves currentPage and loaded
        // unchanged, so the same page is requested next.
        pending = false
    }

    /**
     * 提交本次结果：
     * - 有进行中的请求时：把 currentPage 提交为 requestPage，置 loaded=true，并结束挂起
     * @return 提交后的 currentPage
     */
    fun commitPage(): Int {
        // With nothing pending, nothing changes. Example: after tryStartRequest(3), commit sets
        // currentPage to 3 and nextPageToRequest returns 4.
        if (pending) {
            currentPage = requestPage
            loaded = true
            finishRequest()
        }
        return currentPage
    }

    companion object
}
