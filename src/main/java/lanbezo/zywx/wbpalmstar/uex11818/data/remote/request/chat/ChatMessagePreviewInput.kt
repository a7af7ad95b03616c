/*
 * Carries one optional content string for a message preview request, null by default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

class ChatMessagePreviewInput (

  var content: String? = null

)
