/*
 * Wraps an inflated activity_third_game_second_menu view tree whose root is a CustomDrawerLayout.
 * It holds typed references to a search row, two RecyclerViews, an ExpandableLayout, buttons, a
 * NavigationView and a nested binding for an included sub-layout. bind fills the fields in order
 * and stops at the first id it cannot find. The drawer field is taken from the root itself rather
 * than looked up, and the child with id text is wrapped by
 * ActivityThirdGameSecondMenuTextBinding.bind. Both inflate overloads end in bind, so every path
 * to an instance goes through the same checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.CustomDrawerLayout;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds the activity_third_game_second_menu layout: a CustomDrawerLayout (drawer) holding ivLogo,
 * viewSearchBackground, logo, contentLayout, imageTop, etGameName, btnClear, ivEmptyHint,
 * tvEmptyHint, dividerBottom, listView, vArrow, expandableSection, btnMenu, menuContainer, drawer,
 * navigationView, gridView, titleText, btnBack, text.
 */
public final class ActivityThirdGameSecondMenuBinding implements ViewBinding {
  /**
   * The same object as drawer. getRoot returns it as CustomDrawerLayout, which bind's cast
   * requires of the root.
   */
  @NonNull
  private final CustomDrawerLayout rootView;
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View viewSearchBackground;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final EditText etGameName;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final View dividerBottom;

  /**
   * listView and gridView are both RecyclerViews. Which one a caller uses depends on the field,
   * not the type.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final ExpandableLayout expandableSection;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final FrameLayout menuContainer;

  /**
   * Refers to the root view itself, so drawer == rootView holds for every instance.
   */
  @NonNull
  public final CustomDrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button btnBack;

  /**
   * A nested binding, not a view. Its root is the child found under id text, and it has no child
   * fields of its own.
   */
  @NonNull
  public final ActivityThirdGameSecondMenuTextBinding text;

  /**
   * Only bind calls this constructor, with every reference already checked for null and cast to
   * its declared type.
   */
  private ActivityThirdGameSecondMenuBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull ImageView ivLogo,
      @NonNull View viewSearchBackground,
      @NonNull ImageView logo,
      @NonNull FrameLayout contentLayout,
      @NonNull ImageView imageTop,
      @NonNull EditText etGameName,
      @NonNull ImageView btnClear,
      @NonNull ImageView ivEmptyHint,
      @NonNull TextView tvEmptyHint,
      @NonNull View dividerBottom,
      @NonNull RecyclerView listView,
      @NonNull ImageView vArrow,
      @NonNull ExpandableLayout expandableSection,
      @NonNull Button btnMenu,
      @NonNull FrameLayout menuContainer,
      @NonNull CustomDrawerLayout drawer,
      @NonNull NavigationView navigationView,
      @NonNull RecyclerView gridView,
      @NonNull TextView titleText,
      @NonNull Button btnBack,
      @NonNull ActivityThirdGameSecondMenuTextBinding text) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.viewSearchBackground = viewSearchBackground;
    this.logo = logo;
    this.contentLayout = contentLayout;
    this.imageTop = imageTop;
    this.etGameName = etGameName;
    this.btnClear = btnClear;
    this.ivEmptyHint = ivEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
    this.dividerBottom = dividerBottom;
    this.listView = listView;
    this.vArrow = vArrow;
    this.expandableSection = expandableSection;
    this.btnMenu = btnMenu;
    this.menuContainer = menuContainer;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.btnBack = btnBack;
    this.text = text;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdGameSecondMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdGameSecondMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that when asked.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_third_game_second_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdGameSecondMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block can name the first
    // missing child.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // id.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.viewSearchBackground;
      View viewSearchBackground = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBackground == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.etGameName;
      EditText etGameName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGameName == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ivEmptyHint;
      ImageView ivEmptyHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.vArrow;
      ImageView vArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.expandableSection;
      // The cast pins this id to ExpandableLayout. A different view type under this id fails with
      // ClassCastException instead of a break.
      ExpandableLayout expandableSection = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableSection == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      FrameLayout menuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      // The drawer is the root itself. findChildViewById skips rootView, so a lookup by id could
      // not return it. The cast fails with ClassCastException for any other root type.
      CustomDrawerLayout drawer = (CustomDrawerLayout) rootView;

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.text;
      // Fetched as a plain View because the nested binding's own bind casts it to its root type.
      View textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The nested bind casts textView to ConstraintLayout and performs no lookups, so this step
      // adds no missing-id case.
      ActivityThirdGameSecondMenuTextBinding text = ActivityThirdGameSecondMenuTextBinding.bind(textView);

      // Reached only when all lookups have succeeded. drawer and the rootView cast are the same
      // object.
      return new ActivityThirdGameSecondMenuBinding((CustomDrawerLayout) rootView, ivLogo, viewSearchBackground, logo, contentLayout, imageTop, etGameName, btnClear, ivEmptyHint, tvEmptyHint, dividerBottom, listView, vArrow, expandableSection, btnMenu, menuContainer, drawer, navigationView, gridView, titleText, btnBack, text);
    }
    // For example, if etGameName is the first child not found, id equals R.id.etGameName and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
