/*
 * Gives typed access to the views of the ResourceIds.rouletteActivity layout, whose root is a
 * FrameLayout. Both inflate methods end in bind. bind looks up twenty-three children in a fixed
 * order (header, footer, card, seven images, progress indicator, roulette view, recycler view, ten
 * texts), then casts the root and builds the binding. The first child it cannot find raises a
 * NullPointerException naming its id, so callers get either a binding with every field set or no
 * binding at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.UntouchableRecyclerView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteActivityView;

/**
 * Each field is final and assigned once in the constructor, so the binding stays tied to the view
 * tree it was built from.
 */
public final class RouletteActivityBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout and returned by getRoot.
     */
    private final FrameLayout rootLayout;
    /**
     * Found through ViewIds.cardContainer, the third lookup after the header and footer layouts.
     */
    public final CardView cardContainer;
    /**
     * Found through ViewIds.footerLayout. It is the second lookup, so a missing header is reported
     * before a missing footer.
     */
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    /**
     * The seven images come from ViewIds.imageOne to ViewIds.imageSeven. They are declared
     * alphabetically but looked up and passed to the constructor in numeric order.
     */
    public final ImageView imageFive;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageSeven;
    public final ImageView imageSix;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    /**
     * The Material LinearProgressIndicator found through ViewIds.progressIndicator, looked up
     * right after the images.
     */
    public final LinearProgressIndicator progressIndicator;
    /**
     * Typed as the custom UntouchableRecyclerView, so the cast in bind fails if a plain
     * RecyclerView uses ViewIds.recyclerView.
     */
    public final UntouchableRecyclerView recyclerView;
    /**
     * Typed as the custom RouletteActivityView found through ViewIds.rouletteView.
     */
    public final RouletteActivityView rouletteView;
    /**
     * The ten texts come from ViewIds.textOne to ViewIds.textTen and are the last lookups in bind.
     * A missing text is only reported once every earlier view has been found.
     */
    public final TextView textEight;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textNine;
    public final TextView textOne;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textTen;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * Parameter order follows bind's lookup order, with the root first. The seven ImageView and
     * ten TextView parameters share types, so a swapped argument compiles but binds the wrong
     * view.
     */
    private RouletteActivityBinding(FrameLayout rootFrameLayout, ConstraintLayout headerConstraintLayout, ConstraintLayout footerConstraintLayout, CardView cardView, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, ImageView imageViewFour, ImageView imageViewFive, ImageView imageViewSix, ImageView imageViewSeven, LinearProgressIndicator linearProgressIndicator, RouletteActivityView rouletteActivityView, UntouchableRecyclerView recyclerView2, TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix, TextView textViewSeven, TextView textViewEight, TextView textViewNine, TextView textViewTen) {
        // Values are stored without null checks. Only bind, which returns early on any missing
        // view, guarantees they are non-null.
        this.rootLayout = rootFrameLayout;
        this.cardContainer = cardView;
        this.footerLayout = footerConstraintLayout;
        this.headerLayout = headerConstraintLayout;
        this.imageFive = imageViewFive;
        this.imageFour = imageViewFour;
        this.imageOne = imageViewOne;
        this.imageSeven = imageViewSeven;
        this.imageSix = imageViewSix;
        this.imageThree = imageViewThree;
        this.imageTwo = imageViewTwo;
        this.progressIndicator = linearProgressIndicator;
        this.rouletteView = rouletteActivityView;
        this.recyclerView = recyclerView2;
        this.textEight = textViewEight;
        this.textFive = textViewFive;
        this.textFour = textViewFour;
        this.textNine = textViewNine;
        this.textOne = textViewOne;
        this.textSeven = textViewSeven;
        this.textSix = textViewSix;
        this.textTen = textViewTen;
        this.textThree = textViewThree;
        this.textTwo = textViewTwo;
    }

    /**
     * The return type is narrowed to FrameLayout, so callers need no cast on the root.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * No parent is given, so the root's layout params are not built for a specific container.
     */
    @NonNull
    public static RouletteActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, the new root is added to viewGroup, which must then be non-null.
     */
    @NonNull
    public static RouletteActivityBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches by itself, so the layout root is what gets returned and later
        // cast in bind.
        View inflate = layoutInflater.inflate(ResourceIds.rouletteActivity, viewGroup, false);
        // Attaching is done by hand after inflating. bind still runs afterward, so a missing child
        // throws after the view was already added.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * For example, with all views present except textSeven, the textOne to textSix lookups
     * succeed, the textSeven lookup returns null, and the exception reports ViewIds.textSeven.
     */
    @NonNull
    public static RouletteActivityBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the message at the end always names the view that
        // was not found.
        int id = ViewIds.headerLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = ViewIds.footerLayout;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 != null) {
                id = ViewIds.cardContainer;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardView != null) {
                    // The images are looked up One to Seven. Each cast assumes an ImageView, and a
                    // different type under the id throws a ClassCastException rather than the
                    // missing-view exception.
                    id = ViewIds.imageOne;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = ViewIds.imageTwo;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = ViewIds.imageThree;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = ViewIds.imageFour;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = ViewIds.imageFive;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView5 != null) {
                                        id = ViewIds.imageSix;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView6 != null) {
                                            id = ViewIds.imageSeven;
                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView7 != null) {
                                                // The progress indicator, roulette view and recycler
                                                // view are each cast to their exact class, so the
                                                // layout must declare those classes under these ids.
                                                id = ViewIds.progressIndicator;
                                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                if (linearProgressIndicator != null) {
                                                    id = ViewIds.rouletteView;
                                                    RouletteActivityView rouletteActivityView = (RouletteActivityView) ViewBindings.findChildViewById(view, id);
                                                    if (rouletteActivityView != null) {
                                                        id = ViewIds.recyclerView;
                                                        UntouchableRecyclerView recyclerView2 = (UntouchableRecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (recyclerView2 != null) {
                                                            // The ten text lookups follow in numeric order,
                                                            // matching the order of the constructor's trailing
                                                            // parameters.
                                                            id = ViewIds.textOne;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView != null) {
                                                                id = ViewIds.textTwo;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView2 != null) {
                                                                    id = ViewIds.textThree;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView3 != null) {
                                                                        id = ViewIds.textFour;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView4 != null) {
                                                                            id = ViewIds.textFive;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView5 != null) {
                                                                                id = ViewIds.textSix;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView6 != null) {
                                                                                    id = ViewIds.textSeven;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView7 != null) {
                                                                                        id = ViewIds.textEight;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView8 != null) {
                                                                                            id = ViewIds.textNine;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textView9 != null) {
                                                                                                id = ViewIds.textTen;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView10 != null) {
                                                                                                    // The root cast comes last, after all twenty-three
                                                                                                    // children were found. A root that is not a
                                                                                                    // FrameLayout therefore throws a ClassCastException
                                                                                                    // only once every child lookup has succeeded.
                                                                                                    return new RouletteActivityBinding((FrameLayout) view, constraintLayout, constraintLayout2, cardView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearProgressIndicator, rouletteActivityView, recyclerView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its resource name for the message.
        // Every failed lookup ends here, because the nested ifs have no other exit.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
