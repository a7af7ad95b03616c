/*
 * Binds the register_form layout, whose root is a LinearLayout holding thirty-two required
 * children: inflate builds the tree and bind looks each child up in a fixed order, casting the
 * root part way through. The cast root fills two fields, the private one returned by getRoot and
 * the public rootLayout. The first child that cannot be found makes bind leave its labeled block
 * and throw a NullPointerException with that id's resource name. Lookups after it are not made.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.R;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

public final class RegisterFormBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final CustomRegisterEditText firstEditText;

  @NonNull
  public final CustomRegisterEditText secondEditText;

  @NonNull
  public final CustomRegisterEditText thirdEditText;

  @NonNull
  public final CustomRegisterEditText fourthEditText;

  @NonNull
  public final CustomRegisterEditText fifthEditText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout fifthContainer;

  @NonNull
  public final LinearLayout sixthContainer;

  @NonNull
  public final LinearLayout seventhContainer;

  @NonNull
  public final LinearLayout eighthContainer;

  @NonNull
  public final LinearLayout ninthContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView fifthImage;

  /**
   * Same object as the private root; bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Parameters follow the field order one for one; rootView and rootLayout receive the same
   * argument, so a reordering here has to be mirrored at the single call in bind.
   */
  private RegisterFormBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull ImageView firstImage,
      @NonNull LinearLayout secondContainer, @NonNull TextView firstText,
      @NonNull ConstraintLayout formLayout, @NonNull LinearLayout thirdContainer,
      @NonNull LinearLayout fourthContainer, @NonNull CheckBox agreementCheckBox,
      @NonNull CustomRegisterEditText firstEditText, @NonNull CustomRegisterEditText secondEditText,
      @NonNull CustomRegisterEditText thirdEditText, @NonNull CustomRegisterEditText fourthEditText,
      @NonNull CustomRegisterEditText fifthEditText, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayout fifthContainer, @NonNull LinearLayout sixthContainer,
      @NonNull LinearLayout seventhContainer, @NonNull LinearLayout eighthContainer,
      @NonNull LinearLayout ninthContainer, @NonNull ProgressBar loadingBar,
      @NonNull ImageView fifthImage, @NonNull LinearLayout rootLayout,
      @NonNull ScrollView scrollView, @NonNull ImageView sixthImage, @NonNull Toolbar toolbar,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.firstImage = firstImage;
    this.secondContainer = secondContainer;
    this.firstText = firstText;
    this.formLayout = formLayout;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.agreementCheckBox = agreementCheckBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthContainer = fifthContainer;
    this.sixthContainer = sixthContainer;
    this.seventhContainer = seventhContainer;
    this.eighthContainer = eighthContainer;
    this.ninthContainer = ninthContainer;
    this.loadingBar = loadingBar;
    this.fifthImage = fifthImage;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sixthImage = sixthImage;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type narrows the View that ViewBinding declares, so callers get the
    // form root without a cast.
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; addView below attaches, and attachToParent
    // true with a null parent throws from that call.
    View root = inflater.inflate(R.layout.register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The thirty-two lookups in this block run in field order; when several children are absent,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.fourthContainer;
      LinearLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      // The checkbox is required like the text views; a layout that leaves it out cannot be bound.
      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      // Five CustomRegisterEditText lookups follow; each must have that exact type in the layout,
      // since the result is typed to the declared variable.
      id = R.id.firstEditText;
      CustomRegisterEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      CustomRegisterEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.thirdEditText;
      CustomRegisterEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.fourthEditText;
      CustomRegisterEditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.fifthEditText;
      CustomRegisterEditText fifthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditText == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // Containers fifth to ninth are looked up one after another; each failure names its own id,
      // such as "id/sixthContainer".
      id = R.id.fifthContainer;
      LinearLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthContainer == null) {
        break missingId;
      }

      id = R.id.sixthContainer;
      LinearLayout sixthContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixthContainer == null) {
        break missingId;
      }

      id = R.id.seventhContainer;
      LinearLayout seventhContainer = ViewBindings.findChildViewById(rootView, id);
      if (seventhContainer == null) {
        break missingId;
      }

      id = R.id.eighthContainer;
      LinearLayout eighthContainer = ViewBindings.findChildViewById(rootView, id);
      if (eighthContainer == null) {
        break missingId;
      }

      id = R.id.ninthContainer;
      LinearLayout ninthContainer = ViewBindings.findChildViewById(rootView, id);
      if (ninthContainer == null) {
        break missingId;
      }

      // A missing loadingBar stops bind before fifthImage and every later child is looked up.
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.fifthImage;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, after twenty-three successful lookups, so a
      // root that is not a LinearLayout fails with ClassCastException only once those have passed.
      // id still holds fifthImage's id, which no error path reads, since the cast cannot break to
      // the throw.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The remaining nine lookups, from scrollView to relativeLayout, run only after the cast has
      // succeeded.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sixthImage;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      // toolbar has to be the androidx appcompat Toolbar imported above, since the lookup result
      // takes the variable's type.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // relativeLayout is the last requirement; only when it is found does the constructor run.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // rootLayout appears twice, as the root and as the rootLayout field, and every other
      // argument is a non-null result of the checks above.
      return new RegisterFormBinding2(rootLayout, firstContainer, firstImage, secondContainer,
          firstText, formLayout, thirdContainer, fourthContainer, agreementCheckBox,
          firstEditText, secondEditText, thirdEditText, fourthEditText, fifthEditText,
          secondImage, thirdImage, fourthImage, fifthContainer, sixthContainer, seventhContainer,
          eighthContainer, ninthContainer, loadingBar, fifthImage, rootLayout, scrollView,
          sixthImage, toolbar, secondText, thirdText, fourthText, fifthText, sixthText,
          relativeLayout);
    }
    // Only a break reaches this, so id belongs to the failed lookup. With toolbar missing and all
    // earlier children present, the message names toolbar; with firstContainer and toolbar both
    // missing, only firstContainer is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
