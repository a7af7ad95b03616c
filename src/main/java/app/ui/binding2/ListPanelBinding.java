/*
 * Binds a panel layout rooted in a LinearLayout that combines image views, a RelativeLayout
 * content area, a LinearLayout container, a RecyclerView and two text views. inflate builds the
 * tree from ColorIds.listPanel2, and bind resolves nine required children in a fixed order,
 * throwing on the first one it cannot find. Several field names differ from the ids they are read
 * from. To trace a field back to the layout, follow the id used in bind, not the field name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ListPanelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final RelativeLayout contentLayout;
    public final ImageView previewImage;
    public final ImageView closeImage;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores the views exactly as bind found them; this constructor is reached only through bind,
     * which has already checked that each view is non-null.
     */
    private ListPanelBinding(LinearLayout rootView, ImageView avatarImage, ImageView badgeImage, RelativeLayout contentLayout, ImageView previewImage, ImageView closeImage, LinearLayout listContainer, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.previewImage = previewImage;
        this.closeImage = closeImage;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent, so parent must then be
        // non-null; otherwise parent only supplies layout params.
        View root = inflater.inflate(ColorIds.listPanel2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the thrown message can name whichever required view
        // is absent first.
        int id = ViewIds.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {

            id = ViewIds.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage != null) {

                id = ViewIds.contentLayout;
                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {

                    id = ViewIds.previewImage;
                    ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
                    if (previewImage != null) {

                        // closeImage is read from ViewIds.itemImage, the same id that
                        // LiveCardBinding and ThumbnailItemBinding use for their main image view.
                        id = ViewIds.itemImage;
                        ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
                        if (closeImage != null) {

                            id = ViewIds.listContainer;
                            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
                            if (listContainer != null) {

                                id = ViewIds.recyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {

                                    // titleText comes from ViewIds.panelTitle and subtitleText
                                    // from ViewIds.itemText, so these fields follow those ids
                                    // rather than their own names.
                                    id = ViewIds.panelTitle;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {

                                        id = ViewIds.itemText;
                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            // The cast requires the root view to be a
                                            // LinearLayout, or it throws ClassCastException.
                                            return new ListPanelBinding((LinearLayout) rootView, avatarImage, badgeImage, contentLayout, previewImage, closeImage, listContainer, recyclerView, titleText, subtitleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when every view through recyclerView is present but panelTitle is not, the
        // message carries the resource name of ViewIds.panelTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
