/*
 * Gives typed access to a view_home_menu_sp tree whose game list is a ChipsScrollView and whose
 * header is an included layout with its own binding. inflate builds the tree and hands it to bind.
 * bind finds each id under the root in the order written and binds the header through
 * ViewHomeMenuSpHeaderIncludeBinding. It builds the object only when every lookup succeeds;
 * otherwise the first absent id is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_a_type.ChipsScrollView;

/**
 * Binds the view_home_menu_sp layout: a ConstraintLayout holding avatarImage, ivIcon, tvTitle,
 * headerInclude, nameText, rvGameList, infoLayout, tvSeeMore, ivArrow.
 */
public final class ViewHomeMenuSpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * This holds the included header's full binding, built by bind from the view under
   * headerInclude. The header's arrows and list are reached through it.
   */
  @NonNull
  public final ViewHomeMenuSpHeaderIncludeBinding headerInclude;

  @NonNull
  public final TextView nameText;

  /**
   * Despite the name, this is typed ChipsScrollView. The included header has its own view under
   * the same id, held as a RecyclerView in its binding.
   */
  @NonNull
  public final ChipsScrollView rvGameList;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull ViewHomeMenuSpHeaderIncludeBinding headerInclude,
      @NonNull TextView nameText,
      @NonNull ChipsScrollView rvGameList,
      @NonNull FrameLayout infoLayout,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.headerInclude = headerInclude;
    this.nameText = nameText;
    this.rvGameList = rvGameList;
    this.infoLayout = infoLayout;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value passed to bind. Attaching, when
    // asked, is done afterwards by hand.
    View root = inflater.inflate(R.layout.view_home_menu_sp, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuSpBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, which lets the throw after the block report the view
    // that stopped it.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.headerInclude;
      View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (headerIncludeView == null) {
        break missingId;
      }
      // A missing arrow or list inside the header throws from the nested bind before nameText and
      // the later ids are searched. The message then names the header's id, not headerInclude.
      ViewHomeMenuSpHeaderIncludeBinding headerInclude = ViewHomeMenuSpHeaderIncludeBinding.bind(headerIncludeView);

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      // findChildViewById returns the first match in child order, and the included header also
      // holds a view with the id rvGameList. This cast succeeds only when that first match is a
      // ChipsScrollView.
      ChipsScrollView rvGameList = (ChipsScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      FrameLayout infoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws even after every lookup has
      // passed.
      return new ViewHomeMenuSpBinding((ConstraintLayout) rootView, avatarImage, ivIcon, tvTitle, headerInclude, nameText, rvGameList, infoLayout, tvSeeMore, ivArrow);
    }
    // getResourceName maps the integer id to its resource name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
