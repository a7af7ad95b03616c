/*
 * Wraps an inflated dialog_agent_overview_guide view tree and exposes its tip text, cloud image,
 * commission-rule text and confirm text as typed final fields. Both inflate overloads end in bind,
 * which can also wrap a root inflated elsewhere. bind checks all four ids in order and throws on
 * the first missing one, naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the dialog_agent_overview_guide layout: a ConstraintLayout holding lutcTip, ivCloud,
 * tvCommissionRule, tvConfirm.
 */
public final class DialogAgentOverviewGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a non-ConstraintLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView lutcTip;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final TextView tvCommissionRule;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only from bind, once all four children are known to exist.
   */
  private DialogAgentOverviewGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lutcTip,
      @NonNull ImageView ivCloud,
      @NonNull TextView tvCommissionRule,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.lutcTip = lutcTip;
    this.ivCloud = ivCloud;
    this.tvCommissionRule = tvCommissionRule;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentOverviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentOverviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, and addView does so only on request. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agent_overview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentOverviewGuideBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.lutcTip;
      // findChildViewById looks only among rootView's descendants and returns null if none has
      // this id.
      TextView lutcTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lutcTip == null) {
        break missingId;
      }

      id = R.id.ivCloud;
      ImageView ivCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.tvCommissionRule;
      TextView tvCommissionRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRule == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when lutcTip, ivCloud, tvCommissionRule and tvConfirm have all been found.
      return new DialogAgentOverviewGuideBinding((ConstraintLayout) rootView, lutcTip, ivCloud, tvCommissionRule, tvConfirm);
    }
    // For example, if only tvConfirm is absent, id equals R.id.tvConfirm, and the message carries
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
