/*
 * Wraps an inflated header layout whose root is a LinearLayout and exposes its scroll view, left
 * and right panels and summary text as typed fields. inflate creates the view tree and passes the
 * root to bind. bind looks up three children by ID, stops at the first missing one with a
 * NullPointerException that names it, and binds the root itself as the right panel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.newOdds.view.OddsHeaderScrollView;
import res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link LayoutIds#oddsHeader}.
 */
public final class OddsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OddsHeaderScrollView headerScrollView;

  @NonNull
  public final LinearLayout leftPanel;

  /**
   * The same object as the root, so getRoot() and rightPanel are interchangeable.
   */
  @NonNull
  public final LinearLayout rightPanel;

  /** The container the header column labels are added to (the left panel). */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView summaryText;

  private OddsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull OddsHeaderScrollView headerScrollView, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.headerScrollView = headerScrollView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.labelContainer = leftPanel;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OddsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OddsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, not by the inflater; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.oddsHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OddsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the absent view, e.g.
    // ViewIds.oddsSummary if only the summary is missing.
    missingId: {
      id = ViewIds.oddsHeaderScroll;
      OddsHeaderScrollView headerScrollView = (OddsHeaderScrollView) ViewBindings.findChildViewById(rootView, id);
      if (headerScrollView == null) {
        break missingId;
      }
      id = ViewIds.oddsLeftPanel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }
      // The root view itself is bound to this field.
      LinearLayout rightPanel = (LinearLayout) rootView;

      // The cast of the root to LinearLayout runs before this lookup, so a root of another type
      // throws ClassCastException even when this view is missing.
      id = ViewIds.oddsSummary;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      // leftPanel fills both leftPanel and labelContainer in the constructor.
      return new OddsHeaderBinding((LinearLayout) rootView, headerScrollView, leftPanel, rightPanel,
          summaryText);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
