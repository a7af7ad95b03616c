/*
 * Gives typed access to the text and arrow image of the view_home_start_see_more layout. inflate
 * builds the tree and passes it to bind, or a caller binds a tree it already has. bind throws with
 * the missing id's name if either view is absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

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

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the view_home_start_see_more layout: a ConstraintLayout holding tvSeeMore, ivArrow.
 */
public final class ViewHomeStartSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private ViewHomeStartSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeStartSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeStartSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_start_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeStartSeeMoreBinding bind(@NonNull View rootView) {
    // Holds the current lookup id; if tvSeeMore is found but ivArrow is not, the message names
    // ivArrow.
    int id;
    // A failed lookup breaks out of this block to the throw.
    missingId: {
      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewHomeStartSeeMoreBinding((ConstraintLayout) rootView, tvSeeMore, ivArrow);
    }
    // Reached only by a break; resolves id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
