/*
 * Gives typed access to the views of a list layout with a header row of images, a RecyclerView, a
 * footer, and text views for the empty and loading states. The inflate overloads build the tree
 * from ColorIds.recyclerListLayout2 and pass it to bind. bind looks up nine children by id in a
 * fixed order and throws a NullPointerException naming the first one absent. Otherwise the private
 * constructor stores them alongside the LinearLayout root, and every field stays final after that.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;
import app.res2.ColorIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {

    public final ImageView closeImage;

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    /**
     * Filled from ViewIds.listHeader, an id whose name differs from this field's name.
     */
    public final RelativeLayout headerLayout;

    public final ImageView leftImage;

    public final TextView loadingText;

    public final RecyclerView recyclerView;

    public final ImageView rightImage;

    public final ImageView shareImage;

    /**
     * Declared after the view fields but passed first to the constructor; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * Four ImageViews and two TextViews are passed by position, so swapping same-typed arguments
     * still compiles but binds the wrong views.
     */
    private RecyclerListBinding2(LinearLayout rootView, ImageView leftImage, ImageView rightImage,
            RelativeLayout headerLayout, ImageView shareImage, ImageView closeImage,
             LinearLayout footerLayout, RecyclerView recyclerView,
             TextView emptyText,  TextView loadingText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.headerLayout = headerLayout;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding2 inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so a null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(ColorIds.recyclerListLayout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        // Example: for a layout lacking closeImage, the first four lookups succeed, id holds
        // ViewIds.closeImage at the break, and the exception message names that resource.
        missingId: {
            id = ViewIds.leftImage;
            ImageView leftImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ViewIds.rightImage;
            ImageView rightImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ViewIds.listHeader;
            RelativeLayout headerLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.shareImage;
            ImageView shareImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = ViewIds.closeImage;
            ImageView closeImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.footerLayout;
            LinearLayout footerLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The list is found under ViewIds.listRecyclerView, a different id from the
            // ViewIds.refreshRecyclerView that RefreshListBinding uses.
            id = ViewIds.listRecyclerView;
            RecyclerView recyclerView =
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.emptyText;
            TextView emptyText =
                    ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ViewIds.loadingText;
            TextView loadingText =
                    ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            // Reached only when all nine views exist. The cast needs the layout's top view to be a
            // LinearLayout.
            return new RecyclerListBinding2((LinearLayout) rootView, leftImage, rightImage,
                    headerLayout, shareImage, closeImage, footerLayout, recyclerView, emptyText,
                    loadingText);
        }
        // getResourceName gives the readable name of the id that failed, and it throws
        // Resources.NotFoundException if that id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
