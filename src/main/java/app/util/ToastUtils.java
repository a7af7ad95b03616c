/*
 * Shows toasts through static helpers backed by two shared slots. shortToast serves the plain text
 * toasts and is cancelled before each replacement, so only one of them shows at a time. imageToast
 * is created once and then reused, with a new inflated view given to it on every call. The public
 * wrappers route into a few core methods. These core methods skip a call when the context is null
 * or TextChecks.hasText rejects the message, and they print any exception instead of throwing it.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.res.DrawableRes;
import app.res.ResourceIds;
import app.res.ViewIds;

public abstract  class ToastUtils {
    /**
     * Holds the most recent text toast so the next call can cancel it before showing its own.
     */
    protected static Toast shortToast;
    /**
     * Created on first use with the context passed in at that time, then reused for every later
     * icon toast.
     */
    protected static Toast imageToast;

    public static void showToast(Context context, String message) {
        showToastForDuration(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    /**
     * The icon toast uses the default icon toast layout and falls back to a built-in icon when
     * iconDrawable is null or 0.
     */
    public static void showSuccess(Context context, String message, Integer iconDrawable) {
        showIconToast(context, message, iconDrawable);
    }

    /**
     * The gravity given here applies with a 15 dp vertical offset, using the offset toast layout.
     */
    public static void showWithGravity(Context context, String message, int duration, int gravity) {
        showToastWithGravity(context, message, duration, gravity);
    }

    public static void showToastForDuration(Context context, String message, int duration) {
        try {
            if (context != null && TextChecks.hasText(message)) {
                // Cancelling first stops a queued or visible text toast from lingering behind the
                // new one.
                if (shortToast != null) shortToast.cancel();
                shortToast = new Toast(context);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A custom layout is inflated with no parent, and its text view is found by id and
                // filled before the view is attached to the toast.
                View layout = inflater.inflate(ResourceIds.toastLayout, null);
                TextView textView = layout.findViewById(ViewIds.toastText);
                textView.setText(message);
                shortToast.setView(layout);
                // Toasts from this method are always centred, whatever the duration.
                shortToast.setGravity(Gravity.CENTER, 0, 0);
                shortToast.setDuration(duration);
                shortToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastWithGravity(Context context, String message, int duration, int gravity) {
        try {
            if (context != null && TextChecks.hasText(message)) {
                if (shortToast != null) shortToast.cancel();
                shortToast = new Toast(context);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(ResourceIds.offsetToastLayout, null);
                TextView textView = layout.findViewById(ViewIds.toastText);
                textView.setText(message);
                shortToast.setView(layout);
                // The y offset is 15 dp converted to pixels, so the toast sits that far from the
                // edge named by the gravity.
                shortToast.setGravity(gravity, 0, DimensionUtils.dpToPxInt(context, 15f));
                shortToast.setDuration(duration);
                shortToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showIconToast(Context context, String message, Integer iconDrawable) {
        showIconToastWithLayout(context, message, iconDrawable, ResourceIds.iconToastLayout);
    }
    public static void showIconToastWithLayout(Context context, String message, Integer iconDrawable, Integer layoutResId) {
        try {
            if (context != null && TextChecks.hasText(message)) {
                // The icon toast layout is forwarded together with a default icon resource.
                showImageToastWithLayout(context, message, iconDrawable, layoutResId, DrawableRes.iconToastDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDefaultIconToast(Context context, String message, Integer iconDrawable) {
        try {
            if (context != null && TextChecks.hasText(message)) {
                // This uses the default icon toast layout, and the text id and icon id must exist
                // in it.
                showImageToast(context, message, iconDrawable, ResourceIds.defaultIconToastLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImageToast(Context context, String message, Integer iconDrawable, Integer layoutResId) {
        try {
            if (context != null && TextChecks.hasText(message)) {
                // Only the view is replaced on later calls. The existing toast is not cancelled
                // first, and its duration is never set here.
                if (imageToast == null) imageToast = new Toast(context);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(layoutResId, null);
                TextView textView = layout.findViewById(ViewIds.iconToastText);
                textView.setText(message);
                ImageView imageView = layout.findViewById(ViewIds.toastIcon);
                // A null or zero icon id falls back to the shared default icon.
                if (iconDrawable == null || iconDrawable == 0) {
                    imageView.setImageResource(DrawableRes.defaultToastIcon);
                } else {
                    imageView.setImageResource(iconDrawable);
                }
                imageToast.setGravity(Gravity.CENTER, 0, 0);
                imageToast.setView(layout);
                imageToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImageToastWithLayout(Context context, String message, Integer iconDrawable, Integer layoutResId, Integer defaultIconResId) {
        try {
            if (context != null && TextChecks.hasText(message)) {
                // This shares the imageToast slot with showImageToast, so the two methods replace
                // each other's view.
                if (imageToast == null) imageToast = new Toast(context);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(layoutResId, null);
                TextView textView = layout.findViewById(ViewIds.iconToastText);
                textView.setText(message);
                ImageView imageView = layout.findViewById(ViewIds.toastIcon);
                // The icon falls back to DrawableRes.defaultToastIcon when iconDrawable is null or
                // 0.
                if (iconDrawable == null || iconDrawable == 0) {
                    imageView.setImageResource(DrawableRes.defaultToastIcon);
                } else {
                    imageView.setImageResource(iconDrawable);
                }
                imageToast.setGravity(Gravity.CENTER, 0, 0);
                imageToast.setView(layout);
                imageToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showCenteredToast(Context context, String message) {
        if (context != null) showToastInternal(context, message, Toast.LENGTH_SHORT, true);
    }
    public static void showResourceToast(Context context, int resId) {
        // The resource id is resolved to a string and then shown as a long toast at the default
        // position.
        showToastInternal(context, context.getResources().getString(resId), Toast.LENGTH_LONG, false);
    }
    public static void showBottomToast(Context context, String message) {
        if (context != null) showToastInternal(context, message, Toast.LENGTH_LONG, false);
    }
    private static void showToastInternal(Context context, String message, int duration, boolean isCentered) {
        try {
            if (context != null && TextChecks.hasText(message)) {
                if (shortToast != null) shortToast.cancel();
                // This uses the platform's standard toast view rather than an app layout.
                shortToast = Toast.makeText(context, message, duration);
                shortToast.setDuration(duration);
                // Only centred calls change the gravity, and the others keep the platform's
                // default placement.
                if (isCentered) shortToast.setGravity(Gravity.CENTER, 0, 0);
                shortToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showCenteredLongToast(Context context, String message) {
        if (context != null) showToastInternal(context, message, Toast.LENGTH_LONG, true);
    }

    /**
     * The duration is passed straight through, so callers supply a Toast length constant.
     */
    public static void showCenteredToastWithDuration(Context context, String text, int duration) {
        if(context!=null){
            showToastInternal(context, text, duration, true);
        }
    }
}
