/*
 * Binds a web-view screen whose ConstraintLayout root holds a back button, a divider, a title
 * TextView and a CustomWebView. bind takes clWebView from the root without a lookup, checks the
 * other four views in order, and throws naming the first id missing. backButton is also exposed as
 * actionButton, and both names hold one Button.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.CustomWebView;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;
  /**
   * The same Button as backButton, so a click listener set through either name replaces the one
   * set through the other.
   */
  public final Button actionButton;

  /**
   * Always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clWebView;

  @NonNull
  public final View divider56;

  @NonNull
  public final TextView textWebViewTitle;

  @NonNull
  public final CustomWebView webView;

  /**
   * Six arguments fill seven fields; actionButton copies the backButton argument.
   */
  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ConstraintLayout clWebView, @NonNull View divider56,
      @NonNull TextView textWebViewTitle, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionButton = backButton;
    this.clWebView = clWebView;
    this.divider56 = divider56;
    this.textWebViewTitle = textWebViewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach is done by addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.webViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out here with id still set to that view's id.
    missingId: {
      id = ViewIds.backButton;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup is made, so this reference can never be the reported missing view.
      ConstraintLayout clWebView = (ConstraintLayout) rootView;

      // divider56 is filled from id dividerView, and textWebViewTitle below from id
      // messageTextView.
      id = ViewIds.dividerView;
      View divider56 = ViewBindings.findChildViewById(rootView, id);
      if (divider56 == null) {
        break missingId;
      }

      id = ViewIds.messageTextView;
      TextView textWebViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWebViewTitle == null) {
        break missingId;
      }

      id = ViewIds.webView;
      CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, backButton, clWebView, divider56,
          textWebViewTitle, webView);
    }
    // For example, if only the web view is absent, this resolves webView's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
