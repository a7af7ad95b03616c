// Stands in for the long-image viewer's ImageSource (see SubsamplingScaleImageView): holds the
// bitmap to show.
package lanbezo.zywx.wbpalmstar.uex11818.widget.picture_long_image;

import android.graphics.Bitmap;

public final class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
