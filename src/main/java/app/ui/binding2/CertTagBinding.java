/*
 * Binds a tag layout with a ConstraintLayout root. It holds an inner ConstraintLayout, a CardView,
 * a Guideline, a TagImageView, a name TextView and a certification/maintenance status tag view.
 * inflate builds the tree and passes it to bind, which resolves the six children in order or
 * throws an exception naming the first one it could not find. Four of the views are exposed under
 * two field names that point to the same object, so a change made through either name shows
 * through the other.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

import app.res2.ViewIds;
import app.res2.LayoutIds;

public final class CertTagBinding
implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final CardView cvGameBannerLayout;
    public final Guideline guideline;
    public final TagImageView tagImage;
    public final TagImageView ivImage;
    public final TextView nameText;
    public final TextView tvGameBannerInfo;
    public final CertificationAndMaintainStatusTagView certTag;
    public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no field is null.
     * cardView, tagImage, nameText and certTag are each stored twice, under their own name and
     * under a second field. Each pair therefore always holds identical references.
     */
    private CertTagBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, CardView cardView, Guideline guideline, TagImageView tagImage, TextView nameText, CertificationAndMaintainStatusTagView certTag) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.cvGameBannerLayout = cardView;
        this.guideline = guideline;
        this.tagImage = tagImage;
        this.ivImage = tagImage;
        this.nameText = nameText;
        this.tvGameBannerInfo = nameText;
        this.certTag = certTag;
        this.vCertificationAndMaintainStatusTag = certTag;
    }

    /**
     * The order is content layout, card, guideline, tag image, name text, then status tag. The
     * first null ends the chain, and id then names that view in the NullPointerException. The
     * Guideline is required like any other child, so removing it from the layout makes bind throw
     * even though it draws nothing. Each cast throws ClassCastException if an ID resolves to a
     * different view class.
     */
    @NonNull
    public static CertTagBinding bind(@NonNull View view) {
        CardView cardView;
        Guideline guideline;
        TagImageView tagImage;
        TextView nameText;
        CertificationAndMaintainStatusTagView certTag;
        int id = ViewIds.certContentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (contentLayout != null && (cardView = (CardView)ViewBindings.findChildViewById(view, id = ViewIds.certCardView)) != null && (guideline = (Guideline)ViewBindings.findChildViewById(view, id = ViewIds.certGuideline)) != null && (tagImage = (TagImageView)ViewBindings.findChildViewById(view, id = ViewIds.certTagImage)) != null && (nameText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.certNameText)) != null && (certTag = (CertificationAndMaintainStatusTagView)ViewBindings.findChildViewById(view, id = ViewIds.certStatusTag)) != null) {
            return new CertTagBinding((ConstraintLayout)view, contentLayout, cardView, guideline, tagImage, nameText, certTag);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload with no parent and no attaching.
     */
    @NonNull
    public static CertTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CertTagBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates LayoutIds.certTag against the parent without attaching, adds the view only when
     * attachToParent is true (which then needs a non-null viewGroup), and returns the result of
     * bind.
     */
    @NonNull
    public static CertTagBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.certTag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CertTagBinding.bind(view);
    }
}
