/*
 * Binds a bet result row layout: two images and three text views, found by bind and stored through
 * the private constructor. The inflate overloads create the row and call bind. A missing child
 * makes bind throw with that child's resource name.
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

public final class BetResultItemBinding
implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    /**
     * tvRongTitle, tvVs and tvHoTitle are second names for firstText, secondText and thirdText.
     * Each pair holds the same TextView, so a change through one name shows through the other.
     */
    public final TextView tvRongTitle;
    public final TextView secondText;
    public final TextView tvVs;
    public final TextView thirdText;
    public final TextView tvHoTitle;

    /**
     * Takes only five views besides the root; the three extra fields are filled from these same
     * arguments.
     */
    private BetResultItemBinding(
        ConstraintLayout rootView, ImageView firstImage, ImageView secondImage,
        TextView firstText, TextView secondText, TextView thirdText
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.tvRongTitle = firstText;
        this.secondText = secondText;
        this.tvVs = secondText;
        this.thirdText = thirdText;
        this.tvHoTitle = thirdText;
    }

    @NonNull
    public static BetResultItemBinding bind(@NonNull View view) {
        int id = ViewIds.betResultFirstImage;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImage != null) {
            id = ViewIds.betResultSecondImage;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondImage != null) {
                id = ViewIds.betResultFirstText;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
                if (firstText != null) {
                    id = ViewIds.betResultSecondText;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondText != null) {
                        id = ViewIds.betResultThirdText;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (thirdText != null) {
                            // The root is cast only after all five children are found.
                            return new BetResultItemBinding((ConstraintLayout) view, firstImage, secondImage, firstText, secondText, thirdText);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; id names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BetResultItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return BetResultItemBinding.inflate(layoutInflater, null, false);
    }

    /**
     * root true needs a non-null viewGroup, because the row is added to it after inflation.
     */
    @NonNull
    public static BetResultItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root) {
        View view = layoutInflater.inflate(ResourceIds.betResultItem, viewGroup, false);
        if (root) {
            viewGroup.addView(view);
        }
        return BetResultItemBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
