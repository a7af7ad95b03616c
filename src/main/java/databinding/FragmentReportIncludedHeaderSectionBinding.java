/*
 * Wraps an inflated header-section layout so callers reach its root ConstraintLayout and its one
 * required ImageView through final fields instead of repeated lookups. Both inflate overloads lead
 * into bind, which looks the child up by id and either builds the binding or throws, so no
 * instance exists with a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_report_included_header_section layout: a ConstraintLayout holding
 * ivEmptyHint.
 */
public final class FragmentReportIncludedHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivEmptyHint;

  private FragmentReportIncludedHeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyHint) {
    this.rootView = rootView;
    this.ivEmptyHint = ivEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIncludedHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIncludedHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and attaching happens in the next step. A true attachToParent with a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_included_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIncludedHeaderSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEmptyHint;
      ImageView ivEmptyHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      return new FragmentReportIncludedHeaderSectionBinding((ConstraintLayout) rootView, ivEmptyHint);
    }
    // On a missing view, id still holds the id just searched for, and getResourceName turns it
    // into a name of the form package:id/ivEmptyHint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
