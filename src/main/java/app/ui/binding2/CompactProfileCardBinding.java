/*
 * Gives typed access to the views of a card layout rooted in a ConstraintLayout. inflate builds
 * the tree and hands it to bind. bind looks up eight children by id in order, and either builds
 * the binding or throws naming the first id not found. Several public fields are second names for
 * views held in other fields, so one view can be reached under two field names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class CompactProfileCardBinding implements ViewBinding {
    
    public final ConstraintLayout itemLayout;
    public final CardView cardView;
    /**
     * Same object as cardView, since the constructor assigns one CardView to both; changes made
     * through either field show through the other.
     */
    public final CardView cvGameBannerLayout;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final ImageView avatarImage;
    /**
     * Refers to the same ImageView as avatarImage.
     */
    public final ImageView ivHot;
    public final TagImageView tagImage;
    /**
     * Refers to the same TagImageView as tagImage.
     */
    public final TagImageView ivImage;
    public final TextView titleText;
    /**
     * Refers to the same TextView as titleText.
     */
    public final TextView tvGameBannerInfo;
    public final CertificationAndMaintainStatusTagView certificationTag;
    /**
     * Refers to the same tag view as certificationTag.
     */
    public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;
    private final ConstraintLayout rootView;

    /**
     * Takes one argument per distinct view; the alias fields have no parameters of their own and
     * are filled from these.
     */
    private CompactProfileCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout itemLayout,
        @NonNull CardView cardView,
        @NonNull Guideline startGuide,
        @NonNull Guideline endGuide,
        @NonNull ImageView avatarImage,
        @NonNull TagImageView tagImage,
        @NonNull TextView titleText,
        @NonNull CertificationAndMaintainStatusTagView certificationTag
    ) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.cardView = cardView;
        this.cvGameBannerLayout = cardView;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.avatarImage = avatarImage;
        this.ivHot = avatarImage;
        this.tagImage = tagImage;
        this.ivImage = tagImage;
        this.titleText = titleText;
        this.tvGameBannerInfo = titleText;
        this.certificationTag = certificationTag;
        this.vCertificationAndMaintainStatusTag = certificationTag;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompactProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompactProfileCardBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached so that parent only provides layout params. It is added
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(ColorIds.D, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompactProfileCardBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the failure path below reports the first missing
        // view.
        int id;
        missingId: {
            id = ViewIds.G1;
            // Each lookup searches below the root. A view with the id but a different class fails
            // the implicit cast with ClassCastException instead of reaching the missing-view
            // message.
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = ViewIds.K2;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ViewIds.L4;
            Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
            if (startGuide == null) {
                break missingId;
            }

            id = ViewIds.S4;
            Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
            if (endGuide == null) {
                break missingId;
            }

            id = ViewIds.z6;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.C6;
            TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = ViewIds.Ke;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.xh;
            CertificationAndMaintainStatusTagView certificationTag = ViewBindings.findChildViewById(rootView, id);
            if (certificationTag == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here, after all eight children were found.
            return new CompactProfileCardBinding(
                (ConstraintLayout) rootView,
                itemLayout,
                cardView,
                startGuide,
                endGuide,
                avatarImage,
                tagImage,
                titleText,
                certificationTag
            );
        }
        // Reached only by a break. The message carries the resource name of the id that failed,
        // for example the name behind ViewIds.xh if only the tag view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
