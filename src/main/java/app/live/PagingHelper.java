package app.live;

/**
 * Page bookkeeping for paged lists in Java screens, on top of PageState: one request in flight at
 * a time, the page to ask for next, and whether a page has been loaded yet.
 */
public class PagingHelper {
    private final PageState state = new PageState();

    /** Starts a request for the page; false while another request is still pending. */
    public boolean canLoad(int page) {
        return state.tryStartRequest(page);
    }

    /** Page to request next: 1 before anything loaded, else the one after the last loaded page. */
    public int nextPage() {
        return state.nextPageToRequest();
    }

    /** Commits the pending request as loaded and returns its page. */
    public int currentPage() {
        return state.commitPage();
    }

    /** Page of the last request sent. */
    public int lastPage() {
        return state.getRequestPage();
    }

    /** Ends the pending request without committing it, e.g. after a failure. */
    public void reset() {
        state.finishRequest();
    }

    /** True once at least one page has loaded, so further pages can follow. */
    public boolean hasMore() {
        return state.isLoaded();
    }
}
