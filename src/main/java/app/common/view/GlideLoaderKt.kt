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
import load.GlideDataSource
import load.GlideTransformation
import request.GlideRequestListener
import request.GlideRequestOptions
import transition.CrossFadeFactory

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
    transformation: GlideTransformation? = null,
    requestOptions: GlideRequestOptions? = null,
    onDrawableReady: ((drawable: Drawable) -> Unit)? = null,
    onNoImage: (() -> Unit) = {},
    preload: Boolean = false,
    crossFade: Boolean = true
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
            builder.s0(it)
        }

        requestOptions?.let {
            builder.a(it)
        }

        width?.let {
            builder.g0(it)
        }

        // When height is null, width is reused, so width 200 alone gives a 200 by 200 request;
        // with both null, null is passed on.
        builder.H0(height ?: width)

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
    // Captured at call time because the listener runs later on another stack, so a failed load can
    // still be traced to whoever started it.
    val cause = Thread.currentThread().stackTrace
    val transitionOptions = if (crossFade) {
        DrawableTransitionOptions.j(CrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
    } else {
        // A zero duration removes the visible fade while keeping a transition set.
        DrawableTransitionOptions.withCrossFade(0)
    }

    val imageView = this
    val requestBuilder = doLoadBlock(Glide.with(this))
        .transition(transitionOptions)
        .y0(object : GlideRequestListener<Drawable> {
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
                // The captured stack is logged only for null or 0 models, that is, loads requested
                // with no image.
                if (model == null || model == 0) {
                    cause.forEachIndexed { i: Int, stackTraceElement: StackTraceElement? ->
                        Log.d(
                            "loadFromGlide",
                            "index:$i fileName:${stackTraceElement?.fileName} className:${stackTraceElement?.className} methodName:${stackTraceElement?.methodName} lineNumber:${stackTraceElement?.lineNumber}"
                        )
                    }
                }
                // Called on every failure, not only for empty models.
                onNoImage()
                // Returning false lets Glide continue its own failure handling, such as showing an
                // error drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: GlideDataSource,
                isFirstResource: Boolean
            ): Boolean {
                onDrawableReady?.invoke(resource)
                // Returning false lets Glide set the resource on the target as usual.
                return false
            }
        })

    if (preload) {
        requestBuilder.c()
    }

    // The request is started into this view before returning, so the returned builder is already
    // in flight.
    requestBuilder.into(this)

    return requestBuilder
}
