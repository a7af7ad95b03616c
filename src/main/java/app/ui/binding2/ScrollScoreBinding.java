/*
 * Binds the scrolling score layout, a ConstraintLayout root holding two icons and a
 * ScrollNumberView, to typed fields. inflate builds the tree and passes it to bind, which looks up
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * find. ivBackground and ivDefaultBackground are not separate views: they point to the same
 * objects as leftIcon and rightIcon.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

import org.sytavik.wbpalmstar.uex11818.ui.game.result.ScrollNumberView;

public final class ScrollScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;
  /**
   * The same ImageView as leftIcon, found under ViewIds.scoreLeftIcon.
   */
  public final ImageView ivBackground;

  @NonNull
  public final ImageView rightIcon;
  /**
   * The same ImageView as rightIcon, found under ViewIds.scoreRightIcon.
   */
  public final ImageView ivDefaultBackground;

  @NonNull
  public final ScrollNumberView scoreView;

  private ScrollScoreBinding(@NonNull ConstraintLayout root, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ScrollNumberView scoreView) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.ivBackground = leftIcon;
    this.rightIcon = rightIcon;
    this.ivDefaultBackground = rightIcon;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScrollScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout root; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(ColorIds.scrollScore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollScoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Each step records its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = ViewIds.scoreLeftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.scoreRightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewIds.scoreNumberView;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // ScrollNumberView throws ClassCastException instead of returning null.
      ScrollNumberView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ScrollScoreBinding((ConstraintLayout) rootView, leftIcon, rightIcon, scoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
