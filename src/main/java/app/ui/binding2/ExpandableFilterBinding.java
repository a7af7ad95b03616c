/*
 * Wraps the views of the expandable_filter layout, rooted at a LinearLayout, into sixteen typed
 * fields: layouts, an ExpandableLayout, three check boxes, two dividers, two panels, two
 * RecyclerViews and a TextView. inflate creates the tree detached, optionally adds it to a parent,
 * and hands it to bind. bind looks up all sixteen children in a fixed order and stops at the first
 * absent one. Each field is set once in the private constructor, so a built instance holds every
 * view and nothing is looked up again.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ExpandableFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  /**
   * Typed as a plain View, so only generic View properties are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Typed as the library's ExpandableLayout, so its own expand and collapse methods can be called
   * without a cast.
   */
  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ConstraintLayout filterLayoutFirst;

  @NonNull
  public final ConstraintLayout filterLayoutSecond;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout panelFirst;

  @NonNull
  public final RelativeLayout panelSecond;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  /**
   * Holds the content_layout child. This is a different LinearLayout from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameters follow field declaration order, not the order bind finds the views in. Several
   * share a type (three CheckBoxes, two Views, four RelativeLayout or ConstraintLayout pairs), so
   * swapped arguments would still compile but put views in the wrong fields.
   */
  private ExpandableFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxFirst,
      @NonNull CheckBox checkBoxSecond, @NonNull CheckBox checkBoxThird,
      @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull ExpandableLayout expandLayout, @NonNull ConstraintLayout filterLayoutFirst,
      @NonNull ConstraintLayout filterLayoutSecond, @NonNull RelativeLayout headerLayout,
      @NonNull TextView emptyText, @NonNull RelativeLayout panelFirst,
      @NonNull RelativeLayout panelSecond, @NonNull ConstraintLayout sectionLayout,
      @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.expandLayout = expandLayout;
    this.filterLayoutFirst = filterLayoutFirst;
    this.filterLayoutSecond = filterLayoutSecond;
    this.headerLayout = headerLayout;
    this.emptyText = emptyText;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.sectionLayout = sectionLayout;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ExpandableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(LayoutIds.expandable_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The header is checked first, so a layout missing several views reports filter_header
      // before any other id.
      id = ViewIds.filter_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.section_layout;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = ViewIds.expand_layout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = ViewIds.divider_top;
      // Both dividers are looked up as plain Views, so a view of any class with these ids passes
      // the check.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The three check boxes are resolved in order first, second, third. If two are absent, the
      // earlier one is the one reported.
      id = ViewIds.check_box_first;
      CheckBox checkBoxFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFirst == null) {
        break missingId;
      }

      id = ViewIds.check_box_second;
      CheckBox checkBoxSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSecond == null) {
        break missingId;
      }

      id = ViewIds.check_box_third;
      CheckBox checkBoxThird = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxThird == null) {
        break missingId;
      }

      id = ViewIds.filter_layout_first;
      ConstraintLayout filterLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutFirst == null) {
        break missingId;
      }

      id = ViewIds.filter_layout_second;
      ConstraintLayout filterLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutSecond == null) {
        break missingId;
      }

      id = ViewIds.panel_first;
      RelativeLayout panelFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = ViewIds.panel_second;
      RelativeLayout panelSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = ViewIds.list_first;
      // The two lists are only found here. Their adapters and layout managers are not set in this
      // class.
      RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
      if (listFirst == null) {
        break missingId;
      }

      id = ViewIds.list_second;
      RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
      if (listSecond == null) {
        break missingId;
      }

      id = ViewIds.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Argument order must match the constructor, not the lookups above. For example,
      // checkBoxFirst goes first and contentLayout last.
      return new ExpandableFilterBinding((LinearLayout) rootView, checkBoxFirst, checkBoxSecond,
          checkBoxThird, dividerBottom, dividerTop, expandLayout, filterLayoutFirst,
          filterLayoutSecond, headerLayout, emptyText, panelFirst, panelSecond, sectionLayout,
          listFirst, listSecond, contentLayout);
    }
    // Reached only through a break, so id holds the last id tried. If every view through
    // list_second exists but empty_text does not, the message names empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
