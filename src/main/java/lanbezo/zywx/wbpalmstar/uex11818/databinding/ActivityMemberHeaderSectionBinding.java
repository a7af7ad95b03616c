/*
 * Binds the activity_member_header_section subtree, either freshly inflated or already nested in a
 * parent layout such as activity_member. bind looks up tvTitle, btnBack and spinner in that order
 * under one shared id variable. It builds the binding only when all three are found, and the first
 * one missing is reported in a NullPointerException.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_member_header_section layout: a ConstraintLayout holding tvTitle, btnBack, spinner.
 */
public final class ActivityMemberHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * This is always the same object as rootView: the constructor assigns it from the root, not from
   * an id lookup, so it has no matching step in bind.
   */
  public final ConstraintLayout toolBar;
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Spinner spinner;

  private ActivityMemberHeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull Button btnBack,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.toolBar = rootView;
    this.tvTitle = tvTitle;
    this.btnBack = btnBack;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberHeaderSectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still names the view
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast requires the subtree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMemberHeaderSectionBinding((ConstraintLayout) rootView, tvTitle, btnBack, spinner);
    }
    // Example: if tvTitle is found but btnBack is not, the break leaves id at R.id.btnBack, so
    // btnBack is named and spinner is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the full package:type/entry name, so the message shows readable
    // text rather than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
