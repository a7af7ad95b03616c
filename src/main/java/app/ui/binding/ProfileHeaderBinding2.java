/*
 * Binds a ConstraintLayout header with five text labels, an icon, four badge slots and four star
 * images, each exposed under two field names. bind treats the root itself as the content view. It
 * then looks up fourteen children by id in a fixed order; the first one missing aborts with a
 * NullPointerException naming its resource. Inflation goes through the same bind path, so both
 * entry points share one set of checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding2 implements ViewBinding {
  /**
   * rootView, content and llExtendableMenu all end up holding this one ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final ConstraintLayout content;
  public final ConstraintLayout llExtendableMenu;
  public final TextView nameText;
  public final TextView tvRule;
  public final TextView levelText;
  public final TextView tvBetHistory;
  public final TextView scoreText;
  public final TextView tvUnsettle;
  public final TextView rankText;
  public final TextView tvLotteryHistory;
  public final TextView countText;
  public final TextView tvSoundEffect;
  public final ImageView icon;
  public final ImageView vGameRule;
  /**
   * Typed only as View, so any widget class at a badge slot id passes the lookup. Code that needs
   * a specific type must cast it.
   */
  public final View badgeSlot1;
  public final View vDivider1;
  public final View badgeSlot2;
  public final View vDivider2;
  public final View badgeSlot3;
  public final View vDivider3;
  public final View badgeSlot4;
  public final View vDivider4;
  public final ImageView star1;
  public final ImageView vBetHistory;
  public final ImageView star2;
  public final ImageView vUnsettle;
  public final ImageView star3;
  public final ImageView vLotteryHistory;
  public final ImageView star4;
  public final ImageView vSoundEffectSetting;
  /**
   * Each argument fills two fields whose names differ, such as nameText with tvRule and star4 with
   * vSoundEffectSetting. Each pair holds the same view.
   */
  private ProfileHeaderBinding2(ConstraintLayout rootView, ConstraintLayout content,
      TextView nameText, TextView levelText, TextView scoreText, TextView rankText,
      TextView countText, ImageView icon, View badgeSlot1, View badgeSlot2, View badgeSlot3,
      View badgeSlot4, ImageView star1, ImageView star2, ImageView star3, ImageView star4) {
    this.rootView = rootView;
    this.content = content;
    this.llExtendableMenu = content;
    this.nameText = nameText;
    this.tvRule = nameText;
    this.levelText = levelText;
    this.tvBetHistory = levelText;
    this.scoreText = scoreText;
    this.tvUnsettle = scoreText;
    this.rankText = rankText;
    this.tvLotteryHistory = rankText;
    this.countText = countText;
    this.tvSoundEffect = countText;
    this.icon = icon;
    this.vGameRule = icon;
    this.badgeSlot1 = badgeSlot1;
    this.vDivider1 = badgeSlot1;
    this.badgeSlot2 = badgeSlot2;
    this.vDivider2 = badgeSlot2;
    this.badgeSlot3 = badgeSlot3;
    this.vDivider3 = badgeSlot3;
    this.badgeSlot4 = badgeSlot4;
    this.vDivider4 = badgeSlot4;
    this.star1 = star1;
    this.vBetHistory = star1;
    this.star2 = star2;
    this.vUnsettle = star2;
    this.star3 = star3;
    this.vLotteryHistory = star3;
    this.star4 = star4;
    this.vSoundEffectSetting = star4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(app.res.ResourceIds.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // content is the root itself, not a child lookup. This cast throws ClassCastException for a
      // non-ConstraintLayout root before any id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The name label is found under the profileName id, so the field name and the id do not
      // match.
      id = app.res.ViewIds.profileName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = app.res.ViewIds.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = app.res.ViewIds.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = app.res.ViewIds.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = app.res.ViewIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = app.res.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = app.res.ViewIds.badgeSlot1;
      View badgeSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSlot1 == null) {
        break missingId;
      }

      id = app.res.ViewIds.badgeSlot2;
      View badgeSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSlot2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.badgeSlot3;
      View badgeSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSlot3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.badgeSlot4;
      View badgeSlot4 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSlot4 == null) {
        break missingId;
      }

      id = app.res.ViewIds.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = app.res.ViewIds.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      // rootView and content receive the same object, so the second cast cannot fail once the
      // first has passed.
      return new ProfileHeaderBinding2((ConstraintLayout) rootView, content, nameText, levelText,
          scoreText, rankText, countText, icon, badgeSlot1, badgeSlot2, badgeSlot3, badgeSlot4,
          star1, star2, star3, star4);
    }
    // Reports only the first gap in lookup order. With levelText and star2 both absent, the
    // message names levelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
