/*
 * Binds a card layout rooted in a ConstraintLayout. It holds a card, two guidelines, two image
 * views, a spacer, two text views and a status tag. bind looks up ten children in order and throws
 * naming the first missing id. Otherwise it builds the binding, in which five public fields are
 * second names for views already held in other fields.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ProfileCardBinding implements ViewBinding {
    
    public final ConstraintLayout itemLayout;
    public final CardView cardView;
    /**
     * Alias of cardView, assigned from the same constructor argument.
     */
    public final CardView cvGameBannerLayout;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final ImageView avatarImage;
    /**
     * Alias of avatarImage.
     */
    public final ImageView ivGameBannerBtn;
    public final TagImageView tagImage;
    /**
     * Alias of tagImage.
     */
    public final TagImageView ivImage;
    /**
     * An androidx.legacy Space found by id; it is required like every other child.
     */
    public final Space spacer;
    public final TextView titleText;
    /**
     * Alias of titleText.
     */
    public final TextView tvGameBannerInfo;
    /**
     * Looked up with ViewIds.Ke, the id CompactProfileCardBinding uses for its titleText; here
     * titleText comes from ViewIds.Je.
     */
    public final TextView subtitleText;
    public final CertificationAndMaintainStatusTagView certificationTag;
    /**
     * Alias of certificationTag.
     */
    public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;
    private final ConstraintLayout rootView;

    /**
     * One parameter per distinct view; the five alias fields are filled from these same arguments.
     */
    private ProfileCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout itemLayout,
        @NonNull CardView cardView,
        @NonNull Guideline startGuide,
        @NonNull Guideline endGuide,
        @NonNull ImageView avatarImage,
        @NonNull TagImageView tagImage,
        @NonNull Space spacer,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull CertificationAndMaintainStatusTagView certificationTag
    ) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.cardView = cardView;
        this.cvGameBannerLayout = cardView;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.avatarImage = avatarImage;
        this.ivGameBannerBtn = avatarImage;
        this.tagImage = tagImage;
        this.ivImage = tagImage;
        this.spacer = spacer;
        this.titleText = titleText;
        this.tvGameBannerInfo = titleText;
        this.subtitleText = subtitleText;
        this.certificationTag = certificationTag;
        this.vCertificationAndMaintainStatusTag = certificationTag;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached so that parent only provides layout params. It is added
        // afterwards when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(ColorIds.C2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the exception names the first view that was not found.
        int id;
        missingId: {
            id = ViewIds.G1;
            // Lookups search below the root and stop at the first null. A view of the wrong class
            // fails the implicit cast with ClassCastException instead.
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

            // avatarImage comes from ViewIds.s6 here, while CompactProfileCardBinding takes its
            // avatarImage from ViewIds.z6.
            id = ViewIds.s6;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.C6;
            TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = ViewIds.Mc;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = ViewIds.Je;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.Ke;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.xh;
            CertificationAndMaintainStatusTagView certificationTag = ViewBindings.findChildViewById(rootView, id);
            if (certificationTag == null) {
                break missingId;
            }

            // Reached once all ten lookups succeed. The root cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new ProfileCardBinding(
                (ConstraintLayout) rootView,
                itemLayout,
                cardView,
                startGuide,
                endGuide,
                avatarImage,
                tagImage,
                spacer,
                titleText,
                subtitleText,
                certificationTag
            );
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
