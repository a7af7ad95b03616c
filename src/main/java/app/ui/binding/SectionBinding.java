/*
 * Binds the layout at ResourceIds.sectionLayout, a LinearLayout root holding an included header
 * and a FrameLayout. The header is exposed as an AppBarSpinnerBinding rather than as a plain view.
 * inflate creates the tree and calls bind, which checks for both children in order and throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class SectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    /**
     * A nested binding for the included header rather than the raw view; its own children are
     * resolved by AppBarSpinnerBinding.bind.
     */
    @NonNull
    public final AppBarSpinnerBinding headerSection;
    /**
     * Found by frameId and exposed as a plain FrameLayout; bind adds nothing to it.
     */
    @NonNull
    public final FrameLayout frame;

    private SectionBinding(@NonNull LinearLayout root, @NonNull AppBarSpinnerBinding headerSection,
            @NonNull FrameLayout frame) {
        this.root = root;
        this.headerSection = headerSection;
        this.frame = frame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.sectionLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = ViewIds.headerSectionId;
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            // Runs only once the header view has been found; the frame is looked up afterwards, so
            // a missing frame is reported only when the header was present.
            AppBarSpinnerBinding binding_headerSection = AppBarSpinnerBinding.bind(headerSection);

            id = ViewIds.frameId;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // The LinearLayout cast of rootView comes last, so a root of another type fails only
            // after both children were found.
            return new SectionBinding((LinearLayout) rootView, binding_headerSection, frame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
