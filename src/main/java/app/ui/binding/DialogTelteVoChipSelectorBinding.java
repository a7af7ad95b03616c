/*
 * Wraps the inflated dialog_telte_vo_chip_selector view tree in an object that exposes six
 * required child views as public final fields. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or call bind on a tree they already have.
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find, so an instance is never built with a missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_telte_vo_chip_selector layout: a ConstraintLayout holding secondButton,
 * vFgChipSelectorCover, firstRecyclerView, secondRecyclerView, firstButton, textViewTwo.
 */
public final class DialogTelteVoChipSelectorBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button secondButton;

  @NonNull
  public final View vFgChipSelectorCover;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView textViewTwo;

  private DialogTelteVoChipSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button secondButton,
      @NonNull View vFgChipSelectorCover,
      @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView,
      @NonNull Button firstButton,
      @NonNull TextView textViewTwo) {
    this.rootView = rootView;
    this.secondButton = secondButton;
    this.vFgChipSelectorCover = vFgChipSelectorCover;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstButton = firstButton;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelteVoChipSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelteVoChipSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false lets the root's layout attributes resolve against
    // the parent while still returning the layout root; attach true would return the parent, and
    // bind would then search the wrong tree. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_telte_vo_chip_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelteVoChipSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the first missing child; for
    // example, if firstButton is absent, the four earlier lookups succeed and the message names
    // firstButton.
    missingId: {
      id = R.id.secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.vFgChipSelectorCover;
      View vFgChipSelectorCover = (View) ViewBindings.findChildViewById(rootView, id);
      if (vFgChipSelectorCover == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even when
      // all six children exist.
      return new DialogTelteVoChipSelectorBinding((ConstraintLayout) rootView, secondButton, vFgChipSelectorCover, firstRecyclerView, secondRecyclerView, firstButton, textViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
