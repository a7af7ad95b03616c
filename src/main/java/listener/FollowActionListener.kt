package listener

/** What a row of the follow list reports: unfollow or a tap on the user. */
interface FollowActionListener {
    /**
     * Both calls pass the row's user key and its position in the list.
     */
    fun onCancelFollow(userFk: String, position: Int)
    fun onUserClick(userFk: String, position: Int)
}
