/*
 * Binds a screen holding a RecyclerView, a Spinner, two Buttons, two FrameLayouts and an included
 * sub-layout, and exposes each as a field. bind looks up the seven ids in order. For the included
 * id, it passes the found view to FragmentHandicapIncludedItemBindingBinding.bind, so the nested
 * binding is built and checked as part of this one. inflate also goes through bind, so both entry
 * points return a fully resolved binding or throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_handicap layout: a ConstraintLayout holding optionsList, includedItemBinding,
 * categorySpinner, btnOk, btnCancel, sortContainer, filterContainer.
 */
public final class FragmentHandicapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView optionsList;

  /**
   * Holds a nested binding rather than a view; its own fields give access to the views inside the
   * included layout.
   */
  @NonNull
  public final FragmentHandicapIncludedItemBindingBinding includedItemBinding;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final FrameLayout sortContainer;

  @NonNull
  public final FrameLayout filterContainer;

  private FragmentHandicapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionsList,
      @NonNull FragmentHandicapIncludedItemBindingBinding includedItemBinding,
      @NonNull Spinner categorySpinner,
      @NonNull Button btnOk,
      @NonNull Button btnCancel,
      @NonNull FrameLayout sortContainer,
      @NonNull FrameLayout filterContainer) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.includedItemBinding = includedItemBinding;
    this.categorySpinner = categorySpinner;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
    this.sortContainer = sortContainer;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handicap, parent, false);
    // Attaching is done by hand after inflating with attach false; a null parent combined with
    // attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandicapBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it names the first of the seven ids that could
    // not be found, and the lookups after it are not attempted.
    int id;
    missingId: {
      id = R.id.optionsList;
      RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.includedItemBinding;
      // The included layout is found as a plain View by its include id, then wrapped by its own
      // binding class.
      View includedItemBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedItemBindingView == null) {
        break missingId;
      }
      // This nested bind checks the included layout's four ids and casts its root to
      // ConstraintLayout. A missing nested id throws from there, with that nested id's name,
      // before the remaining ids here are checked.
      FragmentHandicapIncludedItemBindingBinding includedItemBinding = FragmentHandicapIncludedItemBindingBinding.bind(includedItemBindingView);

      id = R.id.categorySpinner;
      Spinner categorySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      FrameLayout sortContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FrameLayout filterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor. btnOk and btnCancel share a type, as do
      // sortContainer and filterContainer, so swapping either pair would still compile.
      return new FragmentHandicapBinding((ConstraintLayout) rootView, optionsList, includedItemBinding, categorySpinner, btnOk, btnCancel, sortContainer, filterContainer);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
