/*
 * Binds a header layout built on a ConstraintLayout root, exposing seven guidelines, an avatar
 * image, an inner panel, a spacer, a spinner, four text views, a divider and a badge view. inflate
 * creates the tree from ResourceIds.homeHeader and calls bind. bind performs seventeen lookups in
 * a fixed order, casting each found view to its field type, and constructs the binding only when
 * all are present. If any lookup returns null, the nested checks fall through and a
 * NullPointerException is thrown naming the id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.LimitPopupHeightSpinner;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class HomeHeaderBinding implements ViewBinding {
    /**
     * The cast rootView itself; every other field refers to a view found below it.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The seven Guideline fields are each required; a layout lacking any one of them fails in bind
     * even though a guideline draws nothing.
     */
    @NonNull
    public final Guideline guideTop;
    @NonNull
    public final Guideline guideBottom;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideMiddle;
    @NonNull
    public final Guideline guideLeft;
    @NonNull
    public final Guideline guideRight;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ConstraintLayout panel;
    @NonNull
    public final Space spacer;
    /**
     * Declared as the app's own spinner subclass, so the view under ViewIds.spinner must be that
     * class or a subclass of it, or bind throws ClassCastException.
     */
    @NonNull
    public final LimitPopupHeightSpinner spinner;
    /**
     * Filled from the view under ViewIds.titleText.
     */
    @NonNull
    public final TextView tvPaymentInfoTitle;
    /**
     * Filled from the view under ViewIds.subtitleText.
     */
    @NonNull
    public final TextView tvPaymentInfoContent;
    /**
     * Filled from the view under ViewIds.priceText.
     */
    @NonNull
    public final TextView tvCopy;
    /**
     * Filled from the view under ViewIds.dateText.
     */
    @NonNull
    public final TextView tvQrCode;
    /**
     * Typed as plain View, so any view class under ViewIds.divider is accepted; the same holds for
     * badge.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View badge;

    /**
     * Private, so only bind creates instances, and it passes the eighteen arguments in declaration
     * order after checking each child is non-null.
     */
    private HomeHeaderBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideTop, @NonNull Guideline guideBottom, @NonNull Guideline guideStart, @NonNull Guideline guideEnd, @NonNull Guideline guideMiddle, @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView avatar, @NonNull ConstraintLayout panel, @NonNull Space spacer, @NonNull LimitPopupHeightSpinner spinner, @NonNull TextView tvPaymentInfoTitle, @NonNull TextView tvPaymentInfoContent, @NonNull TextView tvCopy, @NonNull TextView tvQrCode, @NonNull View divider, @NonNull View badge) {
        this.root = root;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideMiddle = guideMiddle;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.avatar = avatar;
        this.panel = panel;
        this.spacer = spacer;
        this.spinner = spinner;
        this.tvPaymentInfoTitle = tvPaymentInfoTitle;
        this.tvPaymentInfoContent = tvPaymentInfoContent;
        this.tvCopy = tvCopy;
        this.tvQrCode = tvQrCode;
        this.divider = divider;
        this.badge = badge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated ConstraintLayout is returned rather than parent;
        // when attachToParent is true, parent must be non-null since addView is called on it.
        View view = inflater.inflate(ResourceIds.homeHeader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The order of checks is the seven guidelines top, bottom, start, end, middle, left, right,
     * then avatar, panel, spacer, spinner, the four text views, divider and badge.
     */
    @NonNull
    public static HomeHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so whichever lookup first returns null leaves its
        // own id in id for the error message after the nested ifs fall through.
        int id = ViewIds.guideTop;
        Guideline guideTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideTop != null) {
            id = ViewIds.guideBottom;
            Guideline guideBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideBottom != null) {
                id = ViewIds.guideStart;
                Guideline guideStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideStart != null) {
                    id = ViewIds.guideEnd;
                    Guideline guideEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideEnd != null) {
                        id = ViewIds.guideMiddle;
                        Guideline guideMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideMiddle != null) {
                            id = ViewIds.guideLeft;
                            Guideline guideLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideLeft != null) {
                                id = ViewIds.guideRight;
                                Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideRight != null) {
                                    id = ViewIds.avatar;
                                    ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (avatar != null) {
                                        id = ViewIds.panel;
                                        ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (panel != null) {
                                            id = ViewIds.spacer;
                                            // The cast targets the androidx.legacy Space class; a
                                            // view of an unrelated Space class under this id would
                                            // throw ClassCastException.
                                            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                            if (spacer != null) {
                                                id = ViewIds.spinner;
                                                LimitPopupHeightSpinner spinner = (LimitPopupHeightSpinner) ViewBindings.findChildViewById(rootView, id);
                                                if (spinner != null) {
                                                    id = ViewIds.titleText;
                                                    TextView tvPaymentInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPaymentInfoTitle != null) {
                                                        id = ViewIds.subtitleText;
                                                        TextView tvPaymentInfoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPaymentInfoContent != null) {
                                                            id = ViewIds.priceText;
                                                            TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvCopy != null) {
                                                                id = ViewIds.dateText;
                                                                TextView tvQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvQrCode != null) {
                                                                    id = ViewIds.divider;
                                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                                    if (divider != null) {
                                                                        id = ViewIds.badge;
                                                                        View badge = ViewBindings.findChildViewById(rootView, id);
                                                                        if (badge != null) {
                                                                            // rootView is cast to ConstraintLayout only after
                                                                            // all seventeen lookups succeed, so a root of
                                                                            // another type fails here rather than before the
                                                                            // lookups.
                                                                            return new HomeHeaderBinding((ConstraintLayout) rootView, guideTop, guideBottom, guideStart, guideEnd, guideMiddle, guideLeft, guideRight, avatar, panel, spacer, spinner, tvPaymentInfoTitle, tvPaymentInfoContent, tvCopy, tvQrCode, divider, badge);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything up to the spinner is found but ViewIds.titleText is missing, id
        // equals ViewIds.titleText, and getResourceName gives its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
