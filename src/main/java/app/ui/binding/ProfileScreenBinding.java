/*
 * Gives typed access to the views of the profile screen, whose root is a ConstraintLayout holding
 * two nested layouts, two scroll views, a refresh container, a list, a header, fifteen text values
 * and nine dividers. inflate creates the tree from ResourceIds.profileScreen and passes its root
 * to bind. bind looks up each required id in a fixed order, wraps the two included sections in
 * their own binding classes, and builds the object only if every lookup succeeds. The fields are
 * final and set once by the private constructor, so one instance remains tied to the tree it was
 * built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.ObservableScrollView;

/**
 * Apart from getRoot, every member is a public final field or a static factory; instances hold no
 * state besides these references.
 */
public final class ProfileScreenBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  public final Guideline guideline;

  /**
   * A nested binding built from the included header root; its views are reached through this
   * object's fields.
   */
  public final IconTextItemBinding includedHeaderSection;

  /**
   * Built the same way as the header section, but through TextItemBinding for the footer include.
   */
  public final TextItemBinding includedFooterSection;

  public final LinearLayout sectionLayout;

  /**
   * Both scroll views share the class ObservableScrollView and differ only in the id bind looks
   * them up by.
   */
  public final ObservableScrollView scrollViewTop;

  public final ObservableScrollView scrollViewBottom;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id; bind sets it to rootView itself, so it always refers to the same object that
   * getRoot returns.
   */
  public final ConstraintLayout bottomLayout;

  /**
   * Filled from ViewIds.profileRecyclerView, not ViewIds.recyclerView, so this field and the list
   * binding's recyclerView come from different ids.
   */
  public final RecyclerView recyclerView;

  /**
   * Typed as DsHeader, so the view found under this id must be of that class.
   */
  public final DsHeader customHeader;

  public final TextView textValue1;

  public final TextView textValue2;

  public final TextView textValue3;

  public final TextView textValue4;

  public final TextView textValue5;

  public final TextView textValue6;

  public final TextView textValue7;

  public final TextView textValue8;

  public final TextView textValue9;

  public final TextView textValue10;

  public final TextView textValue11;

  public final TextView textValue12;

  public final TextView textValue13;

  public final TextView textValue14;

  public final TextView textValue15;

  /**
   * The nine dividers are plain Views; bind only needs the id to be present, not any class.
   */
  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  public final View dividerSix;

  public final View dividerSeven;

  public final View dividerEight;

  public final View dividerNine;

  /**
   * Private, so bind is the only caller, and bind passes a non-null value for every one of the 36
   * arguments.
   */
  private ProfileScreenBinding(
      ConstraintLayout root,
      ConstraintLayout contentLayout,
      Guideline guideline,
      IconTextItemBinding includedHeaderSection,
      TextItemBinding includedFooterSection,
      LinearLayout sectionLayout,
      ObservableScrollView scrollViewTop,
      ObservableScrollView scrollViewBottom,
      SmartRefreshLayout refreshLayout,
      ConstraintLayout bottomLayout,
      RecyclerView recyclerView,
      DsHeader customHeader,
      TextView textValue1,
      TextView textValue2,
      TextView textValue3,
      TextView textValue4,
      TextView textValue5,
      TextView textValue6,
      TextView textValue7,
      TextView textValue8,
      TextView textValue9,
      TextView textValue10,
      TextView textValue11,
      TextView textValue12,
      TextView textValue13,
      TextView textValue14,
      TextView textValue15,
      View dividerOne,
      View dividerTwo,
      View dividerThree,
      View dividerFour,
      View dividerFive,
      View dividerSix,
      View dividerSeven,
      View dividerEight,
      View dividerNine) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.includedHeaderSection = includedHeaderSection;
    this.includedFooterSection = includedFooterSection;
    this.sectionLayout = sectionLayout;
    this.scrollViewTop = scrollViewTop;
    this.scrollViewBottom = scrollViewBottom;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.customHeader = customHeader;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.textValue7 = textValue7;
    this.textValue8 = textValue8;
    this.textValue9 = textValue9;
    this.textValue10 = textValue10;
    this.textValue11 = textValue11;
    this.textValue12 = textValue12;
    this.textValue13 = textValue13;
    this.textValue14 = textValue14;
    this.textValue15 = textValue15;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
  }

  /**
   * Returns the same object as bottomLayout, narrowed to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent must be non-null when attachToParent is true, since addView
   * is called on it without a check.
   */
  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and
    // attaching, if asked, happens on the next lines.
    View root = inflater.inflate(app.res.ResourceIds.profileScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for bottomLayout partway through
   * and again at construction.
   */
  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing.
    missingId: {
      id = app.res.ViewIds.contentLayout;
      // findChildViewById looks only below rootView, so the root can never satisfy a lookup for
      // one of its own children.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Unlike the plain views, this include is checked for null here and then handed to its own
      // binding class.
      id = app.res.ViewIds.includedHeaderSection;
      // The include root is kept as a plain View. Its concrete type is checked by
      // IconTextItemBinding.bind.
      View includedHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderSection == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything the nested bind throws leaves this method
      // before sectionLayout and the rest are checked.
      IconTextItemBinding binding_includedHeaderSection = IconTextItemBinding.bind(includedHeaderSection);

      id = app.res.ViewIds.includedFooterSection;
      View includedFooterSection = ViewBindings.findChildViewById(rootView, id);
      if (includedFooterSection == null) {
        break missingId;
      }
      // Built only after the header binding has succeeded, so a failure here shows the header
      // include was already bound.
      TextItemBinding binding_includedFooterSection = TextItemBinding.bind(includedFooterSection);

      id = app.res.ViewIds.sectionLayout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.scrollViewTop;
      ObservableScrollView scrollViewTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTop == null) {
        break missingId;
      }

      id = app.res.ViewIds.scrollViewBottom;
      ObservableScrollView scrollViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBottom == null) {
        break missingId;
      }

      id = app.res.ViewIds.refreshLayout;
      // The result is assigned without a type check, so a view under this id that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Takes no id and changes nothing, so it can never trigger the error below; a root that is
      // not a ConstraintLayout fails at this cast instead.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      // Uses the profile specific id; the lookup still searches the whole tree below the root.
      id = app.res.ViewIds.profileRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = app.res.ViewIds.customHeader;
      DsHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      // The fifteen text value lookups run in numeric order, so when several are absent the error
      // names the lowest numbered one.
      id = app.res.ViewIds.textValue1;
      TextView textValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textValue1 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue2;
      TextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue3;
      TextView textValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textValue3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue4;
      TextView textValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textValue4 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue5;
      TextView textValue5 = ViewBindings.findChildViewById(rootView, id);
      if (textValue5 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue6;
      TextView textValue6 = ViewBindings.findChildViewById(rootView, id);
      if (textValue6 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue7;
      TextView textValue7 = ViewBindings.findChildViewById(rootView, id);
      if (textValue7 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue8;
      TextView textValue8 = ViewBindings.findChildViewById(rootView, id);
      if (textValue8 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue9;
      TextView textValue9 = ViewBindings.findChildViewById(rootView, id);
      if (textValue9 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue10;
      TextView textValue10 = ViewBindings.findChildViewById(rootView, id);
      if (textValue10 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue11;
      TextView textValue11 = ViewBindings.findChildViewById(rootView, id);
      if (textValue11 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue12;
      TextView textValue12 = ViewBindings.findChildViewById(rootView, id);
      if (textValue12 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue13;
      TextView textValue13 = ViewBindings.findChildViewById(rootView, id);
      if (textValue13 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue14;
      TextView textValue14 = ViewBindings.findChildViewById(rootView, id);
      if (textValue14 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textValue15;
      TextView textValue15 = ViewBindings.findChildViewById(rootView, id);
      if (textValue15 == null) {
        break missingId;
      }

      // The dividers are checked last, so any missing one is reported only after every text value
      // was found.
      id = app.res.ViewIds.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerFour;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerFive;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerSix;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerSeven;
      View dividerSeven = ViewBindings.findChildViewById(rootView, id);
      if (dividerSeven == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerEight;
      View dividerEight = ViewBindings.findChildViewById(rootView, id);
      if (dividerEight == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerNine;
      View dividerNine = ViewBindings.findChildViewById(rootView, id);
      if (dividerNine == null) {
        break missingId;
      }

      // rootView appears twice in the result, once cast as the root and once already stored as
      // bottomLayout.
      return new ProfileScreenBinding((ConstraintLayout) rootView, contentLayout, guideline,
          binding_includedHeaderSection, binding_includedFooterSection, sectionLayout,
          scrollViewTop, scrollViewBottom, refreshLayout, bottomLayout, recyclerView, customHeader,
          textValue1, textValue2, textValue3, textValue4, textValue5, textValue6, textValue7,
          textValue8, textValue9, textValue10, textValue11, textValue12, textValue13, textValue14,
          textValue15, dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix,
          dividerSeven, dividerEight, dividerNine);
    }
    // Reached only by a break; for example, if textValue1 to textValue6 are found but textValue7
    // is not, id still holds ViewIds.textValue7 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
