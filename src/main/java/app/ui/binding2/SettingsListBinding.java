/*
 * Binds the settings list layout, a ConstraintLayout root with an image, six radio buttons, a
 * close image, five divider views, a list, two SmartRefreshLayouts and an empty-state text, to
 * typed fields. inflate builds the tree and passes it to bind, which looks up each child in a
 * fixed order and throws a NullPointerException naming the first id missing. Field names do not
 * match the lookup ids or constructor parameters, so the constructor's positional assignments are
 * the only link between a field and its id. contentLayout is the root itself, not a child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view found under ViewIds.settingsIconImage.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * btnMesType1 to btnMesType5 come from settingsOption1 to settingsOption5 in the same order.
   */
  @NonNull
  public final RadioButton btnMesType1;

  @NonNull
  public final RadioButton btnMesType2;

  @NonNull
  public final RadioButton btnMesType3;

  @NonNull
  public final RadioButton btnMesType4;

  @NonNull
  public final RadioButton btnMesType5;

  /**
   * Holds the sixth radio button, found under ViewIds.settingsOption6, not the first.
   */
  @NonNull
  public final RadioButton btnMesType0;

  /**
   * Filled from the view found under ViewIds.settingsCheckImage.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * lineMesType1 to lineMesType4 come from settingsDivider1 to settingsDivider4 in order.
   */
  @NonNull
  public final View lineMesType1;

  @NonNull
  public final View lineMesType2;

  @NonNull
  public final View lineMesType3;

  @NonNull
  public final View lineMesType4;

  @NonNull
  public final View divider5;

  /**
   * The same ConstraintLayout object as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout loadMoreLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Assignment is by position, so reordering parameters here or arguments in bind silently moves
   * views between fields; for example, option6 must stay the seventh argument to land in
   * btnMesType0.
   */
  private SettingsListBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull RadioButton option1, @NonNull RadioButton option2, @NonNull RadioButton option3,
      @NonNull RadioButton option4, @NonNull RadioButton option5, @NonNull RadioButton option6,
      @NonNull ImageView checkImage, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartRefreshLayout loadMoreLayout,
      @NonNull TextView emptyText) {
    this.root = root;
    this.ivBg = iconImage;
    this.btnMesType1 = option1;
    this.btnMesType2 = option2;
    this.btnMesType3 = option3;
    this.btnMesType4 = option4;
    this.btnMesType5 = option5;
    this.btnMesType0 = option6;
    this.btnClose = checkImage;
    this.lineMesType1 = divider1;
    this.lineMesType2 = divider2;
    this.lineMesType3 = divider3;
    this.lineMesType4 = divider4;
    this.divider5 = divider5;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.loadMoreLayout = loadMoreLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout root rather than the parent; attaching is done
    // below.
    View root = inflater.inflate(ColorIds.settingsList, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view, for example ViewIds.settingsOption3 when the image and the first two options are
    // present.
    missingId: {
      id = ViewIds.settingsIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.settingsOption1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = ViewIds.settingsOption2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = ViewIds.settingsOption3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = ViewIds.settingsOption4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = ViewIds.settingsOption5;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = ViewIds.settingsOption6;
      RadioButton option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      id = ViewIds.settingsCheckImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = ViewIds.settingsDivider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.settingsDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds.settingsDivider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = ViewIds.settingsDivider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = ViewIds.settingsDivider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // Taken from rootView by a cast, not by a lookup, so it never triggers the missing-view
      // path; if the root is not a ConstraintLayout, ClassCastException is thrown here before the
      // list lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.settingsItemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.settingsRefreshLayout;
      // Both SmartRefreshLayout fields are looked up by their own ids, so they are separate views
      // even though they share a type.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.settingsLoadMoreLayout;
      SmartRefreshLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      id = ViewIds.settingsEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // rootView is cast again for root, giving the same object as contentLayout.
      return new SettingsListBinding((ConstraintLayout) rootView, iconImage, option1, option2,
          option3, option4, option5, option6, checkImage, divider1, divider2, divider3, divider4,
          divider5, contentLayout, itemList, refreshLayout, loadMoreLayout, emptyText);
    }
    // Reached only through a break; the numeric id is turned into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
