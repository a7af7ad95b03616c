/*
 * Binds the search bar layout to a holder with its row and one required text input. inflate
 * inflates the layout, optionally attaches it and calls bind; bind can also wrap a view that
 * already exists. If searchInput is absent, bind throws a NullPointerException with that id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class SearchBarBinding implements ViewBinding {
  private final LinearLayout rootRow;

  public final EditText searchInput;

  public final LinearLayout searchRow;

  private SearchBarBinding(LinearLayout rootRow, EditText searchInput, LinearLayout searchRow) {
    this.rootRow = rootRow;
    this.searchInput = searchInput;
    this.searchRow = searchRow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootRow;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_credit_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      // This is the only lookup, so searchInput is the only id the exception can ever name.
      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // searchRow is the root itself, not a found child, so it is the same object as rootRow and
      // what getRoot returns; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout searchRow = (LinearLayout) rootView;

      return new SearchBarBinding((LinearLayout) rootView, searchInput, searchRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
