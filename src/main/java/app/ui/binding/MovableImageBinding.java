/*
 * Binds a layout whose root is a MovableLinearLayout holding one ImageView. bind finds the image
 * by id and reuses the root as movableLayout. The constructor keeps both the root and that alias,
 * so getRoot and movableLayout return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.MovableLinearLayout;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class MovableImageBinding implements ViewBinding {
    private final MovableLinearLayout rootView;

    public final ImageView imageView;

    public final MovableLinearLayout movableLayout;

    private MovableImageBinding(MovableLinearLayout rootView, ImageView imageView,
            MovableLinearLayout movableLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.movableLayout = movableLayout;
    }

    @Override
    public MovableLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovableImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovableImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater give the root layout parameters
        // from parent. Attachment, if requested, happens through addView.
        View root = inflater.inflate(ResourceIds.movableImageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovableImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.movableImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // findChildViewById never matches the root itself, so the root is taken by a cast. If
            // the root of movableImageLayout is any other class, this throws ClassCastException
            // after the image lookup succeeded.
            MovableLinearLayout movableLayout = (MovableLinearLayout) rootView;

            return new MovableImageBinding((MovableLinearLayout) rootView, imageView, movableLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
