// Stands in for the SVGA Glide plugin's com.opensource.svgaplayer.glide.load extension (not on
// Maven Central): loads the SVGA file at url into the view. This stand-in fetches nothing; it puts
// an empty, still SVGADrawable in the view (see SVGAImageView).
package com.opensource.svgaplayer.glide

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

fun SVGAImageView.load(url: String?) {
    setImageDrawable(SVGADrawable())
}
