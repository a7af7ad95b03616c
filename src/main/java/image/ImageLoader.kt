package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.net.URL

/** Loads an online image into a view with Glide. */
object ImageLoader {
    fun load(context: Context, url: URL, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
