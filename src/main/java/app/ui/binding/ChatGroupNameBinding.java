/*
 * Binds a LinearLayout-rooted layout holding a custom group-name edit view, an included sub-layout
 * and a RecyclerView. inflate builds the tree and passes the root to bind. bind finds each child
 * by id, hands the included layout to IncludedChatBinding.bind, and returns the assembled binding
 * or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupNameEditView;

public final class ChatGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatGroupNameEditView nameEditView;

  /**
   * This nested binding is created from the included layout's root view. It is built after that
   * view is found and before the RecyclerView lookup, so a missing RecyclerView is reported only
   * after the include has been bound.
   */
  @NonNull
  public final IncludedChatBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull ChatGroupNameEditView nameEditView,
      @NonNull IncludedChatBinding includedBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nameEditView = nameEditView;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params for that
    // parent. When attachToParent is true the parent must be non-null, since addView is called on
    // it directly.
    View root = inflater.inflate(ResourceIds.chatGroupNameLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.chatGroupNameEditViewId;
      ChatGroupNameEditView nameEditView = ViewBindings.findChildViewById(rootView, id);
      if (nameEditView == null) {
        break missingId;
      }

      id = ViewIds.includedId;
      // The include is looked up as a plain View first, so a missing include falls into the same
      // missing-id report. Only a found view is passed to IncludedChatBinding.bind, which is
      // therefore never called with null here.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      IncludedChatBinding includedBinding = IncludedChatBinding.bind(includedLayout);

      id = ViewIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChatGroupNameBinding((LinearLayout) rootView, nameEditView, includedBinding,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
