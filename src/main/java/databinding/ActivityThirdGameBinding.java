/*
 * Wraps an inflated activity_third_game view tree and holds fifteen typed references to its
 * children, including a WebView, a MovableLayout and several image, text and frame views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind can also be called on a
 * root that was inflated elsewhere. bind resolves the children one at a time in field order, stops
 * at the first id it cannot find, and throws with that id's name. The holder is created only when
 * every lookup succeeds. After that, the fields never change and always point into the same view
 * tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.MovableLayout;

/**
 * Binds the activity_third_game layout: a ConstraintLayout holding webView,
 * mlRouterMenu, ivRouterMenu, frameContainer, ivRouterDeposit, ivRouterBack, ivRouterBg,
 * tvDeposit, containerRouterMenu, topBar, iconOne, ivLogo, subtitleText, vDivider,
 * footerText.
 */
public final class ActivityThirdGameBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to ConstraintLayout, so the layout's top
   * element must be of that type or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MovableLayout mlRouterMenu;

  @NonNull
  public final ImageView ivRouterMenu;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivRouterDeposit;

  @NonNull
  public final ImageView ivRouterBack;

  @NonNull
  public final ImageView ivRouterBg;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final FrameLayout containerRouterMenu;


  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView footerText;

  /**
   * Called only from bind, after every child has been found, so each argument is non-null. The
   * argument order must match the order in bind's return statement.
   */
  private ActivityThirdGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView,
      @NonNull MovableLayout mlRouterMenu,
      @NonNull ImageView ivRouterMenu,
      @NonNull FrameLayout frameContainer,
      @NonNull ImageView ivRouterDeposit,
      @NonNull ImageView ivRouterBack,
      @NonNull ImageView ivRouterBg,
      @NonNull TextView tvDeposit,
      @NonNull FrameLayout containerRouterMenu,
      @NonNull FrameLayout topBar,
      @NonNull ImageView iconOne,
      @NonNull ImageView ivLogo,
      @NonNull TextView subtitleText,
      @NonNull View vDivider,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.webView = webView;
    this.mlRouterMenu = mlRouterMenu;
    this.ivRouterMenu = ivRouterMenu;
    this.frameContainer = frameContainer;
    this.ivRouterDeposit = ivRouterDeposit;
    this.ivRouterBack = ivRouterBack;
    this.ivRouterBg = ivRouterBg;
    this.tvDeposit = tvDeposit;
    this.containerRouterMenu = containerRouterMenu;
    this.topBar = topBar;
    this.iconOne = iconOne;
    this.ivLogo = ivLogo;
    this.subtitleText = subtitleText;
    this.vDivider = vDivider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached tree with no parent, for example as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by hand: the inflater never attaches, and addView runs only when
    // the flag is set. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_third_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdGameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. When the labeled block is left by break, this value says
    // which view was missing.
    int id;
    missingId: {
      id = R.id.webView;
      // findChildViewById looks only among rootView's descendants and returns null on no match.
      // The cast throws ClassCastException if the view with this id is not a WebView.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.mlRouterMenu;
      // The cast ties this id to MovableLayout. If the layout declares a different view type here,
      // bind fails with ClassCastException rather than returning null.
      MovableLayout mlRouterMenu = (MovableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mlRouterMenu == null) {
        break missingId;
      }

      id = R.id.ivRouterMenu;
      ImageView ivRouterMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterMenu == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ivRouterDeposit;
      ImageView ivRouterDeposit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterDeposit == null) {
        break missingId;
      }

      id = R.id.ivRouterBack;
      ImageView ivRouterBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterBack == null) {
        break missingId;
      }

      id = R.id.ivRouterBg;
      ImageView ivRouterBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterBg == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.containerRouterMenu;
      FrameLayout containerRouterMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRouterMenu == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.iconOne;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // A cast to View accepts any view type, so only absence can make this step fail.
      View vDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null views. Any missing view skips
      // this line through break.
      return new ActivityThirdGameBinding((ConstraintLayout) rootView, webView, mlRouterMenu, ivRouterMenu, frameContainer, ivRouterDeposit, ivRouterBack, ivRouterBg, tvDeposit, containerRouterMenu, topBar, iconOne, ivLogo, subtitleText, vDivider, footerText);
    }
    // For example, if footerText is the only missing child, id still equals R.id.footerText here,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
