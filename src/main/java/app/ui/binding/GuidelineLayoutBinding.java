/*
 * Binds a ConstraintLayout holding two guidelines, six Space views, seven TextViews and a divider.
 * Ten fields are second names set from the same constructor argument as another field, so
 * captionOne and tvCode, for instance, are one view. bind looks up the sixteen children in order
 * and throws on the first one absent, naming its id. Several field names differ from the ids they
 * are filled from, so an error message names the id rather than the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class GuidelineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline endLine1;

  /**
   * hSpace and spTopTemp hold the same Space.
   */
  @NonNull
  public final Space hSpace;
  public final Space spTopTemp;

  /**
   * hSpace00 and spTitleHeightTemp hold the same Space.
   */
  @NonNull
  public final Space hSpace00;
  public final Space spTitleHeightTemp;

  /**
   * hSpace11 and spTitleTempBottom hold the same Space.
   */
  @NonNull
  public final Space hSpace11;
  public final Space spTitleTempBottom;

  /**
   * Filled from id hSpace0. The underscore exists only in the field name.
   */
  @NonNull
  public final Space hSpace_0;

  @NonNull
  public final Space hSpace_6;

  @NonNull
  public final Space hSpace_9;

  /**
   * tvCode and captionOne are the same view, so setting text through either name changes it.
   */
  @NonNull
  public final TextView tvCode;
  public final TextView captionOne;

  /**
   * tvCode0 is filled from the view with id titleTextView, and tvGrowthValueNumerator points to
   * that same view.
   */
  @NonNull
  public final TextView tvCode0;
  public final TextView tvGrowthValueNumerator;

  /**
   * tvCodeSub5 and captionFive are the same view.
   */
  @NonNull
  public final TextView tvCodeSub5;
  public final TextView captionFive;

  /**
   * tvCodeSub6 and captionSix are the same view.
   */
  @NonNull
  public final TextView tvCodeSub6;
  public final TextView captionSix;

  /**
   * tvCodeSub7 and tvDate are the same view.
   */
  @NonNull
  public final TextView tvCodeSub7;
  public final TextView tvDate;

  /**
   * Filled from id tvCodeLabel and shared with tvTitle.
   */
  @NonNull
  public final TextView tvLabel;
  public final TextView tvTitle;

  /**
   * Filled from id messageTextView and shared with tvGrowthValueDenominator.
   */
  @NonNull
  public final TextView tvMessage;
  public final TextView tvGrowthValueDenominator;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View vDivider;

  /**
   * Receives the sixteen looked-up views plus the root and assigns twenty-seven fields, ten of
   * them as second names for arguments already stored.
   */
  private GuidelineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endLine,
      @NonNull Guideline endLine1, @NonNull Space hSpace, @NonNull Space hSpace00,
      @NonNull Space hSpace11, @NonNull Space hSpace_0, @NonNull Space hSpace_6,
      @NonNull Space hSpace_9, @NonNull TextView tvCode, @NonNull TextView tvCode0,
      @NonNull TextView tvCodeSub5, @NonNull TextView tvCodeSub6, @NonNull TextView tvCodeSub7,
      @NonNull TextView tvLabel, @NonNull TextView tvMessage, @NonNull View vDivider) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.endLine1 = endLine1;
    this.hSpace = hSpace;
    this.spTopTemp = hSpace;
    this.hSpace00 = hSpace00;
    this.spTitleHeightTemp = hSpace00;
    this.hSpace11 = hSpace11;
    this.spTitleTempBottom = hSpace11;
    this.hSpace_0 = hSpace_0;
    this.hSpace_6 = hSpace_6;
    this.hSpace_9 = hSpace_9;
    this.tvCode = tvCode;
    this.captionOne = tvCode;
    this.tvCode0 = tvCode0;
    this.tvGrowthValueNumerator = tvCode0;
    this.tvCodeSub5 = tvCodeSub5;
    this.captionFive = tvCodeSub5;
    this.tvCodeSub6 = tvCodeSub6;
    this.captionSix = tvCodeSub6;
    this.tvCodeSub7 = tvCodeSub7;
    this.tvDate = tvCodeSub7;
    this.tvLabel = tvLabel;
    this.tvTitle = tvLabel;
    this.tvMessage = tvMessage;
    this.tvGrowthValueDenominator = tvMessage;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.guidelineLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any of the sixteen checks skips the constructor call and reaches the exception
    // below.
    missingId: {
      id = ViewIds.endLine;
      Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = ViewIds.endLine1;
      Guideline endLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine1 == null) {
        break missingId;
      }

      id = ViewIds.hSpace;
      Space hSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (hSpace == null) {
        break missingId;
      }

      id = ViewIds.hSpace00;
      Space hSpace00 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (hSpace00 == null) {
        break missingId;
      }

      id = ViewIds.hSpace11;
      Space hSpace11 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (hSpace11 == null) {
        break missingId;
      }

      // Field hSpace_0 takes the view with id hSpace0. The same pattern applies to hSpace_6 and
      // hSpace_9 below.
      id = ViewIds.hSpace0;
      Space hSpace_0 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (hSpace_0 == null) {
        break missingId;
      }

      id = ViewIds.hSpace6;
      Space hSpace_6 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (hSpace_6 == null) {
        break missingId;
      }

      id = ViewIds.hSpace9;
      Space hSpace_9 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (hSpace_9 == null) {
        break missingId;
      }

      id = ViewIds.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The id here is titleTextView, not a tvCode id. If it is missing, the error names
      // titleTextView.
      id = ViewIds.titleTextView;
      TextView tvCode0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode0 == null) {
        break missingId;
      }

      id = ViewIds.tvCodeSub5;
      TextView tvCodeSub5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSub5 == null) {
        break missingId;
      }

      id = ViewIds.tvCodeSub6;
      TextView tvCodeSub6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSub6 == null) {
        break missingId;
      }

      id = ViewIds.tvCodeSub7;
      TextView tvCodeSub7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSub7 == null) {
        break missingId;
      }

      // The tvLabel field takes the view with id tvCodeLabel.
      id = ViewIds.tvCodeLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The tvMessage field takes the view with id messageTextView.
      id = ViewIds.messageTextView;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.vDivider;
      // No cast follows, unlike the lookups above, because the field is a plain View.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GuidelineLayoutBinding((ConstraintLayout) rootView, endLine, endLine1, hSpace,
          hSpace00, hSpace11, hSpace_0, hSpace_6, hSpace_9, tvCode, tvCode0, tvCodeSub5, tvCodeSub6,
          tvCodeSub7, tvLabel, tvMessage, vDivider);
    }
    // For example, if everything up to tvCodeSub7 is found but the tvCodeLabel view is absent,
    // this yields tvCodeLabel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
