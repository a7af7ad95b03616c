/*
 * Binds a tag item rooted in a ConstraintLayout containing an icon, a TagImageView, a label and a
 * CertificationAndMaintainStatusTagView. bind looks up the four by ID in that order and throws
 * naming the first missing one. The constructor then publishes three of them under a second name
 * each: ivHot, ivImage and tvRebate point at the same views as icon, tagImage and label.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

public final class TagItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    /**
     * Alias of icon, set from the same constructor argument and not found by its own ID.
     */
    public final ImageView ivHot;
    @NonNull
    public final TagImageView tagImage;
    public final TagImageView ivImage;
    @NonNull
    public final TextView label;
    /**
     * Alias of label. Both names refer to one TextView, so setting text through either replaces
     * what the other shows.
     */
    public final TextView tvRebate;
    @NonNull
    public final CertificationAndMaintainStatusTagView statusTag;
    private TagItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
        @NonNull TagImageView tagImage, @NonNull TextView label,
        @NonNull CertificationAndMaintainStatusTagView statusTag) {
        this.root = root;
        this.icon = icon;
        this.ivHot = icon;
        this.tagImage = tagImage;
        this.ivImage = tagImage;
        this.label = label;
        this.tvRebate = label;
        this.statusTag = statusTag;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    @NonNull
    public static TagItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ViewIds.tag_image;
            // The cast assumes the view with ID tag_image is a TagImageView. A plain view under
            // that ID throws ClassCastException instead of the missing-ID error.
            TagImageView tagImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }
            id = ViewIds.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // Looked up last, so its absence is reported only when icon, tag_image and label are
            // all present.
            id = ViewIds.status_tag;
            CertificationAndMaintainStatusTagView statusTag =
                (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
            if (statusTag == null) {
                break missingId;
            }
            return new TagItemBinding((ConstraintLayout) rootView, icon, tagImage, label,
                statusTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so bind gets the item's own root rather than the
        // parent.
        View root = inflater.inflate(ColorIds.tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
