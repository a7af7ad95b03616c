package callback

/** Told when a paged list has scrolled to its footer and the next page should be loaded. */
interface OnLoadMoreListener {
    /**
     * No page number is passed, so the implementer keeps track of which page comes next.
     */
    fun onLoadMore()
}
