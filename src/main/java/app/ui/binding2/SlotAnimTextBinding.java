/*
 * Exposes a layout made of one SlotAnimTextView as both the binding root and the slotText field.
 * There are no IDs to resolve, so bind only rejects null and casts the root. inflate creates the
 * view detached, optionally adds it to the parent, and binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import app.res2.ColorIds;

import org.sytavik.wbpalmstar.uex11818.ui.game.live.component.SlotAnimTextView;

public final class SlotAnimTextBinding implements ViewBinding {
    @NonNull
    private final SlotAnimTextView root;
    @NonNull
    public final SlotAnimTextView slotText;
    private SlotAnimTextBinding(@NonNull SlotAnimTextView root,
        @NonNull SlotAnimTextView slotText) {
        this.root = root;
        this.slotText = slotText;
    }
    @Override
    public SlotAnimTextView getRoot() {
        return root;
    }
    @NonNull
    public static SlotAnimTextBinding bind(@NonNull View rootView) {
        // A null rootView is rejected here, because casting null would succeed and leave both
        // fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        SlotAnimTextView slotView = (SlotAnimTextView) rootView;
        return new SlotAnimTextBinding((SlotAnimTextView) rootView, slotView);
    }
    @NonNull
    public static SlotAnimTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SlotAnimTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at inflation; attaching waits for the addView
        // call.
        View root = inflater.inflate(ColorIds.slot_anim_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
