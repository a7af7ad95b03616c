/*
 * Collects the views of a search bar layout rooted in a LinearLayout: two RelativeLayout
 * containers, an EditText, three images, a nested LinearLayout, a ProgressBar and two texts.
 * inflate builds the tree from the search_bar layout id in ColorIds and hands the root to bind.
 * bind resolves each child by id in declaration order and throws on the first one absent.
 * rootLayout is not looked up but is the root itself, so it and getRoot() return the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout secondContainer;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView secondText;

  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull EditText editText, @NonNull ImageView image, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout secondContainer,
      @NonNull LinearLayout rootLayout, @NonNull TextView text, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.image = image;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.secondContainer = secondContainer;
    this.rootLayout = rootLayout;
    this.text = text;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(ColorIds.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, and the value left when the block is broken
    // names the missing view; lookups after the first failure never run.
    missingId: {
      id = ViewIds.search_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.search_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.search_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.search_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.search_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.search_linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.search_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.search_second_container;
      RelativeLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // The root itself is used here rather than a child, so no id is set and no null check is
      // needed; the cast throws ClassCastException if the root is not a LinearLayout, before the
      // two text lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.search_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.search_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new SearchBarBinding((LinearLayout) rootView, container, editText, image,
          secondImage, thirdImage, linearLayout, progressBar, secondContainer, rootLayout, text,
          secondText);
    }
    // Reached only through a break; converts the int id left in id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
