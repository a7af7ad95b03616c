/*
 * Binds a card-detail layout, rooted at a ConstraintLayout, to typed fields. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind. bind looks
 * up twelve required descendants by id, wraps the two included sub-layouts in their own
 * TwoTextBinding, and passes everything to the private constructor. Seven public fields are second
 * names for other fields and hold the same objects, so a change made through one name shows
 * through the other. If any child is absent, bind throws instead of returning a partial binding.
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

import app.res.ResourceIds;
import app.res.ViewIds;

public final class CardDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TwoTextBinding firstIncludedItem;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TwoTextBinding secondIncludedItem;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TwoTextBinding layoutTotalCommission;

  @NonNull
  public final TwoTextBinding layoutCommission;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMinTransferLabel;

  @NonNull
  public final TextView tvMinTransfer;

  @NonNull
  public final TextView btnTransfer;

  /**
   * Parameters follow the lookup order in bind, not the field order. A new view therefore has to
   * be placed at the same position here and in the constructor call in bind.
   */
  private CardDetailBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout container, @NonNull TwoTextBinding firstIncludedItem,
      @NonNull TwoTextBinding secondIncludedItem, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull View dividerView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive) {
    this.rootView = rootView;
    this.container = container;
    this.firstIncludedItem = firstIncludedItem;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.dividerView = dividerView;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.secondIncludedItem = secondIncludedItem;
    this.textTwo = textTwo;
    this.imageView = imageView;
    // From here on each field repeats an earlier one. layoutTotalCommission is firstIncludedItem,
    // layoutCommission is secondIncludedItem, ivRule is imageOne, tvLevelName is textOne,
    // tvMinTransferLabel is textThree, tvMinTransfer is textFour and btnTransfer is textFive.
    // imageTwo, dividerView, textTwo, imageView and container have no second name.
    this.layoutTotalCommission = firstIncludedItem;
    this.layoutCommission = secondIncludedItem;
    this.ivRule = imageOne;
    this.tvLevelName = textOne;
    this.tvMinTransferLabel = textThree;
    this.tvMinTransfer = textFour;
    this.btnTransfer = textFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root's own layout_
    // attributes, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type for the
    // root, but attaching is always done by hand below. Passing attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.cardDetail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding2 bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ViewIds.cardDetailImage;
      // findChildViewById searches the root's descendants, and its result is cast to the local's
      // type at this assignment. A view of another class under this id throws ClassCastException
      // here, not the missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.cardDetailContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.cardDetailFirstItem;
      View firstIncludedItem = ViewBindings.findChildViewById(rootView, id);
      if (firstIncludedItem == null) {
        break missingId;
      }
      // The included layout's root is wrapped at once in its own binding, which runs its own
      // lookups inside that sub-tree before the next id here is tried.
      TwoTextBinding binding_firstIncludedItem = TwoTextBinding.bind(firstIncludedItem);

      id = ViewIds.cardDetailSecondItem;
      View secondIncludedItem = ViewBindings.findChildViewById(rootView, id);
      if (secondIncludedItem == null) {
        break missingId;
      }
      TwoTextBinding binding_secondIncludedItem = TwoTextBinding.bind(secondIncludedItem);

      id = ViewIds.cardDetailImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.cardDetailImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.cardDetailDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.cardDetailTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ViewIds.cardDetailTextTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ViewIds.cardDetailTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ViewIds.cardDetailTextFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = ViewIds.cardDetailTextFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new CardDetailBinding2((ConstraintLayout) rootView, imageView, container,
          binding_firstIncludedItem, binding_secondIncludedItem, imageOne, imageTwo, dividerView,
          textOne, textTwo, textThree, textFour, textFive);
    }
    // This line is reached only through a break, so id still holds the first lookup that failed,
    // and later ids were never tried. getResourceName turns the int into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
