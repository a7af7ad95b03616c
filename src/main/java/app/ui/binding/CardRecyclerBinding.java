/*
 * Holds typed references to the child views of the ResourceIds.cardRecycler layout, so callers
 * reach them without repeated ID lookups. Either inflate overload builds the view tree and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind finds the
 * twenty-three child views by ID in field order and passes them, with the root, to the private
 * constructor. Each public field is final, so a binding stays tied to the tree it was built from.
 * If any child is not found, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class CardRecyclerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to
   * ConstraintLayout, so the layout's top element must be that class or bind throws
   * ClassCastException, even after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ImageView cornerIconOne;

  @NonNull
  public final ImageView cornerIconTwo;

  @NonNull
  public final ImageView cornerIconThree;

  @NonNull
  public final ImageView cornerIconFour;

  @NonNull
  public final ImageView cornerIconFive;

  @NonNull
  public final ConstraintLayout sectionFour;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout sectionFive;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerTextOne;

  /**
   * Filled from the view with ID ViewIds.priceText rather than an ID named after this field.
   */
  @NonNull
  public final TextView footerTextTwo;

  private CardRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull ConstraintLayout sectionOne, @NonNull ConstraintLayout sectionTwo,
      @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView titleThree,
      @NonNull ConstraintLayout sectionThree, @NonNull ImageView cornerIconOne,
      @NonNull ImageView cornerIconTwo, @NonNull ImageView cornerIconThree,
      @NonNull ImageView cornerIconFour, @NonNull ImageView cornerIconFive,
      @NonNull ConstraintLayout sectionFour, @NonNull CardView cardView,
      @NonNull ConstraintLayout sectionFive, @NonNull ImageView bannerImage,
      @NonNull ImageView bannerIcon, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView footerTextOne,
      @NonNull TextView footerTextTwo) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.sectionThree = sectionThree;
    this.cornerIconOne = cornerIconOne;
    this.cornerIconTwo = cornerIconTwo;
    this.cornerIconThree = cornerIconThree;
    this.cornerIconFour = cornerIconFour;
    this.cornerIconFive = cornerIconFive;
    this.sectionFour = sectionFour;
    this.cardView = cardView;
    this.sectionFive = sectionFive;
    this.bannerImage = bannerImage;
    this.bannerIcon = bannerIcon;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters against
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent.
    // Attaching, when asked for, happens below. Passing parent still lets the root's layout
    // parameters be built for that container.
    View root = inflater.inflate(ResourceIds.cardRecycler, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CardRecyclerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. A failed lookup breaks out with it still set, and
    // the error message below reports it.
    int id;
    // Each step sets id, looks the view up and breaks on null, so lookups stop at the first
    // missing view and later ones are never tried. Example: if iconFirst and iconSecond are found
    // but iconThird is not, the block exits with id equal to ViewIds.iconThird.
    missingId: {
      id = ViewIds.iconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ViewIds.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ViewIds.iconThird;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = ViewIds.sectionOne;
      ConstraintLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = ViewIds.sectionTwo;
      ConstraintLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = ViewIds.titleOne;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = ViewIds.titleTwo;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = ViewIds.titleThree;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = ViewIds.sectionThree;
      ConstraintLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = ViewIds.cornerIconOne;
      ImageView cornerIconOne = ViewBindings.findChildViewById(rootView, id);
      if (cornerIconOne == null) {
        break missingId;
      }

      id = ViewIds.cornerIconTwo;
      ImageView cornerIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (cornerIconTwo == null) {
        break missingId;
      }

      id = ViewIds.cornerIconThree;
      ImageView cornerIconThree = ViewBindings.findChildViewById(rootView, id);
      if (cornerIconThree == null) {
        break missingId;
      }

      id = ViewIds.cornerIconFour;
      ImageView cornerIconFour = ViewBindings.findChildViewById(rootView, id);
      if (cornerIconFour == null) {
        break missingId;
      }

      id = ViewIds.cornerIconFive;
      ImageView cornerIconFive = ViewBindings.findChildViewById(rootView, id);
      if (cornerIconFive == null) {
        break missingId;
      }

      id = ViewIds.sectionFour;
      ConstraintLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.sectionFive;
      ConstraintLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      id = ViewIds.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = ViewIds.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.footerTextOne;
      TextView footerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (footerTextOne == null) {
        break missingId;
      }

      // The lookup for footerTextTwo uses the priceText ID constant, so changing that ID in the
      // layout also changes what this field points at.
      id = ViewIds.priceText;
      TextView footerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTextTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new CardRecyclerBinding((ConstraintLayout) rootView, iconFirst, iconSecond, iconThird,
          sectionOne, sectionTwo, titleOne, titleTwo, titleThree, sectionThree, cornerIconOne,
          cornerIconTwo, cornerIconThree, cornerIconFour, cornerIconFive, sectionFour, cardView,
          sectionFive, bannerImage, bannerIcon, recyclerView, footerLayout, footerTextOne,
          footerTextTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends as this exception, with the resolved name appended to the fixed prefix.
    // bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
