/*
 * Loads images into an ImageView through Glide. loadImage picks a load overload from the runtime
 * type of data and adds transformation, options, placeholder and size to the request, all inside
 * the block that loadWithGlide gives a RequestManager. loadWithGlide then adds the transition and
 * a listener that passes success and failure to the callbacks. It preloads when asked, starts the
 * load into the view and returns the builder.
 */
package app.common.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import androidx.annotation.CheckResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import java.io.File
import java.net.URL
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * または、コトリンの拡張機能を使用します。
 * @param data - Bitmap/Drawable/String/Uri/File/Int/URL/ByteArray または Object/Any
 * @param width Int - ピクセルでの、幅
 * @param height Int - ピクセルでの、高さ
 */
@CheckResult
fun ImageView.loadImage(
    data: Any?,
    width: Int? = null,
    height: Int? = null,
    transformation: Transformation<Bitmap>? = null,
    requestOptions: RequestOptions? = null,
    onDrawableReady: ((drawable: Drawable) -> Unit)? = null,
    onNoImage: (() -> Unit) = {},
    preload: Boolean = false,
    crossFade: Boolean = true,
    placeholder: Int? = null
): RequestBuilder<Drawable> {
    return this.loadWithGlide(
        crossFade,
        preload,
        onDrawableReady,
        onNoImage
    ) { requestManager ->
        val builder = when (data) {
            is Bitmap -> requestManager.load(data)
            is Drawable -> requestManager.load(data)
            is String -> requestManager.load(data)
            is Uri -> requestManager.load(data)
            is File -> requestManager.load(data)
            is Int -> requestManager.load(data)
            is URL -> requestManager.load(data)
            is ByteArray -> requestManager.load(data)
            else -> requestManager.load(data)
        }
        transformation?.let {
            builder.transform(it)
        }

        requestOptions?.let {
            builder.apply(it)
        }

        placeholder?.let {
            builder.placeholder(it)
        }

        width?.let {
            // override with one value sets width and height alike, and the height check below
            // replaces it when height is given, so width 300 with height 200 requests 300 by 200.
            builder.override(it)
        }

        // When height is null, width is reused, so width 200 alone gives a 200 by 200 request;
        // with both null, no size is set.
        if (height != null) builder.override(width ?: height, height)

        builder
    }
}

/**
 * または、コトリンの拡張機能を使用します。
 */
@CheckResult
fun ImageView.loadWithGlide(
    crossFade: Boolean = true,
    preload: Boolean = false,
    onDrawableReady: ((drawable: Drawable) -> Unit)? = null,
    onNoImage: (() -> Unit) = {},
    doLoadBlock: (requestManager: RequestManager) -> RequestBuilder<Drawable>
): RequestBuilder<Drawable> {
    // Captured now, on the calling thread, because the failure callback runs later and could not
    // otherwise show where the load was started.
    val cause = Thread.currentThread().stackTrace
    val transitionOptions = if (crossFade) {
        DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
    } else {
        // With crossFade off, a cross fade of 0 ms is used, so the image appears without a visible
        // fade.
        DrawableTransitionOptions.withCrossFade(0)
    }

    val imageView = this
    val requestBuilder = doLoadBlock(Glide.with(this))
        .transition(transitionOptions)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Log.d(
                    "loadFromGlide",
                    "ImageView:$imageView Load Failed. Error:${e?.message}, Model:$model, Target:$target, isFirstResource:$isFirstResource"
                )
                // The captured stack is dumped only when the model was null or 0, as with an Int
                // resource id of 0.
                if (model == null || model == 0) {
                    cause.forEachIndexed { i: Int, stackTraceElement: StackTraceElement? ->
                        Log.d(
                            "loadFromGlide",
                            "index:$i fileName:${stackTraceElement?.fileName} className:${stackTraceElement?.className} methodName:${stackTraceElement?.methodName} lineNumber:${stackTraceElement?.lineNumber}"
                        )
                    }
                }
                onNoImage()
                // Both callbacks return false so Glide still does its own handling of the target,
                // such as showing the result or the error drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onDrawableReady?.invoke(resource)
                return false
            }
        })

    if (preload) {
        // preload starts a separate request from the same builder, and into below starts another
        // one that shows the image in this view.
        requestBuilder.preload()
    }

    requestBuilder.into(this)

    // The returned builder has already been passed to into, so calling into on it again starts
    // another load.
    return requestBuilder
}
