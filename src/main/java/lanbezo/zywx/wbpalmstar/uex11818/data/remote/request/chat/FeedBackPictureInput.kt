/*
 * Holds a picture URL and path, both null until set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

class FeedBackPictureInput {
  var picURL: String? = null
  var picPath: String? = null
}
