package ranking.listener

/** What a leaderboard row reports: a follow or unfollow tap on the user [userFk] at [position]. */
interface FollowActionListener {
    /**
     * Each call carries the row position with the user key, so the handler can refresh that row
     * alone.
     */
    fun follow(userFk: String, position: Int)
    fun unfollow(userFk: String, position: Int)
}
