/*
 * Binds the VIP login layout by finding twenty-two required descendants of its ConstraintLayout
 * root and holding them in final public fields. The inflate overloads create the tree from
 * R.layout.activity_vip_login and hand it to bind; bind can also be called on a tree that already
 * exists. bind checks each id in a fixed order and throws NullPointerException with the resource
 * name of the first missing one. Only when all are found does it call the private constructor. The
 * class sets up none of the views, including the BlurView; it only collects references.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.ui.register.CustomVipLoginEditText;

/**
 * Binds the activity_vip_login layout: a ConstraintLayout holding titleText, passwordTitleText,
 * codeTitleText, cretVipLoginAccountEdit, cretVipLoginPasswordEdit,
 * cretVipLoginVerificationCodeEdit, containerLayout, accountTitleLayout, passwordTitleLayout,
 * scrollView, bannerImage, subtitleText, hintText, actionText, blurView, footerLayout,
 * panelLayout, buttonLayout, dividerView, spacerView, cardView, guidelineStart.
 */
public final class ActivityVipLoginBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. bind casts the root to ConstraintLayout after every
   * child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView passwordTitleText;

  @NonNull
  public final TextView codeTitleText;

  /**
   * The three CustomVipLoginEditText fields require that class or a subclass under their ids. Any
   * other class fails the cast in bind.
   */
  @NonNull
  public final CustomVipLoginEditText cretVipLoginAccountEdit;

  @NonNull
  public final CustomVipLoginEditText cretVipLoginPasswordEdit;

  @NonNull
  public final CustomVipLoginEditText cretVipLoginVerificationCodeEdit;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout accountTitleLayout;

  @NonNull
  public final FrameLayout passwordTitleLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  /**
   * BlurView comes from the eightbitlab blurview library. This class only locates it and does no
   * blur configuration.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final FrameLayout panelLayout;

  /**
   * Typed as Button despite its name, so the layout must put a Button or subclass under this id.
   */
  @NonNull
  public final Button buttonLayout;

  @NonNull
  public final View dividerView;

  /**
   * This Space is androidx.legacy.widget.Space. The framework android.widget.Space under this id
   * would fail the cast.
   */
  @NonNull
  public final Space spacerView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so only presence is required for this id.
   */
  @NonNull
  public final View guidelineStart;

  /**
   * Arguments are matched by position. Five TextViews, six FrameLayouts, three
   * CustomVipLoginEditTexts and two plain Views share types, so swapping two of the same type
   * compiles but binds the wrong fields.
   */
  private ActivityVipLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView passwordTitleText,
      @NonNull TextView codeTitleText,
      @NonNull CustomVipLoginEditText cretVipLoginAccountEdit,
      @NonNull CustomVipLoginEditText cretVipLoginPasswordEdit,
      @NonNull CustomVipLoginEditText cretVipLoginVerificationCodeEdit,
      @NonNull FrameLayout containerLayout,
      @NonNull FrameLayout accountTitleLayout,
      @NonNull FrameLayout passwordTitleLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageView bannerImage,
      @NonNull TextView subtitleText,
      @NonNull TextView hintText,
      @NonNull TextView actionText,
      @NonNull BlurView blurView,
      @NonNull FrameLayout footerLayout,
      @NonNull FrameLayout panelLayout,
      @NonNull Button buttonLayout,
      @NonNull View dividerView,
      @NonNull Space spacerView,
      @NonNull CardView cardView,
      @NonNull View guidelineStart) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.passwordTitleText = passwordTitleText;
    this.codeTitleText = codeTitleText;
    this.cretVipLoginAccountEdit = cretVipLoginAccountEdit;
    this.cretVipLoginPasswordEdit = cretVipLoginPasswordEdit;
    this.cretVipLoginVerificationCodeEdit = cretVipLoginVerificationCodeEdit;
    this.containerLayout = containerLayout;
    this.accountTitleLayout = accountTitleLayout;
    this.passwordTitleLayout = passwordTitleLayout;
    this.scrollView = scrollView;
    this.bannerImage = bannerImage;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.blurView = blurView;
    this.footerLayout = footerLayout;
    this.panelLayout = panelLayout;
    this.buttonLayout = buttonLayout;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.cardView = cardView;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The caller must add getRoot() to a container and accepts
    // that no parent layout params are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failure here leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every search, so breaking out leaves it holding the first missing
    // view's id, which the code after the block turns into a name.
    missingId: {
      id = R.id.titleText;
      // findChildViewById searches beneath rootView, not rootView itself. A wrong class under the
      // id throws ClassCastException at the cast instead of breaking.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.passwordTitleText;
      TextView passwordTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleText == null) {
        break missingId;
      }

      id = R.id.codeTitleText;
      TextView codeTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTitleText == null) {
        break missingId;
      }

      id = R.id.cretVipLoginAccountEdit;
      CustomVipLoginEditText cretVipLoginAccountEdit = (CustomVipLoginEditText) ViewBindings.findChildViewById(rootView, id);
      if (cretVipLoginAccountEdit == null) {
        break missingId;
      }

      id = R.id.cretVipLoginPasswordEdit;
      CustomVipLoginEditText cretVipLoginPasswordEdit = (CustomVipLoginEditText) ViewBindings.findChildViewById(rootView, id);
      if (cretVipLoginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.cretVipLoginVerificationCodeEdit;
      CustomVipLoginEditText cretVipLoginVerificationCodeEdit = (CustomVipLoginEditText) ViewBindings.findChildViewById(rootView, id);
      if (cretVipLoginVerificationCodeEdit == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.accountTitleLayout;
      FrameLayout accountTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountTitleLayout == null) {
        break missingId;
      }

      id = R.id.passwordTitleLayout;
      FrameLayout passwordTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup order follows the constructor's parameter order, so the first missing id
      // reported is the earliest one in that list.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      FrameLayout panelLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      Button buttonLayout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // The cast to View has no effect; presence is the only requirement here.
      View dividerView = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.spacerView;
      Space spacerView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      // No cast at all, so any view type under guidelineStart is accepted.
      View guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups succeed. The root cast to ConstraintLayout is the
      // last check.
      return new ActivityVipLoginBinding((ConstraintLayout) rootView, titleText, passwordTitleText, codeTitleText, cretVipLoginAccountEdit, cretVipLoginPasswordEdit, cretVipLoginVerificationCodeEdit, containerLayout, accountTitleLayout, passwordTitleLayout, scrollView, bannerImage, subtitleText, hintText, actionText, blurView, footerLayout, panelLayout, buttonLayout, dividerView, spacerView, cardView, guidelineStart);
    }
    // Example: if hintText and footerLayout are both missing, the search stops at hintText, which
    // comes first, so the message names only its package:id/hintText style resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
