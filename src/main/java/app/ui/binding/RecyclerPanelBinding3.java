/*
 * Binds a RelativeLayout panel with two RecyclerViews, title and subtitle TextViews, cancel and
 * complete actions, and an included item bound by BadgeItemBinding. bind looks up the children by
 * id in field order and throws naming the first one missing. itemTitleRelativeLayout is taken from
 * the root rather than looked up, so it always equals getRoot. Several fields are filled from ids
 * whose names differ from the field names, and error messages use the id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RecyclerPanelBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelActionTextView;

  @NonNull
  public final ImageView completeActionImageView;

  /**
   * A nested binding for the included item. Its views are reached through this object's fields,
   * not directly from this class.
   */
  @NonNull
  public final BadgeItemBinding includeTitleZuijinshoulu;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemTitleRelativeLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RecyclerView listShadowRecyclerView;

  @NonNull
  public final TextView tvTitle_;

  @NonNull
  public final TextView tvTitle_sub;

  /**
   * Stores the views as bind found them; the root arrives both as rootView and as
   * itemTitleRelativeLayout.
   */
  private RecyclerPanelBinding3(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelActionTextView, @NonNull ImageView completeActionImageView,
      @NonNull BadgeItemBinding includeTitleZuijinshoulu,
      @NonNull RelativeLayout itemTitleRelativeLayout, @NonNull RecyclerView listRecyclerView,
      @NonNull RecyclerView listShadowRecyclerView, @NonNull TextView tvTitle_,
      @NonNull TextView tvTitle_sub) {
    this.rootView = rootView;
    this.cancelActionTextView = cancelActionTextView;
    this.completeActionImageView = completeActionImageView;
    this.includeTitleZuijinshoulu = includeTitleZuijinshoulu;
    this.itemTitleRelativeLayout = itemTitleRelativeLayout;
    this.listRecyclerView = listRecyclerView;
    this.listShadowRecyclerView = listShadowRecyclerView;
    this.tvTitle_ = tvTitle_;
    this.tvTitle_sub = tvTitle_sub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The attach, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.recyclerPanel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming that view, which drives the message
    // below.
    missingId: {
      id = ViewIds.cancelActionTextView;
      TextView cancelActionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelActionTextView == null) {
        break missingId;
      }

      id = ViewIds.completeActionImageView;
      ImageView completeActionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (completeActionImageView == null) {
        break missingId;
      }

      id = ViewIds.includeTitleZuijinshoulu;
      // The include is fetched as a plain View, so a missing include is reported here before its
      // nested bind runs.
      View includeTitleZuijinshoulu = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleZuijinshoulu == null) {
        break missingId;
      }
      // Anything BadgeItemBinding.bind throws propagates unchanged, since this call is outside the
      // labeled error path.
      BadgeItemBinding binding_includeTitleZuijinshoulu = BadgeItemBinding.bind(includeTitleZuijinshoulu);

      // No lookup is made, so id still holds the include's id, and this step can never be the one
      // reported missing.
      RelativeLayout itemTitleRelativeLayout = (RelativeLayout) rootView;

      // listRecyclerView is filled from id panelRecyclerView.
      id = ViewIds.panelRecyclerView;
      RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.listShadowRecyclerView;
      RecyclerView listShadowRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listShadowRecyclerView == null) {
        break missingId;
      }

      // tvTitle_ is filled from id tvTitle, and tvTitle_sub below from id tvTitleSub.
      id = ViewIds.tvTitle;
      TextView tvTitle_ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle_ == null) {
        break missingId;
      }

      id = ViewIds.tvTitleSub;
      TextView tvTitle_sub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle_sub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RecyclerPanelBinding3((RelativeLayout) rootView, cancelActionTextView,
          completeActionImageView, binding_includeTitleZuijinshoulu, itemTitleRelativeLayout,
          listRecyclerView, listShadowRecyclerView, tvTitle_, tvTitle_sub);
    }
    // For example, if only the shadow RecyclerView is absent, this resolves
    // listShadowRecyclerView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
