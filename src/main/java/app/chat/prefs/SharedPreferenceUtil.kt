package app.chat.prefs

import android.content.Context
import android.util.Log

/**
 * Mute state is kept as the set of muted group ids under one key.
 */
object SharedPreferenceUtil {
    /**
     *
     * @param context 上下文
     * @param groupId group id
     * @param muteStatus mute status
     */
    fun setMuteData(
        context: Context,
        groupId: String?,
        muteStatus: Int) {
        val preferences = context.getSharedPreferences(
            "chatGroupSharedPreferencesData",
            Context.MODE_PRIVATE
        )

        Log.d(
            "SharedPreferenceUtil",
            "setMuteData: groupId: $groupId, muteStatus: $muteStatus"
        )

        // Copy the stored set; the instance returned by getStringSet must not be modified
        val idsSet = preferences
                .getStringSet("chatGroupMuteDataKey", mutableSetOf())
            ?.toMutableSet() ?: mutableSetOf()

        /**
         * muteStatus
         * 0:Off 1:On
         */
        if (muteStatus == 0) {
            // Unmuting a group that is not in the set leaves it unchanged.
            if (idsSet.contains(groupId)) {
                idsSet.remove(groupId)
            }
        } else {
            // A null groupId is stored as the text "null".
            idsSet.add(groupId.toString())
        }

        // commit writes synchronously, so the new set is on disk when this returns.
        preferences.edit().putStringSet("chatGroupMuteDataKey", idsSet).commit()
    }
}
