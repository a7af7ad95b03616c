/*
 * Binds a ConstraintLayout root holding an ImageView and a TextView. inflate loads
 * constraintImageTextLayout and hands its root to bind, which resolves the two children by id and
 * passes them, with the root, to the private constructor. A missing child ends in a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Binds the views of the constraint image/text layout; the root itself is exposed as
 * rlDepositBankItemBg, so both fields refer to the same view.
 */
public final class ConstraintImageTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout rlDepositBankItemBg;

    /**
     * ivBankIcon holds the view with id ViewIds.constraintImage, and titleText holds the one with
     * ViewIds.constraintTitle. The field names and id names differ.
     */
    public final ImageView ivBankIcon;

    public final TextView titleText;

    /**
     * The constructor takes the icon before the background layout, unlike the field order. bind
     * passes the root as both the first and the third argument.
     */
    private ConstraintImageTextBinding(ConstraintLayout rootView, ImageView ivBankIcon,
            ConstraintLayout rlDepositBankItemBg, TextView titleText) {
        this.rootView = rootView;
        this.ivBankIcon = ivBankIcon;
        this.rlDepositBankItemBg = rlDepositBankItemBg;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.constraintImageTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintImageTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.constraintImage;
            ImageView ivBankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }

            // The root is taken by a cast rather than a lookup, because findChildViewById only
            // searches below rootView. This step can throw ClassCastException but never breaks to
            // the missing-id path.
            ConstraintLayout rlDepositBankItemBg = (ConstraintLayout) rootView;

            id = ViewIds.constraintTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ConstraintImageTextBinding((ConstraintLayout) rootView, ivBankIcon, rlDepositBankItemBg,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
