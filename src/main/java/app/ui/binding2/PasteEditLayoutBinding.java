/*
 * Binds a FrameLayout-rooted layout holding one PasteEditText. bind finds that view by ID, treats
 * the root itself as the container, and builds the binding. inflate inflates detached, optionally
 * attaches to parent, and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.PasteEditText;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasteEditLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The only view bind must find; if it is absent, the message names etInput's resource.
   */
  @NonNull
  public final PasteEditText etInput;

  private PasteEditLayoutBinding(@NonNull FrameLayout rootView, @NonNull PasteEditText etInput,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasteEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  null,false);
  }

  @NonNull
  public static PasteEditLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pasteEditLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasteEditLayoutBinding bind(@NonNull View rootView) {
    
    int id;
    missingId: {
      id = ViewIds.etInput;
      PasteEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // No lookup here: the container is the root cast to FrameLayout, so it cannot be missing,
      // and only etInput can trigger the exception.
      FrameLayout container = (FrameLayout) rootView;

      // The root and container arguments are the same object.
      return new PasteEditLayoutBinding((FrameLayout) rootView, etInput, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
