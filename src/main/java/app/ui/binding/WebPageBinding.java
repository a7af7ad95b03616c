/*
 * Binds the web page layout: a RelativeLayout root with two icons, a title and a WebView. inflate
 * builds the tree from ResourceIds.webPage and passes it to bind, which looks up the four ids in
 * order and builds the object only if all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and four children, each set once by the private constructor.
 */
public final class WebPageBinding implements ViewBinding {
  private final RelativeLayout root;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  /**
   * A WebView found by id like the other children; this class keeps only the reference and sets
   * nothing on it.
   */
  public final WebView contentWebView;

  private WebPageBinding(
      RelativeLayout root,
      ImageView leftIcon,
      ImageView rightIcon,
      TextView titleText,
      WebView contentWebView) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true, parent must be non-null for
    // the addView call that follows.
    View root = inflater.inflate(app.res.ResourceIds.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast after all four lookups succeed.
   */
  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      id = app.res.ViewIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = app.res.ViewIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Uses ViewIds.titleText, while the form binding's title field comes from
      // ViewIds.formTitleText.
      id = app.res.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // Runs only when all four children were found, so none of the fields can be null.
      return new WebPageBinding((RelativeLayout) rootView, leftIcon, rightIcon, titleText,
          contentWebView);
    }
    // For example, if both icons are found but no view carries ViewIds.titleText, id still holds
    // that id and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
