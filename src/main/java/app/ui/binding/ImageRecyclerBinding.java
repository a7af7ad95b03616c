/*
 * Wraps the layout at ResourceIds.imageRecyclerLayout, whose FrameLayout root holds an ImageView,
 * a RecyclerView and two TextViews. inflate creates the view tree and passes its root to bind.
 * bind looks up the four children in order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ImageRecyclerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final ImageView image;
    /**
     * Exposed as found; bind sets neither an adapter nor a layout manager, so the caller must
     * supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    private ImageRecyclerBinding(@NonNull FrameLayout root, @NonNull ImageView image,
            @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.root = root;
        this.image = image;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply layout params to the root
        // without attaching it yet.
        View root = inflater.inflate(ResourceIds.imageRecyclerLayout, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches only below rootView; a child of another type fails its cast with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static ImageRecyclerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = ViewIds.imageId;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.recyclerViewId;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.firstTextId;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.secondTextId;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Casting rootView to FrameLayout last means a root of another type fails only after
            // all four children were found.
            return new ImageRecyclerBinding((FrameLayout) rootView, image, recyclerView, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
