/*
 * Binds a ConstraintLayout-rooted page layout built from ResourceIds.webPage2: a header bar with
 * back and more icons and two buttons, an included bar, a toolbar, a title and a WebView. bind
 * resolves nine child ids in order and throws for the first missing one. The included bar is found
 * as a plain View and wrapped in its own ToolbarBinding before the remaining lookups, so the
 * result holds that nested binding rather than the raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Holds the ToolbarBinding built from the view at ViewIds.includedBar rather than that view
   * itself; the included views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includedBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private WebViewBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerBar,
      @NonNull ImageView backIcon, @NonNull Button leftButton, @NonNull Button rightButton,
      @NonNull ImageView moreIcon, @NonNull ToolbarBinding includedBar, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.backIcon = backIcon;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.moreIcon = moreIcon;
    this.includedBar = includedBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the page root; attaching by hand requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.webPage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = ViewIds.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = ViewIds.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = ViewIds.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = ViewIds.includedBar;
      // Looked up as a plain View because only the nested binding is kept; checking its contents
      // is left to ToolbarBinding.bind.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind never receives null. Any
      // exception it throws propagates before toolbar, titleText and webView are looked up.
      ToolbarBinding binding_includedBar = ToolbarBinding.bind(includedBar);

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the nested
      // binding is passed in place of the included view.
      return new WebViewBinding2((ConstraintLayout) rootView, headerBar, backIcon, leftButton,
          rightButton, moreIcon, binding_includedBar, toolbar, titleText, webView);
    }
    // id holds the failed lookup; for example, with the included bar found but webView missing, it
    // is ViewIds.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
