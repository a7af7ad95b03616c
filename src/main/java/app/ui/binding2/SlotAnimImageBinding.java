/*
 * Wraps a layout that consists of a single LiveJackpotSlotAnimImageView, with no child lookups.
 * bind checks for null, casts the root and stores it both as the root and as slotAnimView, so the
 * two are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import app.res2.ColorIds;

import org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot.LiveJackpotSlotAnimImageView;

public final class SlotAnimImageBinding implements ViewBinding {
    @NonNull
    private final LiveJackpotSlotAnimImageView root;
    @NonNull
    public final LiveJackpotSlotAnimImageView slotAnimView;
    private SlotAnimImageBinding(@NonNull LiveJackpotSlotAnimImageView root,
        @NonNull LiveJackpotSlotAnimImageView slotAnimView) {
        this.root = root;
        this.slotAnimView = slotAnimView;
    }
    @Override
    public LiveJackpotSlotAnimImageView getRoot() {
        return root;
    }
    @NonNull
    public static SlotAnimImageBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the cast and be stored in both fields. The
        // exception message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be this slot view type; any other layout root throws ClassCastException
        // here.
        LiveJackpotSlotAnimImageView slotView = (LiveJackpotSlotAnimImageView) rootView;
        return new SlotAnimImageBinding((LiveJackpotSlotAnimImageView) rootView, slotView);
    }
    @NonNull
    public static SlotAnimImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SlotAnimImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ColorIds.slot_anim_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
