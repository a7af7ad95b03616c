/*
 * Binds the five child views of the activity_register_agent_rule layout into typed final fields.
 * inflate creates the tree and hands its root to bind. bind looks each id up in turn and throws a
 * NullPointerException naming the first one that is absent. Otherwise it builds the instance
 * through the private constructor, so no field is ever null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_register_agent_rule layout: a ConstraintLayout holding btnRegister, btnLogin,
 * backIcon, moreIcon, webView.
 */
public final class ActivityRegisterAgentRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Exposed as the platform WebView type. This binding only holds the reference and configures
   * nothing on it.
   */
  @NonNull
  public final WebView webView;

  private ActivityRegisterAgentRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister,
      @NonNull Button btnLogin,
      @NonNull ImageView backIcon,
      @NonNull ImageView moreIcon,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnLogin = btnLogin;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAgentRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAgentRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so the layout root comes back for bind rather than the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_agent_rule, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAgentRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. If btnLogin is absent, id is left at R.id.btnLogin when
      // the break happens, and that name is reported.
      id = R.id.btnRegister;
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a ConstraintLayout fails
      // on this cast.
      return new ActivityRegisterAgentRuleBinding((ConstraintLayout) rootView, btnRegister, btnLogin, backIcon, moreIcon, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id in lookup order, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
