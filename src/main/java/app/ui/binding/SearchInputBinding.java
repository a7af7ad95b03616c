package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import f4.a_2;
import f4.b_2;

/**
 * Binds the ResourceIds.searchInput layout, whose root must be a LinearLayout.
 */
public final class SearchInputBinding implements a_2 {

    private final LinearLayout rootView;

    public final RelativeLayout headerLayout;

    public final ImageView avatarImage;

    public final LinearLayout formLayout;

    public final EditText inputField;

    public final TextView labelText;

    public final MotionLayout motionLayout;

    public final TextView hintText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final TextView actionText;

    private SearchInputBinding(LinearLayout rootView, RelativeLayout headerLayout,
                               ImageView avatarImage, LinearLayout formLayout,
                               EditText inputField, TextView labelText, MotionLayout motionLayout,
                               TextView hintText, TextView subtitleText, ImageView iconImage,
                               TextView actionText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        this.motionLayout = motionLayout;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated detached and added only when attachToRoot is true. root must then
        // be non-null.
        View view = inflater.inflate(ResourceIds.searchInput, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup records its id and exits the block, so only the first missing view is
        // named.
        missingId:
        {
            RelativeLayout headerLayout = (RelativeLayout) b_2.a(rootView, ViewIds.headerLayout);
            if (headerLayout == null) {
                id = ViewIds.headerLayout;
                break missingId;
            }
            // avatarImage is bound from ViewIds.inputAvatarImage, not ViewIds.avatarImage. The two
            // ids are distinct.
            ImageView avatarImage = (ImageView) b_2.a(rootView, ViewIds.inputAvatarImage);
            if (avatarImage == null) {
                id = ViewIds.inputAvatarImage;
                break missingId;
            }
            LinearLayout formLayout = (LinearLayout) b_2.a(rootView, ViewIds.formLayout);
            if (formLayout == null) {
                id = ViewIds.formLayout;
                break missingId;
            }
            EditText inputField = (EditText) b_2.a(rootView, ViewIds.inputField);
            if (inputField == null) {
                id = ViewIds.inputField;
                break missingId;
            }
            // labelText and hintText are bound from ViewIds.inputLabel and ViewIds.inputHint.
            TextView labelText = (TextView) b_2.a(rootView, ViewIds.inputLabel);
            if (labelText == null) {
                id = ViewIds.inputLabel;
                break missingId;
            }
            // The view with this id must be a MotionLayout, or the cast throws.
            MotionLayout motionLayout = (MotionLayout) b_2.a(rootView, ViewIds.motionLayout);
            if (motionLayout == null) {
                id = ViewIds.motionLayout;
                break missingId;
            }
            TextView hintText = (TextView) b_2.a(rootView, ViewIds.inputHint);
            if (hintText == null) {
                id = ViewIds.inputHint;
                break missingId;
            }
            TextView subtitleText = (TextView) b_2.a(rootView, ViewIds.subtitleText);
            if (subtitleText == null) {
                id = ViewIds.subtitleText;
                break missingId;
            }
            ImageView iconImage = (ImageView) b_2.a(rootView, ViewIds.iconImage);
            if (iconImage == null) {
                id = ViewIds.iconImage;
                break missingId;
            }
            TextView actionText = (TextView) b_2.a(rootView, ViewIds.actionText);
            if (actionText == null) {
                id = ViewIds.actionText;
                break missingId;
            }
            // The cast fails if the root is not a LinearLayout.
            return new SearchInputBinding((LinearLayout) rootView, headerLayout, avatarImage,
                    formLayout, inputField, labelText, motionLayout, hintText, subtitleText,
                    iconImage, actionText);
        }
        // getResourceName throws if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
