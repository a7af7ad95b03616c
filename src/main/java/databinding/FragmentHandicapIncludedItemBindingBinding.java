/*
 * Binds a small layout with two option rows, each a LinearLayout holding an ImageView, and lets
 * callers restyle both images for a skin. bind resolves the two ImageViews first, then the two
 * LinearLayouts. The constructor stores each LinearLayout twice, under its ll name and under an
 * Option name, so each pair of fields points at one view. applySkinStyle builds a single resource
 * name from the style and passes it for both images.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.common.view.ResourceUtilsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_handicap_included_item_binding layout: a ConstraintLayout holding
 * llActingMember (with ivActingMember) and llGeneralMember (with ivGeneralMember).
 */
public final class FragmentHandicapIncludedItemBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivActingMember;

  @NonNull
  public final ImageView ivGeneralMember;

  @NonNull
  public final LinearLayout llActingMember;

  @NonNull
  public final LinearLayout llGeneralMember;

  /**
   * The same object as llActingMember, assigned in the constructor; changes made through either
   * field affect one view.
   */
  @NonNull
  public final LinearLayout actingMemberOption;

  /**
   * The same object as llGeneralMember.
   */
  @NonNull
  public final LinearLayout generalMemberOption;

  private FragmentHandicapIncludedItemBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActingMember,
      @NonNull ImageView ivGeneralMember,
      @NonNull LinearLayout llActingMember,
      @NonNull LinearLayout llGeneralMember) {
    this.rootView = rootView;
    this.ivActingMember = ivActingMember;
    this.ivGeneralMember = ivGeneralMember;
    this.llActingMember = llActingMember;
    this.llGeneralMember = llGeneralMember;
    this.actingMemberOption = llActingMember;
    this.generalMemberOption = llGeneralMember;
  }

  /** Gives both option radios the skin's selector image ("bg_radio_selector_" + style). */
  public void applySkinStyle(String skinStyle) {
    // Lower-casing with Locale.ROOT keeps the name independent of the device locale, so "Blue"
    // becomes "bg_radio_selector_blue". A null skinStyle throws a NullPointerException here.
    String name = "bg_radio_selector_" + skinStyle.toLowerCase(java.util.Locale.ROOT);
    // Both images are passed the same name, so the acting and general options are given matching
    // selector art for a given style.
    ResourceUtilsKt.setImageByName(ivActingMember, name);
    ResourceUtilsKt.setImageByName(ivGeneralMember, name);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandicapIncludedItemBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandicapIncludedItemBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_handicap_included_item_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandicapIncludedItemBindingBinding bind(@NonNull View rootView) {
    // After a failed lookup, id is the one that was missing. The two images are checked before the
    // two rows.
    int id;
    missingId: {
      id = R.id.ivActingMember;
      ImageView ivActingMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActingMember == null) {
        break missingId;
      }

      id = R.id.ivGeneralMember;
      ImageView ivGeneralMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGeneralMember == null) {
        break missingId;
      }

      id = R.id.llActingMember;
      LinearLayout llActingMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActingMember == null) {
        break missingId;
      }

      id = R.id.llGeneralMember;
      LinearLayout llGeneralMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGeneralMember == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails with ClassCastException.
      return new FragmentHandicapIncludedItemBindingBinding((ConstraintLayout) rootView, ivActingMember, ivGeneralMember,
          llActingMember, llGeneralMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
