/*
 * Keeps typed references to every named view of the registration page layout, all taken from one
 * inflated root. The inflate overloads create the root from the registerPage layout resource and
 * pass it to bind. bind looks up each child id in a fixed sequence and casts each result to the
 * field's declared type. It returns an instance only when all lookups succeed; otherwise it throws
 * a NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * and the constructor's long positional parameter list must stay in step with the call at the end
 * of bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

/**
 * Instances never change after construction: every field is final and assigned once in the private
 * constructor. The only ways to get an instance are inflate and bind.
 */
public final class RegisterPageBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike the child fields, it is not found by id; it is the view passed
     * to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutConstraintA;

    @NonNull
    public final ConstraintLayout layoutConstraintB;

    @NonNull
    public final ConstraintLayout layoutConstraintC;

    /**
     * All eighteen inputFieldN references have type CustomRegisterEditText. The view with each
     * matching id must be that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final CustomRegisterEditText inputField1;

    @NonNull
    public final CustomRegisterEditText inputField2;

    @NonNull
    public final CustomRegisterEditText inputField3;

    @NonNull
    public final CustomRegisterEditText inputField4;

    @NonNull
    public final CustomRegisterEditText inputField5;

    @NonNull
    public final CustomRegisterEditText inputField6;

    @NonNull
    public final CustomRegisterEditText inputField7;

    @NonNull
    public final CustomRegisterEditText inputField8;

    @NonNull
    public final CustomRegisterEditText inputField9;

    @NonNull
    public final CustomRegisterEditText inputField10;

    @NonNull
    public final CustomRegisterEditText inputField11;

    @NonNull
    public final CustomRegisterEditText inputField12;

    @NonNull
    public final CustomRegisterEditText inputField13;

    @NonNull
    public final CustomRegisterEditText inputField14;

    @NonNull
    public final CustomRegisterEditText inputField15;

    @NonNull
    public final CustomRegisterEditText inputField16;

    @NonNull
    public final CustomRegisterEditText inputField17;

    @NonNull
    public final CustomRegisterEditText inputField18;

    /**
     * These four are declared as the platform EditText, so any EditText subclass in the layout
     * with a matching id satisfies the cast.
     */
    @NonNull
    public final EditText etField1;

    @NonNull
    public final EditText etField2;

    @NonNull
    public final EditText etField3;

    @NonNull
    public final EditText etField4;

    @NonNull
    public final ImageView ivField1;

    @NonNull
    public final ImageView ivField2;

    @NonNull
    public final ImageView ivField3;

    @NonNull
    public final ImageView ivField4;

    @NonNull
    public final LinearLayout layoutField1;

    @NonNull
    public final LinearLayout layoutField2;

    @NonNull
    public final LinearLayout layoutField3;

    @NonNull
    public final ConstraintLayout layoutConstraintD;

    @NonNull
    public final LinearLayout layoutField4;

    @NonNull
    public final LinearLayout layoutField5;

    @NonNull
    public final LinearLayout layoutField6;

    @NonNull
    public final LinearLayout layoutField7;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView ivField5;

    @NonNull
    public final RelativeLayout layoutRelativeA;

    @NonNull
    public final RelativeLayout layoutRelativeB;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView ivField6;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvField1;

    @NonNull
    public final TextView tvField2;

    @NonNull
    public final TextView tvField3;

    @NonNull
    public final TextView tvField4;

    @NonNull
    public final TextView tvField5;

    @NonNull
    public final TextView tvField6;

    @NonNull
    public final TextView tvField7;

    @NonNull
    public final TextView tvField8;

    @NonNull
    public final RelativeLayout layoutRelativeC;

    /**
     * The banner comes from the XBanner library, and its lookup is the last one in bind. It is
     * therefore checked only after every other view has been found.
     */
    @NonNull
    public final XBanner banner;

    /**
     * Private and called only from bind. Many parameters share a type, for example eighteen
     * consecutive CustomRegisterEditText values. The compiler cannot catch two such arguments
     * swapped at the call site, and a swap would quietly bind the wrong view to a field.
     */
    private RegisterPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutTop, @NonNull TextView tvTitle,
            @NonNull LinearLayout layoutMiddle, @NonNull TextView tvSubtitle,
            @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutConstraintA,
            @NonNull ConstraintLayout layoutConstraintB, @NonNull ConstraintLayout layoutConstraintC,
            @NonNull CustomRegisterEditText inputField1, @NonNull CustomRegisterEditText inputField2,
            @NonNull CustomRegisterEditText inputField3, @NonNull CustomRegisterEditText inputField4,
            @NonNull CustomRegisterEditText inputField5, @NonNull CustomRegisterEditText inputField6,
            @NonNull CustomRegisterEditText inputField7, @NonNull CustomRegisterEditText inputField8,
            @NonNull CustomRegisterEditText inputField9, @NonNull CustomRegisterEditText inputField10,
            @NonNull CustomRegisterEditText inputField11, @NonNull CustomRegisterEditText inputField12,
            @NonNull CustomRegisterEditText inputField13, @NonNull CustomRegisterEditText inputField14,
            @NonNull CustomRegisterEditText inputField15, @NonNull CustomRegisterEditText inputField16,
            @NonNull CustomRegisterEditText inputField17, @NonNull CustomRegisterEditText inputField18,
            @NonNull EditText etField1, @NonNull EditText etField2, @NonNull EditText etField3,
            @NonNull EditText etField4, @NonNull ImageView ivField1, @NonNull ImageView ivField2,
            @NonNull ImageView ivField3, @NonNull ImageView ivField4,
            @NonNull LinearLayout layoutField1, @NonNull LinearLayout layoutField2,
            @NonNull LinearLayout layoutField3, @NonNull ConstraintLayout layoutConstraintD,
            @NonNull LinearLayout layoutField4, @NonNull LinearLayout layoutField5,
            @NonNull LinearLayout layoutField6, @NonNull LinearLayout layoutField7,
            @NonNull ProgressBar progressBar, @NonNull ImageView ivField5,
            @NonNull RelativeLayout layoutRelativeA, @NonNull RelativeLayout layoutRelativeB,
            @NonNull ScrollView scrollView, @NonNull ImageView ivField6, @NonNull Toolbar toolbar,
            @NonNull TextView tvField1, @NonNull TextView tvField2, @NonNull TextView tvField3,
            @NonNull TextView tvField4, @NonNull TextView tvField5, @NonNull TextView tvField6,
            @NonNull TextView tvField7, @NonNull TextView tvField8,
            @NonNull RelativeLayout layoutRelativeC, @NonNull XBanner banner) {
        // Plain one-to-one assignment: no view is inspected or configured here, because all
        // checking has already happened in bind.
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutTop = layoutTop;
        this.tvTitle = tvTitle;
        this.layoutMiddle = layoutMiddle;
        this.tvSubtitle = tvSubtitle;
        this.layoutBottom = layoutBottom;
        this.layoutConstraintA = layoutConstraintA;
        this.layoutConstraintB = layoutConstraintB;
        this.layoutConstraintC = layoutConstraintC;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.inputField11 = inputField11;
        this.inputField12 = inputField12;
        this.inputField13 = inputField13;
        this.inputField14 = inputField14;
        this.inputField15 = inputField15;
        this.inputField16 = inputField16;
        this.inputField17 = inputField17;
        this.inputField18 = inputField18;
        this.etField1 = etField1;
        this.etField2 = etField2;
        this.etField3 = etField3;
        this.etField4 = etField4;
        this.ivField1 = ivField1;
        this.ivField2 = ivField2;
        this.ivField3 = ivField3;
        this.ivField4 = ivField4;
        this.layoutField1 = layoutField1;
        this.layoutField2 = layoutField2;
        this.layoutField3 = layoutField3;
        this.layoutConstraintD = layoutConstraintD;
        this.layoutField4 = layoutField4;
        this.layoutField5 = layoutField5;
        this.layoutField6 = layoutField6;
        this.layoutField7 = layoutField7;
        this.progressBar = progressBar;
        this.ivField5 = ivField5;
        this.layoutRelativeA = layoutRelativeA;
        this.layoutRelativeB = layoutRelativeB;
        this.scrollView = scrollView;
        this.ivField6 = ivField6;
        this.toolbar = toolbar;
        this.tvField1 = tvField1;
        this.tvField2 = tvField2;
        this.tvField3 = tvField3;
        this.tvField4 = tvField4;
        this.tvField5 = tvField5;
        this.tvField6 = tvField6;
        this.tvField7 = tvField7;
        this.tvField8 = tvField8;
        this.layoutRelativeC = layoutRelativeC;
        this.banner = banner;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout. This holds because bind constructs an
     * instance only after casting the root to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attachment. The inflated
     * root is left unattached, and the caller decides where it goes.
     */
    @NonNull
    public static RegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the new root itself. With true, it would
        // return parent, and bind would then search from the wrong view.
        View root = inflater.inflate(ResourceIds.registerPage, parent, false);
        // When this is true, parent must not be null, because addView is called on it without a
        // check. The view is added after inflation, so bind still runs against the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called on a root inflated elsewhere, provided it is a LinearLayout whose descendants
     * carry every id below with compatible view types.
     */
    @NonNull
    public static RegisterPageBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so that when the labeled block is left early it names
        // exactly the view that was missing.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // exception code after it. The block never completes normally, because it ends in a
        // return.
        missingId: {
            // findChildViewById is generic in its return type, so the declared local type decides
            // the cast. A view with the right id but an incompatible class causes a
            // ClassCastException here, not the missing-view error.
            id = ViewIds.registerIvIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The search runs over the root's children, so the root's own id never satisfies a
            // lookup. If the root were not a ViewGroup, the first lookup would fail and its id
            // would be reported missing.
            id = ViewIds.registerLayoutTop;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = ViewIds.registerTvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutMiddle;
            LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = ViewIds.registerTvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutConstraintA;
            // These three ConstraintLayout references use the AndroidX constraintlayout class, so
            // the layout must declare that class for the casts to hold.
            ConstraintLayout layoutConstraintA = ViewBindings.findChildViewById(rootView, id);
            if (layoutConstraintA == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutConstraintB;
            ConstraintLayout layoutConstraintB = ViewBindings.findChildViewById(rootView, id);
            if (layoutConstraintB == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutConstraintC;
            ConstraintLayout layoutConstraintC = ViewBindings.findChildViewById(rootView, id);
            if (layoutConstraintC == null) {
                break missingId;
            }

            id = ViewIds.registerInputField1;
            // The eighteen custom input lookups run in numeric order, and only the first missing
            // one is reported. For example, if inputField5 and inputField9 are both absent, the
            // message names registerInputField5's resource and says nothing about the other.
            CustomRegisterEditText inputField1 = ViewBindings.findChildViewById(rootView, id);
            if (inputField1 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField2;
            CustomRegisterEditText inputField2 = ViewBindings.findChildViewById(rootView, id);
            if (inputField2 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField3;
            CustomRegisterEditText inputField3 = ViewBindings.findChildViewById(rootView, id);
            if (inputField3 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField4;
            CustomRegisterEditText inputField4 = ViewBindings.findChildViewById(rootView, id);
            if (inputField4 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField5;
            CustomRegisterEditText inputField5 = ViewBindings.findChildViewById(rootView, id);
            if (inputField5 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField6;
            CustomRegisterEditText inputField6 = ViewBindings.findChildViewById(rootView, id);
            if (inputField6 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField7;
            CustomRegisterEditText inputField7 = ViewBindings.findChildViewById(rootView, id);
            if (inputField7 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField8;
            CustomRegisterEditText inputField8 = ViewBindings.findChildViewById(rootView, id);
            if (inputField8 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField9;
            CustomRegisterEditText inputField9 = ViewBindings.findChildViewById(rootView, id);
            if (inputField9 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField10;
            CustomRegisterEditText inputField10 = ViewBindings.findChildViewById(rootView, id);
            if (inputField10 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField11;
            CustomRegisterEditText inputField11 = ViewBindings.findChildViewById(rootView, id);
            if (inputField11 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField12;
            CustomRegisterEditText inputField12 = ViewBindings.findChildViewById(rootView, id);
            if (inputField12 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField13;
            CustomRegisterEditText inputField13 = ViewBindings.findChildViewById(rootView, id);
            if (inputField13 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField14;
            CustomRegisterEditText inputField14 = ViewBindings.findChildViewById(rootView, id);
            if (inputField14 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField15;
            CustomRegisterEditText inputField15 = ViewBindings.findChildViewById(rootView, id);
            if (inputField15 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField16;
            CustomRegisterEditText inputField16 = ViewBindings.findChildViewById(rootView, id);
            if (inputField16 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField17;
            CustomRegisterEditText inputField17 = ViewBindings.findChildViewById(rootView, id);
            if (inputField17 == null) {
                break missingId;
            }

            id = ViewIds.registerInputField18;
            CustomRegisterEditText inputField18 = ViewBindings.findChildViewById(rootView, id);
            if (inputField18 == null) {
                break missingId;
            }

            id = ViewIds.registerEtField1;
            EditText etField1 = ViewBindings.findChildViewById(rootView, id);
            if (etField1 == null) {
                break missingId;
            }

            id = ViewIds.registerEtField2;
            EditText etField2 = ViewBindings.findChildViewById(rootView, id);
            if (etField2 == null) {
                break missingId;
            }

            id = ViewIds.registerEtField3;
            EditText etField3 = ViewBindings.findChildViewById(rootView, id);
            if (etField3 == null) {
                break missingId;
            }

            id = ViewIds.registerEtField4;
            EditText etField4 = ViewBindings.findChildViewById(rootView, id);
            if (etField4 == null) {
                break missingId;
            }

            id = ViewIds.registerIvField1;
            ImageView ivField1 = ViewBindings.findChildViewById(rootView, id);
            if (ivField1 == null) {
                break missingId;
            }

            id = ViewIds.registerIvField2;
            ImageView ivField2 = ViewBindings.findChildViewById(rootView, id);
            if (ivField2 == null) {
                break missingId;
            }

            id = ViewIds.registerIvField3;
            ImageView ivField3 = ViewBindings.findChildViewById(rootView, id);
            if (ivField3 == null) {
                break missingId;
            }

            id = ViewIds.registerIvField4;
            ImageView ivField4 = ViewBindings.findChildViewById(rootView, id);
            if (ivField4 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutField1;
            LinearLayout layoutField1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutField1 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutField2;
            LinearLayout layoutField2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutField2 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutField3;
            LinearLayout layoutField3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutField3 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutConstraintD;
            // layoutConstraintD is looked up between layoutField3 and layoutField4, matching its
            // place in the constructor parameters. Keeping lookup order, parameter order and the
            // final call aligned makes the positional call easy to check.
            ConstraintLayout layoutConstraintD = ViewBindings.findChildViewById(rootView, id);
            if (layoutConstraintD == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutField4;
            LinearLayout layoutField4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutField4 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutField5;
            LinearLayout layoutField5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutField5 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutField6;
            LinearLayout layoutField6 = ViewBindings.findChildViewById(rootView, id);
            if (layoutField6 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutField7;
            LinearLayout layoutField7 = ViewBindings.findChildViewById(rootView, id);
            if (layoutField7 == null) {
                break missingId;
            }

            id = ViewIds.registerProgressBar;
            // Every view here, including this ProgressBar, is required, because bind has no
            // optional lookups. A layout variant that omits any one of these ids cannot be bound
            // with this class.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.registerIvField5;
            ImageView ivField5 = ViewBindings.findChildViewById(rootView, id);
            if (ivField5 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutRelativeA;
            RelativeLayout layoutRelativeA = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelativeA == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutRelativeB;
            RelativeLayout layoutRelativeB = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelativeB == null) {
                break missingId;
            }

            id = ViewIds.registerScrollView;
            // Matched by class, so a NestedScrollView with this id would fail the cast at this
            // line, since it does not extend ScrollView.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.registerIvField6;
            ImageView ivField6 = ViewBindings.findChildViewById(rootView, id);
            if (ivField6 == null) {
                break missingId;
            }

            id = ViewIds.registerToolbar;
            // The cast target is androidx.appcompat.widget.Toolbar from the imports. An
            // android.widget.Toolbar with this id would throw a ClassCastException here.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.registerTvField1;
            TextView tvField1 = ViewBindings.findChildViewById(rootView, id);
            if (tvField1 == null) {
                break missingId;
            }

            id = ViewIds.registerTvField2;
            TextView tvField2 = ViewBindings.findChildViewById(rootView, id);
            if (tvField2 == null) {
                break missingId;
            }

            id = ViewIds.registerTvField3;
            TextView tvField3 = ViewBindings.findChildViewById(rootView, id);
            if (tvField3 == null) {
                break missingId;
            }

            id = ViewIds.registerTvField4;
            TextView tvField4 = ViewBindings.findChildViewById(rootView, id);
            if (tvField4 == null) {
                break missingId;
            }

            id = ViewIds.registerTvField5;
            TextView tvField5 = ViewBindings.findChildViewById(rootView, id);
            if (tvField5 == null) {
                break missingId;
            }

            id = ViewIds.registerTvField6;
            TextView tvField6 = ViewBindings.findChildViewById(rootView, id);
            if (tvField6 == null) {
                break missingId;
            }

            id = ViewIds.registerTvField7;
            TextView tvField7 = ViewBindings.findChildViewById(rootView, id);
            if (tvField7 == null) {
                break missingId;
            }

            id = ViewIds.registerTvField8;
            TextView tvField8 = ViewBindings.findChildViewById(rootView, id);
            if (tvField8 == null) {
                break missingId;
            }

            id = ViewIds.registerLayoutRelativeC;
            RelativeLayout layoutRelativeC = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelativeC == null) {
                break missingId;
            }

            id = ViewIds.registerBanner;
            // Last lookup: reaching the next line means every id was found with a compatible type.
            XBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Arguments are positional and must match the constructor's parameter order exactly.
            // The root is cast here, so a root that is not a LinearLayout throws a
            // ClassCastException only after all child lookups have passed.
            return new RegisterPageBinding((LinearLayout) rootView, ivIcon, layoutTop, tvTitle, layoutMiddle, tvSubtitle, layoutBottom, layoutConstraintA, layoutConstraintB, layoutConstraintC, inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputField10, inputField11, inputField12, inputField13, inputField14, inputField15, inputField16, inputField17, inputField18, etField1, etField2, etField3, etField4, ivField1, ivField2, ivField3, ivField4, layoutField1, layoutField2, layoutField3, layoutConstraintD, layoutField4, layoutField5, layoutField6, layoutField7, progressBar, ivField5, layoutRelativeA, layoutRelativeB, scrollView, ivField6, toolbar, tvField1, tvField2, tvField3, tvField4, tvField5, tvField6, tvField7, tvField8, layoutRelativeC, banner);
        }
        // getResourceName maps the failing id to its resource name. For example, if tvTitle is the
        // first view absent, id still holds ViewIds.registerTvTitle and the message ends with that
        // resource's name. An id not defined in the root's resources would make this call throw a
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is signalled as a NullPointerException, not a more specific
        // type, so code that catches this failure must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
