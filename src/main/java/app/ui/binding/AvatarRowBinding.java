/*
 * Gives callers typed, ready-made references to the views of the avatar row layout, so they need
 * not call findViewById again. Every instance is made by bind, which resolves each required child
 * in a fixed order and either builds the binding or throws. Both inflate overloads inflate the
 * layout and then hand the root to bind. A caller can also call bind directly on a view that is
 * already inflated. The binding holds no state besides its final view references, so every field
 * of a returned binding refers to a view that was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class AvatarRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ShapeableImageView ivBgPattern;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final RelativeLayout infoContainer;

    @NonNull
    public final TextView nameText;
    public final TextView tvDepositBankItemText;

    @NonNull
    public final View divider;

    /**
     * The parameter order does not match the field order; for example, ivBgPattern comes last
     * here. Any new child must go in the same position in this list and in the call at the end of
     * bind.
     */
    private AvatarRowBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView avatarImage,
            @NonNull ImageView badgeImage, @NonNull ImageView statusImage,
            @NonNull RelativeLayout infoContainer, @NonNull TextView nameText, @NonNull View divider,
            @NonNull ShapeableImageView ivBgPattern) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.ivBgPattern = ivBgPattern;
        this.badgeImage = badgeImage;
        this.statusImage = statusImage;
        this.infoContainer = infoContainer;
        this.nameText = nameText;
        this.tvDepositBankItemText = nameText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked avatar, badge, status, name, divider, pattern; the first absent one is
     * named in the exception.
     */
    @NonNull
    public static AvatarRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = ViewIds.avatarImage;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.avatarBadgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIds.avatarStatusImage;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            // This is the root itself, not a child that is looked up. The cast throws
            // ClassCastException when the root is not a RelativeLayout, and that happens before
            // the name, divider and pattern lookups run.
            RelativeLayout infoContainer = (RelativeLayout) rootView;

            id = ViewIds.avatarNameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.avatarDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.ivBgPattern;
            ShapeableImageView ivBgPattern = ViewBindings.findChildViewById(rootView, id);
            if (ivBgPattern == null) {
                break missingId;
            }

            // The only way out of the labeled block with a result. It is reached only when all six
            // lookups returned non-null views.
            return new AvatarRowBinding((RelativeLayout) rootView, avatarImage, badgeImage,
                    statusImage, infoContainer, nameText, divider, ivBgPattern);
        }
        // This line is reached only through a break. At that point id still holds the last id
        // assigned, so getResourceName turns the id of the failed lookup into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // layout attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach the view, and attachment is done by the
        // explicit addView below. Passing true for attachToParent requires a non-null parent; with
        // a null parent the addView call throws.
        View root = inflater.inflate(ResourceIds.avatarRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a layout missing a child is added to the parent
        // before the exception is thrown.
        return bind(root);
    }
}
