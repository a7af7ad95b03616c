package snap

/**
 * Told by SnapOnScrollListener which item a paging RecyclerView has snapped to.
 */
interface OnPageChangeListener {
    fun onPageSelected(position: Int)
}
