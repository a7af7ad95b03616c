/*
 * Wraps the inflated fragment_home_category_dz view tree and exposes three RecyclerViews, a search
 * EditText, empty-state image and text, a clear icon, a divider, a right-hand image and a text
 * view as non-null fields. Both inflate overloads create the tree and pass its root to bind, the
 * only path to an instance. bind searches for each ID in declaration order and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_home_category_dz layout: a ConstraintLayout holding listTop, searchInput,
 * listBottom, ivEmptyHint, tvEmptyHint, list, btnClear, divider, imageRight, text.
 */
public final class FragmentHomeCategoryDzBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its ConstraintLayout type is enforced by the cast in bind, after all
   * child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView listTop;

  /**
   * Typed as EditText, so the layout must use EditText or a subclass under searchInput, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView btnClear;

  /**
   * Held only as View, so the layout may place any widget class under divider without breaking
   * bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView text;

  /**
   * Private; only bind calls it, once every lookup has returned a non-null view, so callers never
   * see a partly filled binding.
   */
  private FragmentHomeCategoryDzBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listTop,
      @NonNull EditText searchInput,
      @NonNull RecyclerView listBottom,
      @NonNull ImageView ivEmptyHint,
      @NonNull TextView tvEmptyHint,
      @NonNull RecyclerView list,
      @NonNull ImageView btnClear,
      @NonNull View divider,
      @NonNull ImageView imageRight,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.listTop = listTop;
    this.searchInput = searchInput;
    this.listBottom = listBottom;
    this.ivEmptyHint = ivEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
    this.list = list;
    this.btnClear = btnClear;
    this.divider = divider;
    this.imageRight = imageRight;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoryDzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root's layout_ attributes are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoryDzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is kept from attaching; parent only provides LayoutParams, and the explicit
    // addView does the attaching. A null parent combined with attachToParent true is not
    // supported.
    View root = inflater.inflate(R.layout.fragment_home_category_dz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoryDzBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so a break leaves id on the first missing view. For
    // example, with listTop and searchInput present but listBottom absent, the thrown message
    // names listBottom.
    missingId: {
      id = R.id.listTop;
      RecyclerView listTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.listBottom;
      RecyclerView listBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.ivEmptyHint;
      ImageView ivEmptyHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.divider;
      // The cast to View accepts any class, so for divider only absence can make bind fail.
      View divider = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes after all ten children are found.
      return new FragmentHomeCategoryDzBinding((ConstraintLayout) rootView, listTop, searchInput, listBottom, ivEmptyHint, tvEmptyHint, list, btnClear, divider, imageRight, text);
    }
    // getResourceName maps the numeric ID in id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
