/*
 * Binds the views of the CategoryLayouts.registerEditText layout, rooted at a LinearLayout, to ten
 * typed final fields. inflate inflates that layout, optionally attaches it to a parent, and calls
 * bind. bind looks up each child id in turn and throws a NullPointerException naming the first
 * absent one; otherwise it hands all views to the private constructor. getRoot returns the view
 * passed to bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.CategoryLayouts;
import tj.ViewIds;

public final class RegisterEditTextBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView actionText;
   @NonNull
   public final TextView cancelText;
   @NonNull
   public final EditText searchEdit;
   @NonNull
   public final ImageView clearImage;
   @NonNull
   public final TextView countText;
   @NonNull
   public final ImageView logoImage;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final RelativeLayout titleLayout;
   @NonNull
   public final MotionLayout motionLayout;
   @NonNull
   public final LinearLayout contentLayout;

   /**
    * Called only from bind. Parameters follow neither field nor lookup order, and four are
    * TextView, so the call in bind must keep this exact sequence or the wrong TextView lands in a
    * field without any compile error.
    */
   private RegisterEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText, @NonNull TextView cancelText, @NonNull EditText searchEdit, @NonNull ImageView clearImage, @NonNull TextView countText, @NonNull ImageView logoImage, @NonNull TextView hintText, @NonNull RelativeLayout titleLayout, @NonNull MotionLayout motionLayout, @NonNull LinearLayout contentLayout) {
      this.rootView = rootView;
      this.actionText = actionText;
      this.cancelText = cancelText;
      this.searchEdit = searchEdit;
      this.clearImage = clearImage;
      this.countText = countText;
      this.logoImage = logoImage;
      this.hintText = hintText;
      this.titleLayout = titleLayout;
      this.motionLayout = motionLayout;
      this.contentLayout = contentLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static RegisterEditTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RegisterEditTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the inflated view, not the parent; a parent,
      // if given, only supplies layout params. attachToParent true needs a non-null parent.
      View root = inflater.inflate(CategoryLayouts.registerEditText, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static RegisterEditTextBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so a missing one can be reported by name
      int id;
      missingView: {
         // titleLayout is looked up under ViewIds.back, the same id constant RegisterBinding casts
         // to ImageView; here it is cast to RelativeLayout, so within this layout the id must name
         // a RelativeLayout.
         id = ViewIds.back;
         RelativeLayout titleLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (titleLayout == null) {
            break missingView;
         }

         id = ViewIds.searchLogo;
         ImageView logoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (logoImage == null) {
            break missingView;
         }

         id = ViewIds.searchContent;
         LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingView;
         }

         id = ViewIds.searchEdit;
         EditText searchEdit = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (searchEdit == null) {
            break missingView;
         }

         id = ViewIds.cancelText;
         TextView cancelText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (cancelText == null) {
            break missingView;
         }

         id = ViewIds.motionLayout;
         // The cast needs a MotionLayout, or a subclass of it, under this id.
         MotionLayout motionLayout = (MotionLayout)ViewBindings.findChildViewById(rootView, id);
         if (motionLayout == null) {
            break missingView;
         }

         id = ViewIds.hintText;
         TextView hintText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (hintText == null) {
            break missingView;
         }

         id = ViewIds.countText;
         TextView countText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (countText == null) {
            break missingView;
         }

         id = ViewIds.clearImage;
         ImageView clearImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (clearImage == null) {
            break missingView;
         }

         id = ViewIds.actionText;
         TextView actionText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (actionText == null) {
            break missingView;
         }

         return new RegisterEditTextBinding((LinearLayout)rootView, actionText, cancelText, searchEdit, clearImage, countText, logoImage, hintText, titleLayout, motionLayout, contentLayout);
      }

      // Reached only through a break; id then holds the first absent view's id, whose full
      // resource name becomes the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
