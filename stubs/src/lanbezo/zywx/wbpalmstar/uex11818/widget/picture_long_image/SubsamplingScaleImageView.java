// Stands in for the long-image viewer the app carried under this package (Subsampling Scale Image
// View, not served by a registry here): an ImageView that shows the whole image it is given.
package lanbezo.zywx.wbpalmstar.uex11818.widget.picture_long_image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource imageSource) {
        setImageBitmap(imageSource.getBitmap());
    }
}
