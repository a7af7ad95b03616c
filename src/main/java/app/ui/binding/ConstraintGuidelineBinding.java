/*
 * Wraps an inflated ConstraintLayout and gives a typed final reference to each of its children: a
 * fragment host, two guidelines, five images, a spacer, three labels and a divider. Both inflate
 * overloads load the layout resource and end in bind, and bind can also wrap a root that was
 * inflated elsewhere. bind looks up every required child under the root in a fixed order and
 * throws on the first one that is absent, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ConstraintGuidelineBinding implements ViewBinding {
  /**
   * The same object as the root passed to bind; only getRoot exposes it, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final View divider;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ConstraintGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentHost, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive,
      @NonNull Space spacer, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull View divider) {
    this.rootView = rootView;
    this.fragmentHost = fragmentHost;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.spacer = spacer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static ConstraintGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params and
    // the view is attached below by hand.
    View root = inflater.inflate(ResourceIds.constraintGuideline, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintGuidelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, suppose the container, both guidelines, imageOne and imageTwo are found but
    // imageThree is not. Then id still holds ViewIds.imageThree when control falls out of the
    // nesting, and the message names that resource.
    missingId: {
      // The fragment host is looked up by the container id, which ToolbarContainerBinding reads as
      // a FrameLayout; each result is cast to the declared type of its variable.
      id = ViewIds.container;
      FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost != null) {
        id = ViewIds.startGuideline;
        Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
        if (startGuideline != null) {
          id = ViewIds.endGuideline;
          Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
          if (endGuideline != null) {
            id = ViewIds.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne != null) {
              id = ViewIds.imageTwo;
              ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
              if (imageTwo != null) {
                id = ViewIds.imageThree;
                ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
                if (imageThree != null) {
                  id = ViewIds.imageFour;
                  ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
                  if (imageFour != null) {
                    id = ViewIds.imageFive;
                    ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
                    if (imageFive != null) {
                      id = ViewIds.spacer;
                      Space spacer = ViewBindings.findChildViewById(rootView, id);
                      if (spacer != null) {
                        id = ViewIds.labelOne;
                        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                        if (labelOne != null) {
                          id = ViewIds.labelTwo;
                          TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                          if (labelTwo != null) {
                            id = ViewIds.labelThree;
                            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                            if (labelThree != null) {
                              id = ViewIds.divider;
                              View divider = ViewBindings.findChildViewById(rootView, id);
                              if (divider != null) {
                                // The root is cast only after all thirteen children are found, so
                                // a root that is not a ConstraintLayout throws ClassCastException
                                // here instead of the missing-view error.
                                return new ConstraintGuidelineBinding((ConstraintLayout) rootView, fragmentHost, startGuideline, endGuideline, imageOne, imageTwo, imageThree, imageFour, imageFive, spacer, labelOne, labelTwo, labelThree, divider);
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
      // Reached only when some lookup returned null, because a full match returns from inside the
      // nesting.
      break missingId;
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
