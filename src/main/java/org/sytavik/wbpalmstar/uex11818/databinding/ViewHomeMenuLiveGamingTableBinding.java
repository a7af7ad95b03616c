/*
 * Builds a typed handle over the live gaming table menu layout, including a custom
 * LiveGamingTableView and a CardView among its four required children. The inflate overloads build
 * the tree and hand it to bind. bind resolves the children in field order and throws on the first
 * absent one.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video.LiveGamingTableView;

/**
 * Binds the view_home_menu_live_gaming_table layout: a ConstraintLayout holding gamingTable,
 * tvTitle, cardView, ivIcon.
 */
public final class ViewHomeMenuLiveGamingTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LiveGamingTableView gamingTable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Private; reached only from bind after all four lookups return non-null views.
   */
  private ViewHomeMenuLiveGamingTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveGamingTableView gamingTable,
      @NonNull TextView tvTitle,
      @NonNull CardView cardView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.gamingTable = gamingTable;
    this.tvTitle = tvTitle;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuLiveGamingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuLiveGamingTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root, so bind receives the tree it expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_home_menu_live_gaming_table, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuLiveGamingTableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so it names the view that ended the block. Example: if
    // cardView is absent, gamingTable and tvTitle are found, id becomes R.id.cardView, and ivIcon
    // is never searched.
    missingId: {
      id = R.id.gamingTable;
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view exception.
      LiveGamingTableView gamingTable = (LiveGamingTableView) ViewBindings.findChildViewById(rootView, id);
      if (gamingTable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ViewHomeMenuLiveGamingTableBinding((ConstraintLayout) rootView, gamingTable, tvTitle, cardView, ivIcon);
    }
    // Converts the id to its resource name, so in the example above the message ends with
    // id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
