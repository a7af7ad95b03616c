/*
 * Wraps an inflated detail layout whose root is a ConstraintLayout and exposes its fragment
 * container, two guidelines, image, four rows, scroll view, inner content layout and nine text
 * views as typed fields. inflate builds the view tree and passes its root to bind, which can also
 * be called on any view already inflated from this layout. bind runs nineteen child lookups in a
 * fixed order, records each ID before the lookup, and on the first null result throws a
 * NullPointerException that names that ID. Only after every lookup succeeds is the root cast and
 * the instance built, so a partial binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link LayoutIds#guidedFragment}.
 */
public final class GuidedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Guideline fields are bound like any other child so their positions can be read or changed
   * through this object.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A ConstraintLayout found below the root by ID; it is a different object from the one getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Bound from ViewIds.detailText, the same ID TextRowBinding uses for its titleView.
   */
  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView noteView;

  private GuidedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull ImageView image, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull LinearLayout fourthRow, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView detailView, @NonNull TextView priceView,
      @NonNull TextView dateView, @NonNull TextView statusView, @NonNull TextView countView,
      @NonNull TextView amountView, @NonNull TextView noteView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.image = image;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.scrollView = scrollView;
    this.contentRoot = contentRoot;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.countView = countView;
    this.amountView = amountView;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, not contentRoot.
    return rootView;
  }

  @NonNull
  public static GuidedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so attaching is done once by addView when requested; a
    // non-null parent still gives the root layout params from that parent.
    View root = inflater.inflate(LayoutIds.guidedFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id left at
    // the ID that failed, e.g. ViewIds.guidedScrollView when the scroll view is missing.
    missingId: {
      id = ViewIds.guidedFragmentContainer;
      // Lookups are unchecked casts; a view with a matching ID but another class throws
      // ClassCastException rather than the missing-ID message.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = ViewIds.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }
      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }
      id = ViewIds.guidedImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = ViewIds.guidedFirstRow;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }
      id = ViewIds.guidedSecondRow;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }
      id = ViewIds.guidedThirdRow;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }
      id = ViewIds.guidedFourthRow;
      LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }
      // The rows above and the text views below are all looked up from rootView itself, so each is
      // found wherever it sits in the tree, not only under the scroll view.
      id = ViewIds.guidedScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = ViewIds.guidedContentRoot;
      ConstraintLayout contentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }
      id = ViewIds.guidedTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = ViewIds.guidedSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      // The text views are checked last, so a missing container earlier in the order is reported
      // before any missing text.
      id = ViewIds.detailText;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }
      id = ViewIds.priceText;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }
      id = ViewIds.dateText;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }
      id = ViewIds.statusText;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      id = ViewIds.countText;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }
      id = ViewIds.amountText;
      TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }
      id = ViewIds.noteText;
      TextView noteView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }
      // The root cast to ConstraintLayout runs only after all nineteen children are found.
      return new GuidedFragmentBinding((ConstraintLayout) rootView, fragmentContainer,
          guidelineStart, guidelineEnd, image, firstRow, secondRow, thirdRow, fourthRow,
          scrollView, contentRoot, titleView, subtitleView, detailView, priceView, dateView,
          statusView, countView, amountView, noteView);
    }
    // getResourceName converts the recorded ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
