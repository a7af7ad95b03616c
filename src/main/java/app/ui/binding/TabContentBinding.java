/*
 * Binds the R.layout.tab_content tree, exposing a search bar container, its input and button, a
 * Spinner and a plain View as final fields. inflate creates the tree from the layout and passes
 * its root to bind, which may also be called on an existing tree. bind checks five ids in order
 * and either builds the binding with the root cast to ConstraintLayout or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the tab_content layout: a ConstraintLayout holding searchBarLayout, searchInput,
 * searchButton, gameSpinner, spinnerAnchor.
 */
public final class TabContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout searchBarLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Spinner gameSpinner;

  /**
   * Typed as plain View, so a view of any class with R.id.spinnerAnchor satisfies the lookup.
   */
  @NonNull
  public final View spinnerAnchor;

  /**
   * Private; only bind constructs instances, after all five lookups succeed.
   */
  private TabContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout searchBarLayout,
      @NonNull EditText searchInput,
      @NonNull Button searchButton,
      @NonNull Spinner gameSpinner,
      @NonNull View spinnerAnchor) {
    this.rootView = rootView;
    this.searchBarLayout = searchBarLayout;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.gameSpinner = gameSpinner;
    this.spinnerAnchor = spinnerAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches by hand; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the throw with id at the failing view.
    missingId: {
      id = R.id.searchBarLayout;
      FrameLayout searchBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.gameSpinner;
      // A view with R.id.gameSpinner that is not a Spinner fails this cast with ClassCastException
      // instead of reaching the missing-view exception.
      Spinner gameSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (gameSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerAnchor;
      View spinnerAnchor = (View) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnchor == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; argument order must match
      // the constructor.
      return new TabContentBinding((ConstraintLayout) rootView, searchBarLayout, searchInput, searchButton, gameSpinner, spinnerAnchor);
    }
    // Example: if searchButton is absent, id is R.id.searchButton and the later two lookups never
    // run, so only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
