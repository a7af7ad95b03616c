/*
 * Exposes the views of the fragment_chat_group_list layout: an add-group image, a list and an
 * included toolbar that gets its own nested binding. The inflate overloads create the tree and
 * delegate to bind, which resolves each required child in a fixed order and either returns a
 * complete binding or throws naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_chat_group_list layout: a ConstraintLayout holding ivAddNewGroup,
 * recyclerView, includedToolbar.
 */
public final class FragmentChatGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivAddNewGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a view, built from the included layout's root once bind has
   * found it.
   */
  @NonNull
  public final CustomDrawerScreenBinding includedToolbar;

  private FragmentChatGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddNewGroup,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomDrawerScreenBinding includedToolbar) {
    this.rootView = rootView;
    this.ivAddNewGroup = ivAddNewGroup;
    this.recyclerView = recyclerView;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout parameters from that parent;
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource; for example, if recyclerView is absent, id equals R.id.recyclerView and the
    // exception below names it, while the toolbar is never looked up.
    missingId: {
      id = R.id.ivAddNewGroup;
      ImageView ivAddNewGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      // The include is fetched as a plain View because only its nested binding is kept;
      // CustomDrawerScreenBinding.bind runs only after this null check passes.
      View includedToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbarView == null) {
        break missingId;
      }
      CustomDrawerScreenBinding includedToolbar = CustomDrawerScreenBinding.bind(includedToolbarView);

      return new FragmentChatGroupListBinding((ConstraintLayout) rootView, ivAddNewGroup, recyclerView, includedToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
