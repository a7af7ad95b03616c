/*
 * Binds the main-screen layout, rooted at a ConstraintLayout, to typed fields for its app bar,
 * linear layouts, coordinator layout, spacers, guideline, eight images, scroll view, three text
 * views and a footer view. inflate produces the view tree from mainScreenLayout and passes its
 * root to bind. bind checks twenty-two children one after another and builds the holder only if
 * all of them are present. Otherwise it throws a NullPointerException naming the first missing ID.
 * Two extra public fields, ivTopInfoBg and containerMain, receive the same objects as imageOne and
 * bodyLayout, so they are second names for those views, not separate lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final View spacerOne;

  @NonNull
  public final View spacerTwo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageOne;
  public final ImageView ivTopInfoBg;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final LinearLayout bodyLayout;
  /**
   * Set to the same LinearLayout as bodyLayout, and non-null on every instance for the same reason
   * that ivTopInfoBg is.
   */
  public final LinearLayout containerMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View footerView;

  /**
   * Takes one argument per required view, in the same order as the return statement in bind. Many
   * parameters share a type, so swapping two arguments, such as imageTwo and imageThree, would
   * still compile but would bind the wrong view to each field.
   */
  private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout middleLayout,
      @NonNull View spacerOne, @NonNull View spacerTwo, @NonNull Guideline guideline,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull ImageView imageSeven, @NonNull ImageView imageEight,
      @NonNull LinearLayout bodyLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.middleLayout = middleLayout;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.guideline = guideline;
    this.imageOne = imageOne;
    // Alias assignment: ivTopInfoBg and imageOne reference one object, so a change made through
    // either affects the same view.
    this.ivTopInfoBg = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.bodyLayout = bodyLayout;
    // Alias assignment: containerMain and bodyLayout reference one object.
    this.containerMain = bodyLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflated root itself is returned and parent only
    // supplies layout params. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.mainScreenLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // check order. For example, if all eight images are present but both scrollView and footerView
    // are missing, the message names scrollViewId, because it is checked earlier.
    missingId: {
      id = ViewIds.appBarId;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.topLayoutId;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.bottomLayoutId;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.coordinatorLayoutId;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.middleLayoutId;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = ViewIds.spacerOneId;
      View spacerOne = ViewBindings.findChildViewById(rootView, id);
      if (spacerOne == null) {
        break missingId;
      }

      id = ViewIds.spacerTwoId;
      View spacerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spacerTwo == null) {
        break missingId;
      }

      id = ViewIds.guidelineId;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // imageOne is looked up once here and later also fills ivTopInfoBg.
      id = ViewIds.imageOneId;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.imageTwoId;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.imageThreeId;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ViewIds.imageFourId;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = ViewIds.imageFiveId;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = ViewIds.imageSixId;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = ViewIds.imageSevenId;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = ViewIds.imageEightId;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      // bodyLayout is looked up once here and later also fills containerMain.
      id = ViewIds.bodyLayoutId;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollViewId;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.mainTitleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.mainSubtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.captionTextId;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.footerViewId;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new MainScreenBinding((ConstraintLayout) rootView, appBar, topLayout, bottomLayout,
          coordinatorLayout, middleLayout, spacerOne, spacerTwo, guideline, imageOne, imageTwo,
          imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight, bodyLayout,
          scrollView, titleText, subtitleText, captionText, footerView);
    }
    // Reached only through a break. The resource name of the failed ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
