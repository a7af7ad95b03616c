/*
 * Binds a ScrollView layout holding a button, a container, a list, two text views and two included
 * sections, a header and a footer. bind walks the ids in order. Each include is bound right away
 * with its own binding class, so the result nests HeaderBinding3 and FooterBinding rather than raw
 * views. A missing top-level id throws here, naming that id. A missing id inside an include throws
 * from the nested bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding implements ViewBinding {
  private final ScrollView rootView;
  public final Button button;
  public final ConstraintLayout container;
  public final HeaderBinding3 header;
  public final RecyclerView list;
  public final TextView subtitle;
  public final FooterBinding footer;
  public final TextView message;
  private ScrollDetailBinding(ScrollView rootView, Button button, ConstraintLayout container,
      HeaderBinding3 header, RecyclerView list, TextView subtitle, FooterBinding footer,
      TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.header = header;
    this.list = list;
    this.subtitle = subtitle;
    this.footer = footer;
    this.message = message;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(app.res.ResourceIds.scrollDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = app.res.ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = app.res.ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = app.res.ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding3.bind may throw on its own missing views before the later lookups in this
      // method run.
      HeaderBinding3 headerBinding = HeaderBinding3.bind(header);

      id = app.res.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = app.res.ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = app.res.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // As with the header, FooterBinding.bind runs before message is checked. A fault inside the
      // footer is therefore reported ahead of a missing message view.
      FooterBinding footerBinding = FooterBinding.bind(footer);

      id = app.res.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup and both nested binds have
      // succeeded.
      return new ScrollDetailBinding((ScrollView) rootView, button, container, headerBinding, list,
          subtitle, footerBinding, message);
    }
    // Names the first missing top-level view. If button and list are both absent, button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
