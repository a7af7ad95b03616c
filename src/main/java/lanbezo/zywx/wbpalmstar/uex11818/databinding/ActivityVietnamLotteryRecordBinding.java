/*
 * Inflates or wraps the activity_vietnam_lottery_record view tree and resolves twelve child views,
 * among them a RadioGroup, three RadioButtons and the app's own GameListView, holding them with
 * the ConstraintLayout root. inflate builds the tree and hands the root to bind, which looks each
 * ID up in a fixed order and throws on the first one absent, so a binding it returns has every
 * field set. The fields are final and the class holds no other state.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView;

/**
 * Binds the activity_vietnam_lottery_record layout: a ConstraintLayout holding contentFrame,
 * radioGroup, recordList, drawerLayout, navigationView, logoImage, bottomBar, overlayFrame,
 * betResultRadioButton1, betResultRadioButton2, betResultRadioButton3, toolBar.
 */
public final class ActivityVietnamLotteryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The group and the three RadioButtons are bound as separate fields; this class does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as the app's GameListView, so the view at this ID must be that class or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final GameListView recordList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout bottomBar;

  /**
   * Plain View type, so any view with this ID is accepted.
   */
  @NonNull
  public final View overlayFrame;

  @NonNull
  public final RadioButton betResultRadioButton1;

  @NonNull
  public final RadioButton betResultRadioButton2;

  @NonNull
  public final RadioButton betResultRadioButton3;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ActivityVietnamLotteryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull RadioGroup radioGroup,
      @NonNull GameListView recordList,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout bottomBar,
      @NonNull View overlayFrame,
      @NonNull RadioButton betResultRadioButton1,
      @NonNull RadioButton betResultRadioButton2,
      @NonNull RadioButton betResultRadioButton3,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.radioGroup = radioGroup;
    this.recordList = recordList;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.logoImage = logoImage;
    this.bottomBar = bottomBar;
    this.overlayFrame = overlayFrame;
    this.betResultRadioButton1 = betResultRadioButton1;
    this.betResultRadioButton2 = betResultRadioButton2;
    this.betResultRadioButton3 = betResultRadioButton3;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVietnamLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflater has no container from which to build the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVietnamLotteryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs;
    // attachment happens below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vietnam_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVietnamLotteryRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // A missing view breaks out; a view of the wrong type at this ID throws ClassCastException
      // from the cast.
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recordList;
      GameListView recordList = (GameListView) ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      View overlayFrame = (View) ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.betResultRadioButton1;
      // The three buttons are looked up separately, each by its own ID, in the order 1, 2, 3.
      RadioButton betResultRadioButton1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (betResultRadioButton1 == null) {
        break missingId;
      }

      id = R.id.betResultRadioButton2;
      RadioButton betResultRadioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (betResultRadioButton2 == null) {
        break missingId;
      }

      id = R.id.betResultRadioButton3;
      RadioButton betResultRadioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (betResultRadioButton3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; the ConstraintLayout cast on the root is the
      // final check.
      return new ActivityVietnamLotteryRecordBinding((ConstraintLayout) rootView, contentFrame, radioGroup, recordList, drawerLayout, navigationView, logoImage, bottomBar, overlayFrame, betResultRadioButton1, betResultRadioButton2, betResultRadioButton3, toolBar);
    }
    // Example: if contentFrame and radioGroup are found but recordList is not, id holds
    // R.id.recordList and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whichever view is missing, so only the message tells the
    // cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
