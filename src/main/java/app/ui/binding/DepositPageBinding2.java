/*
 * Binds a deposit page layout, rooted at a NestedScrollView, to thirty-nine required child views
 * held in public final fields. Each inflate overload builds the tree from the layout resource and
 * then calls bind on the root. bind finds every child by id in a fixed order, stops at the first
 * one that is absent, and reports that id in a NullPointerException. Only when all thirty-nine are
 * found does it cast the root and call the private constructor, which just stores the references.
 * The binding keeps no state beyond those references, and callers read and change the views
 * through the fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.DepositDiscountComponent;

public final class DepositPageBinding2 implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field declaration order carries no meaning. headerLayout and amountInput are declared last
   * here but come first in the constructor and in bind.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * This is the project's own view class, so the layout must declare this class or a subclass
   * under its id. Any other class fails the cast in bind.
   */
  @NonNull
  public final DepositDiscountComponent discountComponent;

  @NonNull
  public final EditText noteInput;

  /**
   * The six images, six ConstraintLayouts, two RelativeLayouts, three RecyclerViews, six Spaces
   * and ten texts declared below are all required. bind treats none of them as optional.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  /**
   * This is the androidx.legacy Space, not android.widget.Space. A layout that uses the platform
   * class under these ids makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final Space spaceFive;

  @NonNull
  public final Space spaceSix;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bottomView;

  /**
   * This field and noteInput are the only editable inputs the binding exposes. Their text is read
   * straight from the views, because the binding copies nothing.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Takes the root plus all thirty-nine children in bind's lookup order and only stores them. No
   * check is made here, because bind has already rejected every null.
   */
  private DepositPageBinding2(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull DepositDiscountComponent discountComponent,
      @NonNull EditText amountInput, @NonNull EditText noteInput, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull ImageView imageSix, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour, @NonNull ConstraintLayout layoutFive,
      @NonNull ConstraintLayout layoutSix, @NonNull RelativeLayout relativeOne,
      @NonNull RelativeLayout relativeTwo, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerThree,
      @NonNull Space spaceOne, @NonNull Space spaceTwo, @NonNull Space spaceThree,
      @NonNull Space spaceFour, @NonNull Space spaceFive, @NonNull Space spaceSix,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull View bottomView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.discountComponent = discountComponent;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.spaceFour = spaceFour;
    this.spaceFive = spaceFive;
    this.spaceSix = spaceSix;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that bind received, after its cast. It is the top of the tree that every
    // other field sits under.
    return rootView;
  }

  @NonNull
  public static DepositPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes produce no layout params, and the
    // caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositPageBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params of the right type for the
    // root. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.depositPage2, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing child, the root has already
      // been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositPageBinding2 bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported below.
    int id;
    missingId: {
      // Lookups run in the order below, and the first absent id is the one reported. For example,
      // with both the header and bottomView absent, the message names the header, and the later
      // lookups never run.
      id = ViewIds.depositHeaderLayout;
      // findChildViewById searches only the root's descendants, never the root itself. If the root
      // is not a ViewGroup, this first lookup returns null and the error names the header's id.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.depositFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.depositDiscountComponent;
      // The generic lookup result is cast to the local's type at this assignment. A view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      DepositDiscountComponent discountComponent = ViewBindings.findChildViewById(rootView, id);
      if (discountComponent == null) {
        break missingId;
      }

      id = ViewIds.depositAmountInput;
      // Moving a lookup within this block changes only which id is reported when several are
      // absent. When every view is present, the result is the same.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ViewIds.depositNoteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = ViewIds.depositImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.depositImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.depositImageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ViewIds.depositImageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = ViewIds.depositImageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = ViewIds.depositImageSix;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = ViewIds.depositLayoutOne;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = ViewIds.depositLayoutTwo;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = ViewIds.depositLayoutThree;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = ViewIds.depositLayoutFour;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = ViewIds.depositLayoutFive;
      ConstraintLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = ViewIds.depositLayoutSix;
      ConstraintLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = ViewIds.depositRelativeOne;
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = ViewIds.depositRelativeTwo;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = ViewIds.depositRecyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = ViewIds.depositRecyclerTwo;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = ViewIds.depositRecyclerThree;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = ViewIds.depositSpaceOne;
      // The same cast rule applies to all six Spaces: each must be the androidx.legacy class for
      // this assignment to succeed.
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = ViewIds.depositSpaceTwo;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = ViewIds.depositSpaceThree;
      Space spaceThree = ViewBindings.findChildViewById(rootView, id);
      if (spaceThree == null) {
        break missingId;
      }

      id = ViewIds.depositSpaceFour;
      Space spaceFour = ViewBindings.findChildViewById(rootView, id);
      if (spaceFour == null) {
        break missingId;
      }

      id = ViewIds.depositSpaceFive;
      Space spaceFive = ViewBindings.findChildViewById(rootView, id);
      if (spaceFive == null) {
        break missingId;
      }

      id = ViewIds.depositSpaceSix;
      Space spaceSix = ViewBindings.findChildViewById(rootView, id);
      if (spaceSix == null) {
        break missingId;
      }

      id = ViewIds.depositTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ViewIds.depositTextTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ViewIds.depositTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ViewIds.depositTextFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = ViewIds.depositTextFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = ViewIds.depositTextSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = ViewIds.depositTextSeven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = ViewIds.depositTextEight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = ViewIds.depositTextNine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = ViewIds.depositTextTen;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = ViewIds.depositBottomView;
      // No cast can fail here because the local is a plain View. Only absence is checked.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a NestedScrollView
      // throws ClassCastException here.
      return new DepositPageBinding2((NestedScrollView) rootView, headerLayout, footerLayout,
          discountComponent, amountInput, noteInput, imageOne, imageTwo, imageThree, imageFour,
          imageFive, imageSix, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix,
          relativeOne, relativeTwo, recyclerOne, recyclerTwo, recyclerThree, spaceOne, spaceTwo,
          spaceThree, spaceFour, spaceFive, spaceSix, textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven, textEight, textNine, textTen, bottomView);
    }
    // Reached only through a break, so id holds the id of the first failed lookup. getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
