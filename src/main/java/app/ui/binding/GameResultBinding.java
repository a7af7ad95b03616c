/*
 * Wraps a result layout of thirty-one child views in typed, final fields. Two guidelines, two
 * images, a progress bar, two spaces, twenty text views and four plain views are found one after
 * another by id in bind. inflate supplies a freshly created root, or a caller can bind an existing
 * one. All lookups must succeed before the constructor runs, so a partial binding is never
 * produced. The first failure decides which id the thrown message names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;

public final class GameResultBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideline and guideline2 come from separate ids looked up one after the other, and both must
   * be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  /**
   * textView through textView20 are filled from their matching result ids in numeric order. That
   * order also sets which missing one is reported first.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * view through view4 are declared as plain View, so any view class carrying these ids is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   * Each argument is stored as given.
   */
  private GameResultBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull ProgressBar progressBar, @NonNull Space space, @NonNull Space space2,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull View view,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.progressBar = progressBar;
    this.space = space;
    this.space2 = space2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached. Attaching is done separately below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(app.res.ResourceIds.gameResult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = app.res.ViewIds.resultGuideline;
      // findChildViewById searches under the direct children of rootView and yields null when
      // rootView is not a ViewGroup. The result is cast to Guideline at this assignment, so a view
      // of another class here throws ClassCastException rather than breaking out.
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultGuideline2;
      Guideline guideline2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultLeftImage;
      ImageView leftImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultRightImage;
      ImageView rightImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultProgressBar;
      // The progress bar is found by id like the rest. Its position in the sequence means a
      // missing bar is reported ahead of any missing space or text view.
      ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultSpace;
      Space space = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultSpace2;
      Space space2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView;
      // From here the text views are checked one by one. If resultTextView5 and resultView2 are
      // both absent, the fifth text lookup breaks first, so the message names resultTextView5 and
      // resultView2 is never checked.
      TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView2;
      TextView textView2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView3;
      TextView textView3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView4;
      TextView textView4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView5;
      TextView textView5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView6;
      TextView textView6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView7;
      TextView textView7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView8;
      TextView textView8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView9;
      TextView textView9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView10;
      TextView textView10 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView11;
      TextView textView11 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView12;
      TextView textView12 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView13;
      TextView textView13 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView14;
      TextView textView14 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView15;
      TextView textView15 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView16;
      TextView textView16 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView17;
      TextView textView17 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView18;
      TextView textView18 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView19;
      TextView textView19 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultTextView20;
      TextView textView20 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultView;
      // A plain View lookup cannot fail a cast. Only a missing id stops the sequence here.
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultView2;
      View view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultView3;
      View view3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultView4;
      // The last lookup. Passing it means all thirty-one children exist and the constructor can
      // run.
      View view4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type fails with
      // ClassCastException after all lookups have passed.
      return new GameResultBinding((ConstraintLayout) rootView, guideline, guideline2, leftImage,
          rightImage, progressBar, space, space2, textView, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textView10, textView11,
          textView12, textView13, textView14, textView15, textView16, textView17, textView18,
          textView19, textView20, view, view2, view3, view4);
    }
    // id still holds the value set just before the lookup that broke out. getResourceName converts
    // it into the resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
