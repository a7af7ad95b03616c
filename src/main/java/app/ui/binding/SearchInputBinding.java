/*
 * Binds an input form layout rooted in a LinearLayout. It exposes a header RelativeLayout, a form
 * LinearLayout, a MotionLayout, an EditText, two images and four text views. bind looks up ten
 * required children in a fixed order and builds the binding only when all are present; otherwise
 * it throws naming the first missing id. Both inflate overloads end in bind, and every field is
 * final.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final RelativeLayout headerLayout;

    public final ImageView ivPwdEyes;

    public final LinearLayout formLayout;

    /**
     * The field is typed as EditText and is filled from ViewIds.inputField, so the view under that
     * id must be an EditText or a subclass.
     */
    public final EditText motionContent;

    public final TextView labelText;

    public final MotionLayout motionLayout;

    public final TextView hintText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final TextView actionText;

    private SearchInputBinding(LinearLayout rootView, RelativeLayout headerLayout,
                               ImageView ivPwdEyes, LinearLayout formLayout,
                               EditText motionContent, TextView labelText, MotionLayout motionLayout,
                               TextView hintText, TextView subtitleText, ImageView iconImage,
                               TextView actionText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.ivPwdEyes = ivPwdEyes;
        this.formLayout = formLayout;
        this.motionContent = motionContent;
        this.labelText = labelText;
        this.motionLayout = motionLayout;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached and added to root here when asked. With attachToRoot true,
     * root must be non-null, because addView is called on it.
     */
    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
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

    /**
     * The ten lookups run in declaration order. The first null stores its id and breaks out of the
     * labeled block, so later children are skipped. For example, a layout missing formLayout
     * reports formLayout even if inputField is also absent.
     */
    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, ViewIds.headerLayout);
            if (headerLayout == null) {
                id = ViewIds.headerLayout;
                break missingId;
            }
            // ivPwdEyes is bound from ViewIds.inputAvatarImage, not ViewIds.avatarImage. The two
            // ids are distinct.
            ImageView ivPwdEyes = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.inputAvatarImage);
            if (ivPwdEyes == null) {
                id = ViewIds.inputAvatarImage;
                break missingId;
            }
            LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.formLayout);
            if (formLayout == null) {
                id = ViewIds.formLayout;
                break missingId;
            }
            // If the view under ViewIds.inputField is not an EditText, this cast throws
            // ClassCastException before the null check is reached.
            EditText motionContent = (EditText) ViewBindings.findChildViewById(rootView, ViewIds.inputField);
            if (motionContent == null) {
                id = ViewIds.inputField;
                break missingId;
            }
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.inputLabel);
            if (labelText == null) {
                id = ViewIds.inputLabel;
                break missingId;
            }
            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, ViewIds.motionLayout);
            if (motionLayout == null) {
                id = ViewIds.motionLayout;
                break missingId;
            }
            // The hintText field is found under ViewIds.inputHint, and labelText above is found
            // under ViewIds.inputLabel; the two are separate views.
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.inputHint);
            if (hintText == null) {
                id = ViewIds.inputHint;
                break missingId;
            }
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.subtitleText);
            if (subtitleText == null) {
                id = ViewIds.subtitleText;
                break missingId;
            }
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.iconImage);
            if (iconImage == null) {
                id = ViewIds.iconImage;
                break missingId;
            }
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.actionText);
            if (actionText == null) {
                id = ViewIds.actionText;
                break missingId;
            }
            // All ten children were found. rootView itself must be a LinearLayout, or this cast
            // throws.
            return new SearchInputBinding((LinearLayout) rootView, headerLayout, ivPwdEyes,
                    formLayout, motionContent, labelText, motionLayout, hintText, subtitleText,
                    iconImage, actionText);
        }
        // This line is reached only by a break, so id is always the first missing view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
