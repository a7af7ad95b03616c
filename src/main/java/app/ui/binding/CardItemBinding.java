/*
 * Wraps the view tree inflated from the ResourceIds.cardItem layout and exposes its required child
 * views as final public fields, so callers reach them without further lookups. The inflate
 * overloads build the tree and hand its root to bind. bind looks up every child by its ViewIds
 * constant in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names that id. Only a fully resolved tree reaches the private constructor, so every field
 * of a binding made by bind holds a non-null view. Calling bind twice on one root gives two
 * bindings over the same views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.tagview.TagView;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Final, with a private constructor, so the only way to get an instance is through bind, either
 * directly on an existing root or through one of the inflate overloads.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout; unlike the child
     * fields it is private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * First view bind resolves, so when it is absent the error names ViewIds.cardItemImage1 even
     * if later views are missing too.
     */
    public final ImageView image1;

    /**
     * Like every child field, this is found by ViewIds.findChildViewById, which searches only
     * below the root, so a root view that itself carried this id would not satisfy the lookup.
     */
    public final ConstraintLayout constraintLayout1;

    public final LinearLayout linearLayout1;

    /**
     * cardView1 comes fourth in the lookup order, after image1, constraintLayout1 and
     * linearLayout1; it is checked only once all three were found.
     */
    public final CardView cardView1;

    public final ConstraintLayout constraintLayout2;

    /**
     * guideline1 and guideline2 are resolved like any other child, so the layout must contain both
     * under their ids or bind fails.
     */
    public final Guideline guideline1;

    public final Guideline guideline2;

    public final ImageView image2;

    /**
     * Typed as plain View, so the lookup accepts any view class under this id; the same holds for
     * plainView2 through plainView5, while typed fields reject a view of the wrong class.
     */
    public final View plainView1;

    public final LinearLayout linearLayout2;

    public final CardView cardView2;

    public final ConstraintLayout constraintLayout3;

    public final ConstraintLayout constraintLayout4;

    public final View plainView2;

    public final TagView tagView1;

    public final ConstraintLayout constraintLayout5;

    public final ConstraintLayout constraintLayout6;

    public final ConstraintLayout constraintLayout7;

    public final TagView tagView2;

    public final View plainView3;

    public final CardView cardView3;

    /**
     * text1 through text14 are resolved one after another in numeric order, directly after
     * cardView3, so a missing text view reports the lowest-numbered absent one.
     */
    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    public final TextView text6;

    public final TextView text7;

    public final TextView text8;

    public final TextView text9;

    public final TextView text10;

    public final TextView text11;

    public final TextView text12;

    public final TextView text13;

    public final TextView text14;

    /**
     * plainView4 and plainView5 are the last two lookups; when only plainView5 is missing, all 36
     * earlier lookups succeed before bind throws.
     */
    public final View plainView4;

    public final View plainView5;

    /**
     * Stores each argument as given, with no null checks of its own; being private, it relies on
     * bind having verified all 37 children before calling it.
     */
    private CardItemBinding(ConstraintLayout rootView, ImageView image1,
                            ConstraintLayout constraintLayout1, LinearLayout linearLayout1, CardView cardView1, ConstraintLayout constraintLayout2,
                            Guideline guideline1, Guideline guideline2, ImageView image2, View plainView1, LinearLayout linearLayout2,
                            CardView cardView2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, View plainView2,
                            TagView tagView1, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
                            TagView tagView2, View plainView3, CardView cardView3, TextView text1, TextView text2, TextView text3,
                            TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
                            TextView text9, TextView text10, TextView text11, TextView text12, TextView text13,
                            TextView text14, View plainView4, View plainView5) {
        this.rootView = rootView;
        this.image1 = image1;
        this.constraintLayout1 = constraintLayout1;
        this.linearLayout1 = linearLayout1;
        this.cardView1 = cardView1;
        this.constraintLayout2 = constraintLayout2;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.image2 = image2;
        this.plainView1 = plainView1;
        this.linearLayout2 = linearLayout2;
        this.cardView2 = cardView2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.plainView2 = plainView2;
        this.tagView1 = tagView1;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.tagView2 = tagView2;
        this.plainView3 = plainView3;
        this.cardView3 = cardView3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.plainView4 = plainView4;
        this.plainView5 = plainView5;
    }

    /**
     * Returns the exact view bind received, so after inflate with attachToParent true it is the
     * same instance that was added to the parent.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has nothing from which to build layout params and
     * the root's layout_ attributes are not applied; the result is not attached anywhere.
     */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the card layout and binds it; passing true for attachToParent requires a non-null
     * parent, because addView is then called on it.
     */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Always passes false so the inflater uses parent only to generate the root's layout
        // params and returns the inflated root itself; with true it would return parent instead,
        // and bind would be searching the wrong tree.
        View root = inflater.inflate(ResourceIds.cardItem, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child; with a null parent and a true flag this
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // Binding happens after attaching, so if bind throws, the root has already been added to
        // the parent and stays there.
        return bind(root);
    }

    /**
     * Resolves all 37 required children through nested null checks, returning a binding only when
     * every lookup succeeds; otherwise control falls out of the nesting to the throw at the end.
     * The root must also be a ConstraintLayout, or the cast at construction throws
     * ClassCastException after all lookups have passed.
     */
    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Declared outside the nesting and reassigned before each lookup, so when control falls
        // through it still holds the id of the first view not found.
        int id;
        id = ViewIds.cardItemImage1;
        // Returns null when no descendant of rootView has the id, or when rootView is not a
        // ViewGroup; in that second case this first lookup fails and cardItemImage1 is reported.
        // If several descendants share the id, the match under the earliest direct child of
        // rootView wins.
        ImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 != null) {
            id = ViewIds.cardItemConstraintLayout1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 != null) {
                id = ViewIds.cardItemLinearLayout1;
                LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout1 != null) {
                    id = ViewIds.cardItemCardView1;
                    CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
                    if (cardView1 != null) {
                        id = ViewIds.cardItemConstraintLayout2;
                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout2 != null) {
                            id = ViewIds.cardItemGuideline1;
                            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
                            if (guideline1 != null) {
                                id = ViewIds.cardItemGuideline2;
                                Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
                                if (guideline2 != null) {
                                    id = ViewIds.cardItemImage2;
                                    ImageView image2 = ViewBindings.findChildViewById(rootView, id);
                                    if (image2 != null) {
                                        id = ViewIds.cardItemPlainView1;
                                        View plainView1 = ViewBindings.findChildViewById(rootView, id);
                                        if (plainView1 != null) {
                                            id = ViewIds.cardItemLinearLayout2;
                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout2 != null) {
                                                id = ViewIds.cardItemCardView2;
                                                CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
                                                if (cardView2 != null) {
                                                    id = ViewIds.cardItemConstraintLayout3;
                                                    ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (constraintLayout3 != null) {
                                                        id = ViewIds.cardItemConstraintLayout4;
                                                        ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                        if (constraintLayout4 != null) {
                                                            id = ViewIds.cardItemPlainView2;
                                                            View plainView2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (plainView2 != null) {
                                                                id = ViewIds.cardItemTagView1;
                                                                // The generic lookup takes its type from the
                                                                // variable, so a view of another class under
                                                                // ViewIds.cardItemTagView1 throws ClassCastException
                                                                // on this assignment instead of reaching the
                                                                // missing-view branch; the same applies to every
                                                                // typed lookup here.
                                                                TagView tagView1 = ViewBindings.findChildViewById(rootView, id);
                                                                if (tagView1 != null) {
                                                                    id = ViewIds.cardItemConstraintLayout5;
                                                                    ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (constraintLayout5 != null) {
                                                                        id = ViewIds.cardItemConstraintLayout6;
                                                                        ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (constraintLayout6 != null) {
                                                                            id = ViewIds.cardItemConstraintLayout7;
                                                                            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (constraintLayout7 != null) {
                                                                                id = ViewIds.cardItemTagView2;
                                                                                TagView tagView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tagView2 != null) {
                                                                                    id = ViewIds.cardItemPlainView3;
                                                                                    View plainView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (plainView3 != null) {
                                                                                        id = ViewIds.cardItemCardView3;
                                                                                        CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (cardView3 != null) {
                                                                                            id = ViewIds.cardItemText1;
                                                                                            // Each text view is nested one level deeper than the
                                                                                            // one before, so with text5 and text9 both absent
                                                                                            // the chain stops at text5 and only cardItemText5 is
                                                                                            // reported.
                                                                                            TextView text1 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (text1 != null) {
                                                                                                id = ViewIds.cardItemText2;
                                                                                                TextView text2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (text2 != null) {
                                                                                                    id = ViewIds.cardItemText3;
                                                                                                    TextView text3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (text3 != null) {
                                                                                                        id = ViewIds.cardItemText4;
                                                                                                        TextView text4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (text4 != null) {
                                                                                                            id = ViewIds.cardItemText5;
                                                                                                            TextView text5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (text5 != null) {
                                                                                                                id = ViewIds.cardItemText6;
                                                                                                                TextView text6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (text6 != null) {
                                                                                                                    id = ViewIds.cardItemText7;
                                                                                                                    TextView text7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (text7 != null) {
                                                                                                                        id = ViewIds.cardItemText8;
                                                                                                                        TextView text8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (text8 != null) {
                                                                                                                            id = ViewIds.cardItemText9;
                                                                                                                            TextView text9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (text9 != null) {
                                                                                                                                id = ViewIds.cardItemText10;
                                                                                                                                TextView text10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (text10 != null) {
                                                                                                                                    id = ViewIds.cardItemText11;
                                                                                                                                    TextView text11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (text11 != null) {
                                                                                                                                        id = ViewIds.cardItemText12;
                                                                                                                                        TextView text12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (text12 != null) {
                                                                                                                                            id = ViewIds.cardItemText13;
                                                                                                                                            TextView text13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (text13 != null) {
                                                                                                                                                id = ViewIds.cardItemText14;
                                                                                                                                                TextView text14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (text14 != null) {
                                                                                                                                                    id = ViewIds.cardItemPlainView4;
                                                                                                                                                    View plainView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (plainView4 != null) {
                                                                                                                                                        id = ViewIds.cardItemPlainView5;
                                                                                                                                                        View plainView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (plainView5 != null) {
                                                                                                                                                            // Reached only when all 37 lookups returned
                                                                                                                                                            // non-null; the cast of rootView to ConstraintLayout
                                                                                                                                                            // is the last check and throws ClassCastException
                                                                                                                                                            // for any other root type.
                                                                                                                                                            return new CardItemBinding((ConstraintLayout) rootView, image1, constraintLayout1, linearLayout1, cardView1, constraintLayout2, guideline1, guideline2, image2, plainView1, linearLayout2, cardView2, constraintLayout3, constraintLayout4, plainView2, tagView1, constraintLayout5, constraintLayout6, constraintLayout7, tagView2, plainView3, cardView3, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, plainView4, plainView5);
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
        }
        // Reached when any lookup returned null; id then holds that view's id, and getResourceName
        // turns it into package:type/entry form. For example, a null at cardItemLinearLayout1
        // means image1 and constraintLayout1 were found and only that third id is named. An id
        // unknown to the resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither inflate nor bind declares an exception; the message carries only
        // the first missing id, never a full list.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
