/*
 * Binds a small layout with a ConstraintLayout root that holds one plain ImageView and one
 * RoundedImageView. inflate loads ResourceIds.imageCard, optionally attaches it to a parent, and
 * passes it to bind. bind finds both images by id and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageCardBinding implements ViewBinding {
   /**
    * Returned by getRoot; this is rootView itself, cast, not a looked-up child.
    */
   @NonNull
   private final ConstraintLayout root;
   @NonNull
   public final ImageView image;
   @NonNull
   public final RoundedImageView roundedImage;

   private ImageCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
       @NonNull RoundedImageView roundedImage) {
      this.root = root;
      this.image = image;
      this.roundedImage = roundedImage;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so bind gets the layout root; attaching it afterwards requires a
      // non-null parent.
      View root = inflater.inflate(ResourceIds.imageCard, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ImageCardBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; a missing one breaks out with its id.
      int id;
      // id records the lookup in progress, so if image is missing, the message names it and
      // roundedImage is never searched for.
      missingId: {
         id = ViewIds.image;
         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image == null) {
            break missingId;
         }

         id = ViewIds.roundedImage;
         RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
         if (roundedImage == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
         return new ImageCardBinding((ConstraintLayout) rootView, image, roundedImage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
