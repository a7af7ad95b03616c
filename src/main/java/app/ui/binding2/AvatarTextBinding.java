/*
 * Holds typed references to an avatar image and a name text inside one layout whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up both
 * children by ID and returns the binding, or throws an exception naming the ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.LayoutIds;

public final class AvatarTextBinding
implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;

    private AvatarTextBinding(ConstraintLayout rootLayout, ImageView avatarImage, TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Looks up the image first and then the text. The && chain stops at the first null, and id
     * still holds that lookup's ID, so the message names the missing view. For example, if the
     * image is found but the name text is not, the message reports ViewIds.avatarNameText. The
     * root cast throws ClassCastException if view is not a ConstraintLayout.
     */
    @NonNull
    public static AvatarTextBinding bind(@NonNull View view) {
        TextView nameText;
        int id = ViewIds.avatarImage;
        ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(view, id);
        if (avatarImage != null && (nameText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.avatarNameText)) != null) {
            return new AvatarTextBinding((ConstraintLayout)view, avatarImage, nameText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return AvatarTextBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent is passed with attachToRoot false, so it only supplies layout params for the
     * root. addView then attaches the view only when asked, which needs a non-null viewGroup.
     */
    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.avatarText, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AvatarTextBinding.bind(view);
    }
}
