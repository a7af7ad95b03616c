/*
 * Wraps an inflated activity_vip_receive_rewards view tree and holds thirteen typed child
 * references: three tab background views, three tab images, three text views, three
 * ConstraintLayout guidelines and a divider. The inflate overloads create the root and pass it to
 * bind, which can also be called directly on an existing root. bind resolves the children one by
 * one in declaration order. On the first id that has no matching descendant it throws, naming that
 * id. Only a complete set of children yields a binding, and its final fields keep pointing into
 * that one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_vip_receive_rewards layout: a ConstraintLayout holding vLeftTabBg,
 * vMiddleTabBg, vRightTabBg, ivTabLeft, ivTabMiddle, ivTabRight, textTwo, textThree, textFour,
 * guidelineStart, guidelineMiddle, guidelineEnd, dividerOne.
 */
public final class ActivityVipReceiveRewardsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, which the guideline children
   * need as their parent type, and any other root throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View vLeftTabBg;

  @NonNull
  public final View vMiddleTabBg;

  @NonNull
  public final View vRightTabBg;

  @NonNull
  public final ImageView ivTabLeft;

  @NonNull
  public final ImageView ivTabMiddle;

  @NonNull
  public final ImageView ivTabRight;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Guidelines are real child views with ids, so they are found and checked like any other child.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final View dividerOne;

  /**
   * Only bind calls this constructor, after every child has been found. The parameter order
   * matches bind's return statement.
   */
  private ActivityVipReceiveRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vLeftTabBg,
      @NonNull View vMiddleTabBg,
      @NonNull View vRightTabBg,
      @NonNull ImageView ivTabLeft,
      @NonNull ImageView ivTabMiddle,
      @NonNull ImageView ivTabRight,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineEnd,
      @NonNull View dividerOne) {
    this.rootView = rootView;
    this.vLeftTabBg = vLeftTabBg;
    this.vMiddleTabBg = vMiddleTabBg;
    this.vRightTabBg = vRightTabBg;
    this.ivTabLeft = ivTabLeft;
    this.ivTabMiddle = ivTabMiddle;
    this.ivTabRight = ivTabRight;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.dividerOne = dividerOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipReceiveRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipReceiveRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens through addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_vip_receive_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipReceiveRewardsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block reports the
    // first missing child.
    int id;
    missingId: {
      id = R.id.vLeftTabBg;
      // findChildViewById searches below rootView only, returning null if no descendant has the
      // id. Casting to View accepts any type.
      View vLeftTabBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLeftTabBg == null) {
        break missingId;
      }

      id = R.id.vMiddleTabBg;
      View vMiddleTabBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (vMiddleTabBg == null) {
        break missingId;
      }

      id = R.id.vRightTabBg;
      View vRightTabBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (vRightTabBg == null) {
        break missingId;
      }

      id = R.id.ivTabLeft;
      ImageView ivTabLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabLeft == null) {
        break missingId;
      }

      id = R.id.ivTabMiddle;
      ImageView ivTabMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabMiddle == null) {
        break missingId;
      }

      id = R.id.ivTabRight;
      ImageView ivTabRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabRight == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      // This cast requires the view under guidelineStart to be a Guideline; any other type throws
      // ClassCastException rather than breaking out.
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views.
      return new ActivityVipReceiveRewardsBinding((ConstraintLayout) rootView, vLeftTabBg, vMiddleTabBg, vRightTabBg, ivTabLeft, ivTabMiddle, ivTabRight, textTwo, textThree, textFour, guidelineStart, guidelineMiddle, guidelineEnd, dividerOne);
    }
    // For example, if every view up to textFour exists but guidelineStart does not, id is
    // R.id.guidelineStart, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
