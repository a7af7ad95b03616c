/*
 * Binds the count badge layout: two guidelines, left and right icons, a count notification view
 * and a label, all under a ConstraintLayout root. Inflation inflates detached, attaches on request
 * and calls bind. Bind checks the six ids in a fixed order and throws, naming the first that is
 * missing; otherwise it builds an immutable binding through the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.CountNotifyView;

/**
 * View binding for the {@code LayoutIds.count_badge} layout.
 */
public final class CountBadgeBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    /**
     * Guidelines are looked up and held like any other child, so the layout must give them ids or
     * bind fails.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final CountNotifyView countNotifyView;
    public final TextView labelText;

    /**
     * startGuideline/endGuideline and leftIcon/rightIcon share types, so swapping them here would
     * compile but bind the wrong views.
     */
    private CountBadgeBinding(ConstraintLayout rootLayout, Guideline startGuideline, Guideline endGuideline, ImageView leftIcon, ImageView rightIcon, CountNotifyView countNotifyView, TextView labelText) {
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.countNotifyView = countNotifyView;
    this.labelText = labelText;
  }

    @NonNull
public static CountBadgeBinding bind(@NonNull View view) {
    Guideline startGuideline;
    Guideline endGuideline;
    ImageView leftIcon;
    ImageView rightIcon;
    CountNotifyView countNotifyView;
    TextView labelText;
    int id;
    String missingId;
    missing: {
    id = ViewIds.badge_start_guideline;
    startGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
    if (startGuideline == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.badge_end_guideline;
    endGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
    if (endGuideline == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.badge_left_icon;
    leftIcon = (ImageView) ViewBindings.findChildViewById(view, id);
    if (leftIcon == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.badge_right_icon;
    rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
    if (rightIcon == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.badge_count_notify_view;
    // The cast fails with ClassCastException if this id is on a view that is not a
    // CountNotifyView.
    countNotifyView = (CountNotifyView) ViewBindings.findChildViewById(view, id);
    if (countNotifyView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.badge_label_text;
    labelText = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    // Casting the root happens only after all children are found, so a wrong root type is reported
    // last.
    return new CountBadgeBinding((ConstraintLayout) view, startGuideline, endGuideline, leftIcon, rightIcon, countNotifyView, labelText);
    }
    // missingId is set on every path that reaches this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
    @NonNull
public static CountBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
  @Override
public ConstraintLayout getRoot() {
    return rootLayout;
}

    @NonNull
public static CountBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach; addView runs only when
    // asked and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.count_badge, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
}
}
