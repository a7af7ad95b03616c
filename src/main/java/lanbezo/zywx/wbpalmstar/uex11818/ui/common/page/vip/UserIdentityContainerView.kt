/*
 * Hosts the identity badge: at runtime it uses reflection to build the IdentityBaseView subclass
 * registered in ClassRegistry.userIdentityViewClass, passing along its own constructor arguments.
 * In the layout editor it shows only a static previewSrc image instead. The level setters are
 * forwarded to the badge and do nothing in edit mode, since no badge exists there.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.navigation.ClassRegistry
import app.res.AppStyleableRes

class UserIdentityContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var identityView: IdentityBaseView? = null
    private var previewImage: ImageView? = null

    init {
        if (isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, AppStyleableRes.UserIdentityContainerView, 0, 0)
            val previewSrc = typedArray.getResourceId(AppStyleableRes.UserIdentityContainerView_previewSrc, 0)
            // A resource id of 0 means previewSrc is not set, so no preview image is added.
            if (previewSrc != 0) {
                val image = ImageView(context).apply {
                    setImageResource(previewSrc)
                    adjustViewBounds = true
                }
                addView(image)
                previewImage = image
            }
            typedArray.recycle()
        } else {
            // The registered class needs a public (Context, AttributeSet, int) constructor, or
            // getConstructor throws NoSuchMethodException; the cast below throws if the class is
            // not an IdentityBaseView.
            val constructor = ClassRegistry.userIdentityViewClass
                .getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType)
            val view = constructor.newInstance(context, attrs, defStyleAttr) as IdentityBaseView
            addView(view)
            identityView = view
        }
    }

    fun setUserLevel(level: Int) {
        identityView?.setUserLevel(level)
    }

    fun setUserLevelCode(levelCode: String) {
        identityView?.setUserLevelCode(levelCode)
    }
}
