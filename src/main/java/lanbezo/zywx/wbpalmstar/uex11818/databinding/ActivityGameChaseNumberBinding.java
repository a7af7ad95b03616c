/*
 * Binds the activity_game_chase_number layout, which contains an included toolbar handled by
 * ActivityGameChaseNumberToolbarBinding. bind checks btnSelectNumber and btnAdvanceSelect, then
 * finds the included toolbar root and binds it. That nested bind requires btnBack and btnRule
 * beneath the toolbar root. Last, bind checks blockTab and builds the binding around the
 * ConstraintLayout root.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_game_chase_number layout: a ConstraintLayout holding btnSelectNumber,
 * btnAdvanceSelect, toolbar, blockTab.
 */
public final class ActivityGameChaseNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnSelectNumber;

  @NonNull
  public final Button btnAdvanceSelect;

  /**
   * A nested binding rather than a view. Its getRoot returns the included toolbar root, and its
   * buttons are reached through its own fields.
   */
  @NonNull
  public final ActivityGameChaseNumberToolbarBinding toolbar;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View blockTab;

  private ActivityGameChaseNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectNumber,
      @NonNull Button btnAdvanceSelect,
      @NonNull ActivityGameChaseNumberToolbarBinding toolbar,
      @NonNull View blockTab) {
    this.rootView = rootView;
    this.btnSelectNumber = btnSelectNumber;
    this.btnAdvanceSelect = btnAdvanceSelect;
    this.toolbar = toolbar;
    this.blockTab = blockTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameChaseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityGameChaseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_chase_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static ActivityGameChaseNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelectNumber;
      Button btnSelectNumber = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNumber == null) {
        break missingId;
      }

      id = R.id.btnAdvanceSelect;
      Button btnAdvanceSelect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View. The nested bind casts it to ConstraintLayout, so the included
      // layout's root must be one.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs before blockTab is looked up. If btnBack or btnRule is missing inside the toolbar,
      // the exception comes from the nested bind and names that id, even when blockTab is absent
      // too.
      ActivityGameChaseNumberToolbarBinding toolbar = ActivityGameChaseNumberToolbarBinding.bind(toolbarView);

      id = R.id.blockTab;
      // The cast to View always succeeds, so only the null check can fail here.
      View blockTab = (View) ViewBindings.findChildViewById(rootView, id);
      if (blockTab == null) {
        break missingId;
      }

      return new ActivityGameChaseNumberBinding((ConstraintLayout) rootView, btnSelectNumber, btnAdvanceSelect, toolbar, blockTab);
    }
    // The int id is turned into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
