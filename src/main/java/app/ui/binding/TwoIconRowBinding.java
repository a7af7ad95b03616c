/*
 * Binds a layout with a LinearLayout root that contains two icons and two row containers, and
 * exposes the rows a second time under button names. inflate loads ResourceIds.twoIconRow and
 * passes the root to bind. bind finds the four children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. Only after all four are found does the
 * private constructor store them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class TwoIconRowBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;
   @NonNull
   public final ImageView firstIcon;
   @NonNull
   public final ImageView secondIcon;
   @NonNull
   public final LinearLayout firstRow;
   @NonNull
   public final LinearLayout secondRow;
   /** The two rows as the group form's open-type buttons. */
   public final LinearLayout typeOneButton;
   /**
    * typeTwoButton, like typeOneButton, is set from the same reference as its row, so a click
    * listener set under either name lands on one view.
    */
   public final LinearLayout typeTwoButton;

   private TwoIconRowBinding(@NonNull LinearLayout root, @NonNull ImageView firstIcon,
       @NonNull ImageView secondIcon, @NonNull LinearLayout firstRow,
       @NonNull LinearLayout secondRow) {
      this.root = root;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.typeOneButton = firstRow;
      this.typeTwoButton = secondRow;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static TwoIconRowBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TwoIconRowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so bind receives the layout root itself; attaching it afterwards
      // requires a non-null parent.
      View root = inflater.inflate(ResourceIds.twoIconRow, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static TwoIconRowBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; a missing one breaks out with its id.
      int id;
      // Icons are looked up before rows, so if firstIcon and firstRow are both missing, the
      // message names firstIcon.
      missingId: {
         id = ViewIds.firstIcon;
         ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
         if (firstIcon == null) {
            break missingId;
         }

         id = ViewIds.secondIcon;
         ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
         if (secondIcon == null) {
            break missingId;
         }

         id = ViewIds.firstRow;
         LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
         if (firstRow == null) {
            break missingId;
         }

         id = ViewIds.secondRow;
         LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
         if (secondRow == null) {
            break missingId;
         }

         // The root cast throws ClassCastException when the layout root is not a LinearLayout.
         return new TwoIconRowBinding((LinearLayout) rootView, firstIcon, secondIcon, firstRow,
             secondRow);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
