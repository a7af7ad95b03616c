/*
 * Wraps the views of the profile_detail layout, rooted at a ConstraintLayout, into fourteen
 * fields: two container layouts, six icons, four labels and two dividers. inflate creates the tree
 * detached, optionally adds it to a parent, and passes it to bind. bind resolves each id once, in
 * a set order, and throws on the first missing one. Fields and constructor parameters are in
 * alphabetical order of their names, which is not the order bind looks them up in.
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

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ProfileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so only generic View properties are available through it.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The icon fields are ordered alphabetically (Fifth, First, Fourth, Second, Sixth, Third), not
   * by number. Declaration order therefore says nothing about screen position.
   */
  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconThird;

  /**
   * Holds info_layout, a child container separate from the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  /**
   * All six icon parameters share one type, as do the four labels and two dividers, so two swapped
   * positions would compile and bind the wrong views.
   */
  private ProfileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView iconFifth, @NonNull ImageView iconFirst, @NonNull ImageView iconFourth,
      @NonNull ImageView iconSecond, @NonNull ImageView iconSixth, @NonNull ImageView iconThird,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView labelFirst,
      @NonNull TextView labelFourth, @NonNull TextView labelSecond, @NonNull TextView labelThird) {
    this.rootView = rootView;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.headerLayout = headerLayout;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconSixth = iconSixth;
    this.iconThird = iconThird;
    this.infoLayout = infoLayout;
    this.labelFirst = labelFirst;
    this.labelFourth = labelFourth;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the parent is used here only for layout params.
    View root = inflater.inflate(LayoutIds.profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.profile_header;
      // profile_header is stored as headerLayout. It is checked first, so it is reported before
      // any other missing id.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ViewIds.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ViewIds.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ViewIds.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = ViewIds.icon_fourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      // icon_sixth is looked up before icon_fifth, so when both are absent the error names
      // icon_sixth.
      id = ViewIds.icon_sixth;
      ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = ViewIds.icon_fifth;
      ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = ViewIds.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = ViewIds.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = ViewIds.label_third;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = ViewIds.label_fourth;
      TextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      // The dividers are checked last. A layout missing only a divider still passes every icon and
      // label check first.
      id = ViewIds.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = ViewIds.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order. For example, iconFifth comes before
      // iconFirst.
      return new ProfileDetailBinding((ConstraintLayout) rootView, dividerFirst, dividerSecond,
          headerLayout, iconFifth, iconFirst, iconFourth, iconSecond, iconSixth, iconThird,
          infoLayout, labelFirst, labelFourth, labelSecond, labelThird);
    }
    // id is the one set just before the failing lookup. With only label_third absent, the message
    // names label_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
