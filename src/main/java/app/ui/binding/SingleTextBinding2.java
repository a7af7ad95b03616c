/*
 * Wraps a layout whose root is itself a single TextView and exposes it both through getRoot and as
 * text; bind does no child lookup, so it cannot fail on a missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class SingleTextBinding2 implements ViewBinding {
   @NonNull
   private final TextView root;
   @NonNull
   public final TextView text;

   private SingleTextBinding2(@NonNull TextView root, @NonNull TextView text) {
      this.root = root;
      this.text = text;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return root;
   }

   @NonNull
   public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ResourceIds.singleText2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SingleTextBinding2 bind(@NonNull View rootView) {
      // Checked by hand despite the annotation, so a null view fails here with the message
      // rootView rather than in the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // text and root are the same object; a root that is not a TextView throws
      // ClassCastException.
      TextView text = (TextView) rootView;
      return new SingleTextBinding2((TextView) rootView, text);
   }
}
