/*
 * Wraps a card layout whose root is a ConstraintLayout and gives typed access to its views through
 * public final fields. Both inflate overloads build the view tree from ColorIds.cardTag and pass
 * it to bind. bind looks up six required children in a fixed order and throws if one is absent, so
 * a returned binding never holds a null view. Five of those views are each stored under two field
 * names that point to the same object, so a change made through either name shows through the
 * other.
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

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class CardTagBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout innerLayout;
    public final ConstraintLayout clGameBannerLayout;
    public final CardView cardView;
    public final CardView cvGameBannerLayout;
    public final Guideline guideline;
    public final TagImageView tagImage;
    public final TagImageView ivImage;
    public final TextView nameText;
    public final TextView tvGameBannerInfo;
    public final CertificationAndMaintainStatusTagView certificationTag;
    public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

    /**
     * Receives one argument per distinct view and copies each argument except guideline into both
     * of its field names, which gives eleven public view fields from six lookups.
     */
    private CardTagBinding(ConstraintLayout rootView, ConstraintLayout innerLayout, CardView cardView, Guideline guideline, TagImageView tagImage, TextView nameText, CertificationAndMaintainStatusTagView certificationTag) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.clGameBannerLayout = innerLayout;
        this.cardView = cardView;
        this.cvGameBannerLayout = cardView;
        this.guideline = guideline;
        this.tagImage = tagImage;
        this.ivImage = tagImage;
        this.nameText = nameText;
        this.tvGameBannerInfo = nameText;
        this.certificationTag = certificationTag;
        this.vCertificationAndMaintainStatusTag = certificationTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attachment; the caller adds getRoot() to a
     * container itself.
     */
    @NonNull
    public static CardTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent shape the root's layout
        // params, while attachment is done below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(ColorIds.cardTag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTagBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a nested check fails, control drops to the
        // throw holding the id of the first missing view.
        int id = ViewIds.innerLayout;
        ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
        if (innerLayout != null) {

            id = ViewIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {

                id = ViewIds.guideline;
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {

                    id = ViewIds.tagImage;
                    TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
                    if (tagImage != null) {

                        id = ViewIds.nameText;
                        TextView nameText = ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {

                            id = ViewIds.certificationTag;
                            CertificationAndMaintainStatusTagView certificationTag = ViewBindings.findChildViewById(rootView, id);
                            if (certificationTag != null) {
                                // The cast requires the layout root to be a ConstraintLayout; any
                                // other root fails here with ClassCastException.
                                return new CardTagBinding((ConstraintLayout) rootView, innerLayout, cardView, guideline, tagImage, nameText, certificationTag);
                            }
                        }
                    }
                }
            }
        }
        // Example: if innerLayout and cardView are found but guideline is not, id still equals
        // ViewIds.guideline, and the message ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
