/*
 * Connects the views of the roulette result layout, whose root is a LinearLayout, to typed public
 * fields. Both inflate overloads inflate ResourceIds.rouletteResultLayout, optionally add the root
 * to a parent, and hand it to bind; bind can also be called directly on an already inflated root.
 * bind looks up 36 descendants by id one after another. It stops at the first one that is absent
 * and throws a NullPointerException naming it; otherwise it builds the binding through the private
 * constructor. getRoot returns the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteActivityView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.UntouchableRecyclerView;

/**
 * A binding object is immutable: every field is final and set once by the constructor. Because
 * bind reaches the constructor only after all 36 lookups have returned a view, no public field of
 * a constructed binding is null.
 */
public final class RouletteResultBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; it is the object passed to bind, cast to
     * LinearLayout, not a view found by id.
     */
    private final LinearLayout rootView;

    /**
     * Unlike RouletteBinding2, where layout is the root itself, this layout is a descendant of the
     * root found through ViewIds.layout.
     */
    public final ConstraintLayout layout;

    public final CardView cardView;

    /**
     * The six images, like every public field, reference views inside the inflated tree, so
     * holding the binding keeps that whole tree reachable.
     */
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final ImageView imageFifth;

    public final ImageView imageSixth;

    /**
     * panelFirst and panelSecond must be LinearLayout instances at their ids, not just any
     * ViewGroup, because bind assigns them to LinearLayout locals.
     */
    public final LinearLayout panelFirst;

    public final LinearLayout panelSecond;

    public final LinearProgressIndicator progressBar;

    /**
     * Declared with the project's own view classes, so the views at ViewIds.rouletteView and
     * ViewIds.touchList must be instances of those classes for bind to succeed.
     */
    public final RouletteActivityView rouletteView;

    public final UntouchableRecyclerView touchList;

    public final NestedScrollView scrollView;

    /**
     * labelFirst through labelFourteenth are filled in the same numeric order they are looked up
     * in bind, and the constructor pairs each parameter with the field of the same name.
     */
    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final TextView labelFourth;

    public final TextView labelFifth;

    public final TextView labelSixth;

    public final TextView labelSeventh;

    public final TextView labelEighth;

    public final TextView labelNinth;

    public final TextView labelTenth;

    public final TextView labelEleventh;

    public final TextView labelTwelfth;

    public final TextView labelThirteenth;

    public final TextView labelFourteenth;

    /**
     * The eight separators are typed as plain View, so bind accepts a view of any class at these
     * ids and checks only that each one is present.
     */
    public final View separatorFirst;

    public final View separatorSecond;

    public final View separatorThird;

    public final View separatorFourth;

    public final View separatorFifth;

    public final View separatorSixth;

    public final View separatorSeventh;

    public final View separatorEighth;

    /**
     * Private, so bind is its only caller; the arguments arrive in the same order as the fields
     * and are stored unchanged. The parameter list must stay aligned with the argument list in
     * bind, because many neighbouring parameters share a type and a swap would still compile.
     */
    private RouletteResultBinding(LinearLayout rootView, ConstraintLayout layout, CardView cardView,
            ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
            ImageView imageFifth, ImageView imageSixth, LinearLayout panelFirst, LinearLayout panelSecond,
            LinearProgressIndicator progressBar, RouletteActivityView rouletteView,
            UntouchableRecyclerView touchList, NestedScrollView scrollView, TextView labelFirst,
            TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
            TextView labelSixth, TextView labelSeventh, TextView labelEighth, TextView labelNinth,
            TextView labelTenth, TextView labelEleventh, TextView labelTwelfth, TextView labelThirteenth,
            TextView labelFourteenth, View separatorFirst, View separatorSecond, View separatorThird,
            View separatorFourth, View separatorFifth, View separatorSixth, View separatorSeventh,
            View separatorEighth) {
        this.rootView = rootView;
        this.layout = layout;
        this.cardView = cardView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.progressBar = progressBar;
        this.rouletteView = rouletteView;
        this.touchList = touchList;
        this.scrollView = scrollView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.labelEleventh = labelEleventh;
        this.labelTwelfth = labelTwelfth;
        this.labelThirteenth = labelThirteenth;
        this.labelFourteenth = labelFourteenth;
        this.separatorFirst = separatorFirst;
        this.separatorSecond = separatorSecond;
        this.separatorThird = separatorThird;
        this.separatorFourth = separatorFourth;
        this.separatorFifth = separatorFifth;
        this.separatorSixth = separatorSixth;
        this.separatorSeventh = separatorSeventh;
        this.separatorEighth = separatorEighth;
    }

    @NonNull
    public static RouletteResultBinding bind(@NonNull View rootView) {
        // Declared outside the lookups and reassigned just before each one. When a lookup returns
        // null and control falls out of the nested ifs, id still holds the id that failed, so the
        // error message can name it.
        int id;
        id = ViewIds.layout;
        // ViewBindings.findChildViewById searches below rootView for the id and returns a generic
        // view type. The compiler casts the result to the declared local type, so a view of the
        // wrong class at an id throws ClassCastException here rather than yielding null; the same
        // holds for every typed lookup below.
        ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
        // The ifs nest so that each lookup runs only if every earlier one succeeded. For example,
        // if layout and cardView are found but imageFirst is not, the remaining 33 lookups are
        // skipped, id equals ViewIds.imageFirst, and execution drops to the throw at the end of
        // the method.
        if (layout != null) {
            id = ViewIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = ViewIds.imageFirst;
                // imageFirst through imageSixth are checked in that order, so if several images
                // are absent, the error reports the lowest-numbered one.
                ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
                if (imageFirst != null) {
                    id = ViewIds.imageSecond;
                    ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
                    if (imageSecond != null) {
                        id = ViewIds.imageThird;
                        ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
                        if (imageThird != null) {
                            id = ViewIds.imageFourth;
                            ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
                            if (imageFourth != null) {
                                id = ViewIds.imageFifth;
                                ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
                                if (imageFifth != null) {
                                    id = ViewIds.imageSixth;
                                    ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
                                    if (imageSixth != null) {
                                        // The two panels come after the six images, so a layout
                                        // missing both an image and a panel reports the image.
                                        id = ViewIds.panelFirst;
                                        LinearLayout panelFirst = ViewBindings.findChildViewById(rootView, id);
                                        if (panelFirst != null) {
                                            id = ViewIds.panelSecond;
                                            LinearLayout panelSecond = ViewBindings.findChildViewById(rootView, id);
                                            if (panelSecond != null) {
                                                id = ViewIds.progressBar;
                                                // progressBar must be a LinearProgressIndicator from
                                                // the Material components library, not a plain
                                                // ProgressBar, because of the typed assignment.
                                                LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
                                                if (progressBar != null) {
                                                    id = ViewIds.rouletteView;
                                                    RouletteActivityView rouletteView = ViewBindings.findChildViewById(rootView, id);
                                                    if (rouletteView != null) {
                                                        id = ViewIds.touchList;
                                                        UntouchableRecyclerView touchList = ViewBindings.findChildViewById(rootView, id);
                                                        // touchList is the 13th lookup. If it is missing,
                                                        // the 12 views before it were already found but are
                                                        // dropped with the local variables, since no binding
                                                        // is created.
                                                        if (touchList != null) {
                                                            id = ViewIds.scrollView;
                                                            // The search covers all descendants of the root, not
                                                            // only its direct children, so views nested inside
                                                            // scrollView or cardView are still found by the
                                                            // lookups that follow.
                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                            if (scrollView != null) {
                                                                id = ViewIds.labelFirst;
                                                                // The fourteen labels follow in order from
                                                                // labelFirst to labelFourteenth. All are typed
                                                                // TextView, so subclasses such as Button or EditText
                                                                // would also pass the cast.
                                                                TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
                                                                if (labelFirst != null) {
                                                                    id = ViewIds.labelSecond;
                                                                    TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelSecond != null) {
                                                                        id = ViewIds.labelThird;
                                                                        TextView labelThird = ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelThird != null) {
                                                                            id = ViewIds.labelFourth;
                                                                            TextView labelFourth = ViewBindings.findChildViewById(rootView, id);
                                                                            if (labelFourth != null) {
                                                                                id = ViewIds.labelFifth;
                                                                                TextView labelFifth = ViewBindings.findChildViewById(rootView, id);
                                                                                if (labelFifth != null) {
                                                                                    id = ViewIds.labelSixth;
                                                                                    TextView labelSixth = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelSixth != null) {
                                                                                        id = ViewIds.labelSeventh;
                                                                                        TextView labelSeventh = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (labelSeventh != null) {
                                                                                            id = ViewIds.labelEighth;
                                                                                            TextView labelEighth = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (labelEighth != null) {
                                                                                                id = ViewIds.labelNinth;
                                                                                                TextView labelNinth = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (labelNinth != null) {
                                                                                                    id = ViewIds.labelTenth;
                                                                                                    TextView labelTenth = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (labelTenth != null) {
                                                                                                        id = ViewIds.labelEleventh;
                                                                                                        TextView labelEleventh = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (labelEleventh != null) {
                                                                                                            id = ViewIds.labelTwelfth;
                                                                                                            TextView labelTwelfth = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (labelTwelfth != null) {
                                                                                                                id = ViewIds.labelThirteenth;
                                                                                                                TextView labelThirteenth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (labelThirteenth != null) {
                                                                                                                    id = ViewIds.labelFourteenth;
                                                                                                                    TextView labelFourteenth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    // labelFourteenth is the last typed lookup; after it
                                                                                                                    // only plain View separators remain, which cannot
                                                                                                                    // fail the cast and can only fail by being absent.
                                                                                                                    if (labelFourteenth != null) {
                                                                                                                        id = ViewIds.separatorFirst;
                                                                                                                        View separatorFirst = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (separatorFirst != null) {
                                                                                                                            id = ViewIds.separatorSecond;
                                                                                                                            View separatorSecond = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (separatorSecond != null) {
                                                                                                                                id = ViewIds.separatorThird;
                                                                                                                                View separatorThird = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (separatorThird != null) {
                                                                                                                                    id = ViewIds.separatorFourth;
                                                                                                                                    View separatorFourth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (separatorFourth != null) {
                                                                                                                                        id = ViewIds.separatorFifth;
                                                                                                                                        View separatorFifth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (separatorFifth != null) {
                                                                                                                                            id = ViewIds.separatorSixth;
                                                                                                                                            View separatorSixth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (separatorSixth != null) {
                                                                                                                                                id = ViewIds.separatorSeventh;
                                                                                                                                                View separatorSeventh = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (separatorSeventh != null) {
                                                                                                                                                    id = ViewIds.separatorEighth;
                                                                                                                                                    View separatorEighth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    // This is the 36th and last lookup; once it
                                                                                                                                                    // succeeds, all locals hold non-null views and the
                                                                                                                                                    // constructor receives them.
                                                                                                                                                    if (separatorEighth != null) {
                                                                                                                                                        // The cast of rootView happens only here, after all
                                                                                                                                                        // 36 lookups have succeeded. A root that is not a
                                                                                                                                                        // LinearLayout therefore passes every lookup and
                                                                                                                                                        // then fails with ClassCastException rather than
                                                                                                                                                        // with the missing-view message. The argument order
                                                                                                                                                        // mirrors the constructor's parameter list exactly.
                                                                                                                                                        return new RouletteResultBinding((LinearLayout) rootView, layout,
                                                                                                                                                                cardView, imageFirst, imageSecond, imageThird, imageFourth,
                                                                                                                                                                imageFifth, imageSixth, panelFirst, panelSecond,
                                                                                                                                                                progressBar, rouletteView, touchList, scrollView, labelFirst,
                                                                                                                                                                labelSecond, labelThird, labelFourth, labelFifth, labelSixth,
                                                                                                                                                                labelSeventh, labelEighth, labelNinth, labelTenth, labelEleventh,
                                                                                                                                                                labelTwelfth, labelThirteenth, labelFourteenth, separatorFirst,
                                                                                                                                                                separatorSecond, separatorThird, separatorFourth, separatorFifth,
                                                                                                                                                                separatorSixth, separatorSeventh, separatorEighth);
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
        // Reached only when a lookup returned null, because the successful path returns from
        // inside the innermost if. getResourceName turns the numeric id left in id into its
        // package:type/entry name. If the id is not a known resource, it throws
        // Resources.NotFoundException instead, and that exception replaces the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing cardView yields a message of the form Missing required view with
        // ID: followed by the resource name of ViewIds.cardView, and the lookups after cardView
        // are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience overload for a root that is not yet placed in any container.
     */
    @NonNull
    public static RouletteResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflater has no parent type to build
        // layout params from. The root therefore carries no layout params from the resource until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast, narrowing the View return type of ViewBinding
        // so callers need no cast.
        return rootView;
    }

    /**
     * Three-argument entry point used by the one-argument overload; the result is the same binding
     * bind would return for the freshly inflated root.
     */
    @NonNull
    public static RouletteResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root that match the
        // parent's type. attachToRoot is false so inflate returns the inflated root itself; with
        // true it would return parent, and bind would search and cast the parent instead.
        View root = inflater.inflate(ResourceIds.rouletteResultLayout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly; when attachToParent is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the NullPointerException
        // is thrown with the root already added to parent.
        return bind(root);
    }
}
