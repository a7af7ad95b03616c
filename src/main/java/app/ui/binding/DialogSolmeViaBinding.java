/*
 * Binds sixteen child views of the ConstraintLayout-rooted dialog layout
 * R.layout.dialog_solme_via: nine text views, one RecyclerView and six views typed only as View.
 * inflate builds the tree and passes its root to bind. bind resolves the IDs in a fixed order that
 * is not alphabetical and builds the binding only when every one is found. A missing ID ends the
 * lookups at once with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_solme_via layout: a ConstraintLayout holding k, l, p, q, g, s, r, t, n, i, j,
 * f, d, c, b, o.
 */
public final class DialogSolmeViaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final View g;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView n;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final View j;

  @NonNull
  public final View f;

  @NonNull
  public final View d;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  @NonNull
  public final TextView o;

  private DialogSolmeViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView k,
      @NonNull TextView l,
      @NonNull TextView p,
      @NonNull TextView q,
      @NonNull View g,
      @NonNull TextView s,
      @NonNull TextView r,
      @NonNull TextView t,
      @NonNull TextView n,
      @NonNull RecyclerView i,
      @NonNull View j,
      @NonNull View f,
      @NonNull View d,
      @NonNull View c,
      @NonNull View b,
      @NonNull TextView o) {
    // Stores the sixteen references as given; bind has already checked that none is null.
    this.rootView = rootView;
    this.k = k;
    this.l = l;
    this.p = p;
    this.q = q;
    this.g = g;
    this.s = s;
    this.r = r;
    this.t = t;
    this.n = n;
    this.i = i;
    this.j = j;
    this.f = f;
    this.d = d;
    this.c = c;
    this.b = b;
    this.o = o;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSolmeViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolmeViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_solme_via, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolmeViaBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the message after the block can name the failing one.
    int id;
    missingId: {
      id = R.id.k;
      TextView k = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.g;
      // Cast to plain View, so any view type with this ID passes and only its absence fails; the
      // same holds for j, f, d, c and b.
      View g = (View) ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.i;
      // The cast requires a RecyclerView or subclass; this binding sets no adapter or layout
      // manager on it.
      RecyclerView i = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      View j = (View) ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.f;
      View f = (View) ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.d;
      View d = (View) ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      View c = (View) ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      View b = (View) ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; argument order must match the
      // constructor's parameters exactly, since most share a type and a swap would not be caught
      // by the compiler.
      return new DialogSolmeViaBinding((ConstraintLayout) rootView, k, l, p, q, g, s, r, t, n, i, j, f, d, c, b, o);
    }
    // With several views absent, only the first in the order k, l, p, q, g and onward is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
