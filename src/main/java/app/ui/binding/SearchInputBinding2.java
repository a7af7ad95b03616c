/*
 * Binds a ConstraintLayout holding an edit field and a hint label. The edit field is exposed under
 * both input and searchInput. bind needs both children present and throws, naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText input;
  /**
   * The same EditText as input; the two fields can never diverge.
   */
  public final EditText searchInput;
  public final TextView hint;
  private SearchInputBinding2(ConstraintLayout rootView, EditText input, TextView hint) {
    this.rootView = rootView;
    this.input = input;
    this.searchInput = input;
    this.hint = hint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(app.res.ResourceIds.searchInput2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = app.res.ViewIds.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The hint is read from the generic text id, not from one named for a hint.
      id = app.res.ViewIds.text;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new SearchInputBinding2((ConstraintLayout) rootView, input, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
