/*
 * Response type adding no fields beyond those ErrorOutput defines.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class SetAvatarOutput : ErrorOutput()
