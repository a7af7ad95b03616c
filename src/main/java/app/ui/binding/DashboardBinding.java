/*
 * Maps the dashboard layout onto typed view fields, so callers can reach each view without doing
 * their own ID lookups. Either inflate overload inflates ResourceIds.layoutDashboard, may add the
 * result to a parent, and passes the root to bind. bind looks up 33 required children by ID in one
 * fixed order. It then either calls the private constructor with all of them or throws, naming the
 * first ID it could not find. The constructor stores every view once and copies a number of them
 * into a second public field, so two names can reach one view object. A built instance holds only
 * final references, and getRoot returns the ConstraintLayout the lookups were made under.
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

/**
 * Implements ViewBinding so that code working with any binding can ask getRoot for the view to
 * attach. Because the constructor is private, the three static methods are the only way to get an
 * instance, and each of them goes through bind.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and reached only through getRoot. bind casts the
     * root it receives to ConstraintLayout when it builds the instance, so a layout whose top
     * element is of another class fails at that point with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * First view bind looks up. If it is absent, no other lookup runs and the thrown message names
     * the content view's ID.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * firstIcon and ivMonthTips are two fields for one ImageView. The constructor stores the same
     * argument in both, so a change made through one name is seen through the other.
     */
    @NonNull
    public final ImageView firstIcon;
    public final ImageView ivMonthTips;

    @NonNull
    public final ImageView secondIcon;
    /**
     * Second name for secondIcon, set from the same constructor argument. Like the other
     * unannotated aliases in this class, it is non-null whenever its primary field is.
     */
    public final ImageView ivTodayTips;

    /**
     * thirdIcon and fourthIcon have no second field; they are reached only through these names.
     */
    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    /**
     * Typed as plain View, so bind needs no cast for either divider and the layout may declare
     * them with any view class.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * titleText shares its view with tvThisMonth. Either name may be used to set the text, since
     * both hold one reference.
     */
    @NonNull
    public final TextView titleText;
    public final TextView tvThisMonth;

    /**
     * Each of the eight rows is a ConstraintLayout holding a label TextView and a value TextView.
     * The row layouts get no second name; only their labels and values do.
     */
    @NonNull
    public final ConstraintLayout row1Layout;

    @NonNull
    public final TextView row1Label;
    /**
     * Rows 1 to 4 pair their label and value with names starting tvToday, and rows 5 to 8 with
     * names starting tvMonth. Each alias is set in the constructor from the same argument as its
     * rowN field.
     */
    public final TextView tvTodayNewRegisterTitle;

    @NonNull
    public final TextView row1Value;
    public final TextView tvTodayNewRegisterValue;

    @NonNull
    public final ConstraintLayout row2Layout;

    @NonNull
    public final TextView row2Label;
    public final TextView tvTodayValidPlayerTitle;

    @NonNull
    public final TextView row2Value;
    public final TextView tvTodayValidPlayerValue;

    @NonNull
    public final ConstraintLayout row3Layout;

    @NonNull
    public final TextView row3Label;
    public final TextView tvTodayValidBetTitle;

    @NonNull
    public final TextView row3Value;
    public final TextView tvTodayValidBetValue;

    @NonNull
    public final ConstraintLayout row4Layout;

    @NonNull
    public final TextView row4Label;
    public final TextView tvTodayCommissionTitle;

    @NonNull
    public final TextView row4Value;
    public final TextView tvTodayCommissionValue;

    @NonNull
    public final ConstraintLayout row5Layout;

    @NonNull
    public final TextView row5Label;
    public final TextView tvMonthNewRegisterTitle;

    @NonNull
    public final TextView row5Value;
    public final TextView tvMonthNewRegisterValue;

    @NonNull
    public final ConstraintLayout row6Layout;

    @NonNull
    public final TextView row6Label;
    public final TextView tvMonthValidPlayerTitle;

    @NonNull
    public final TextView row6Value;
    public final TextView tvMonthValidPlayerValue;

    @NonNull
    public final ConstraintLayout row7Layout;

    @NonNull
    public final TextView row7Label;
    public final TextView tvMonthValidBetTitle;

    @NonNull
    public final TextView row7Value;
    public final TextView tvMonthValidBetValue;

    @NonNull
    public final ConstraintLayout row8Layout;

    @NonNull
    public final TextView row8Label;
    public final TextView tvMonthCommissionTitle;

    @NonNull
    public final TextView row8Value;
    public final TextView tvMonthCommissionValue;

    /**
     * row8Extra is the only third TextView in any row. bind looks it up last, so its ID appears in
     * the exception only when every other child was found.
     */
    @NonNull
    public final TextView row8Extra;
    public final TextView tvLastMonth;

    /**
     * Only bind calls this, and only after each of the 33 lookups returned a view, so every
     * argument is non-null here. Many parameters share a type, so the compiler cannot catch a
     * swap. For example, passing row1Value where row1Label goes would compile and bind the wrong
     * view, so the argument order in bind must be kept in step with this list.
     */
    private DashboardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull ImageView fourthIcon,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout row1Layout,
            @NonNull TextView row1Label,
            @NonNull TextView row1Value,
            @NonNull ConstraintLayout row2Layout,
            @NonNull TextView row2Label,
            @NonNull TextView row2Value,
            @NonNull ConstraintLayout row3Layout,
            @NonNull TextView row3Label,
            @NonNull TextView row3Value,
            @NonNull ConstraintLayout row4Layout,
            @NonNull TextView row4Label,
            @NonNull TextView row4Value,
            @NonNull ConstraintLayout row5Layout,
            @NonNull TextView row5Label,
            @NonNull TextView row5Value,
            @NonNull ConstraintLayout row6Layout,
            @NonNull TextView row6Label,
            @NonNull TextView row6Value,
            @NonNull ConstraintLayout row7Layout,
            @NonNull TextView row7Label,
            @NonNull TextView row7Value,
            @NonNull ConstraintLayout row8Layout,
            @NonNull TextView row8Label,
            @NonNull TextView row8Value,
            @NonNull TextView row8Extra) {
        // Plain reference copies: no view is created, measured or changed here, so building the
        // binding has no visible effect on the screen.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        // The alias takes the same parameter as the line above rather than a separate lookup, so
        // the two fields cannot point at different views. Removing either line is a compile error,
        // because a final field must be set in every constructor.
        this.ivMonthTips = firstIcon;
        this.secondIcon = secondIcon;
        this.ivTodayTips = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.tvThisMonth = titleText;
        this.row1Layout = row1Layout;
        this.row1Label = row1Label;
        this.tvTodayNewRegisterTitle = row1Label;
        this.row1Value = row1Value;
        this.tvTodayNewRegisterValue = row1Value;
        this.row2Layout = row2Layout;
        this.row2Label = row2Label;
        this.tvTodayValidPlayerTitle = row2Label;
        this.row2Value = row2Value;
        this.tvTodayValidPlayerValue = row2Value;
        this.row3Layout = row3Layout;
        this.row3Label = row3Label;
        this.tvTodayValidBetTitle = row3Label;
        this.row3Value = row3Value;
        this.tvTodayValidBetValue = row3Value;
        this.row4Layout = row4Layout;
        this.row4Label = row4Label;
        this.tvTodayCommissionTitle = row4Label;
        this.row4Value = row4Value;
        this.tvTodayCommissionValue = row4Value;
        this.row5Layout = row5Layout;
        this.row5Label = row5Label;
        this.tvMonthNewRegisterTitle = row5Label;
        this.row5Value = row5Value;
        this.tvMonthNewRegisterValue = row5Value;
        this.row6Layout = row6Layout;
        this.row6Label = row6Label;
        this.tvMonthValidPlayerTitle = row6Label;
        this.row6Value = row6Value;
        this.tvMonthValidPlayerValue = row6Value;
        this.row7Layout = row7Layout;
        this.row7Label = row7Label;
        this.tvMonthValidBetTitle = row7Label;
        this.row7Value = row7Value;
        this.tvMonthValidBetValue = row7Value;
        this.row8Layout = row8Layout;
        this.row8Label = row8Label;
        this.tvMonthCommissionTitle = row8Label;
        this.row8Value = row8Value;
        this.tvMonthCommissionValue = row8Value;
        this.row8Extra = row8Extra;
        // After this line all 54 final fields are set: 34 from the parameters and 20 aliases that
        // repeat one of them.
        this.tvLastMonth = row8Extra;
    }

    /**
     * Returns the same ConstraintLayout object bind received. After an inflate call with
     * attachToParent true, this is the child now held by the parent, not the parent itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from its XML layout
     * attributes and is not attached anywhere until a caller adds it.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false means the null parent is never reached by addView.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws a NullPointerException before bind runs.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the inflated layout itself rather
        // than parent; bind must receive that layout. When parent is given, it still supplies the
        // layout parameters for the root.
        View root = inflater.inflate(ResourceIds.layoutDashboard, parent, false);
        // Attaching happens after inflation and before binding. bind behaves the same either way,
        // since it only searches below the root it is given.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required child is missing, bind throws after the view was already added to parent
        // when attachToParent was true, so a failed call can leave the view attached.
        return bind(root);
    }

    /**
     * Looks up every required child under rootView one at a time, each lookup nested inside the
     * success of the one before, so the first null ends the search. The order is: content, four
     * icons, two dividers, title, then layout, label and value for rows 1 to 8, and finally
     * row8Extra.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress. When a lookup returns null, control
        // falls out of every nested if with i unchanged, and the code after them uses i to name
        // the missing view.
        int i = ViewIds.dashboardContent;
        // findChildViewById returns null when no view below rootView has the ID. If a view with
        // the ID exists but is not a ConstraintLayout, the cast throws ClassCastException instead,
        // and the missing-view message is never reached.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (contentLayout != null) {
            i = ViewIds.dashboardFirstIcon;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (firstIcon != null) {
                i = ViewIds.dashboardSecondIcon;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (secondIcon != null) {
                    i = ViewIds.dashboardThirdIcon;
                    ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (thirdIcon != null) {
                        i = ViewIds.dashboardFourthIcon;
                        ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (fourthIcon != null) {
                            i = ViewIds.dashboardDividerTop;
                            // No cast: dividerTop and dividerBottom are held as View, so any view
                            // class with these IDs is accepted.
                            View dividerTop = ViewBindings.findChildViewById(rootView, i);
                            if (dividerTop != null) {
                                i = ViewIds.dashboardDividerBottom;
                                View dividerBottom = ViewBindings.findChildViewById(rootView, i);
                                if (dividerBottom != null) {
                                    i = ViewIds.dashboardTitle;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (titleText != null) {
                                        // From here each row is checked as layout, label, value
                                        // before the next row starts. All three are searched under
                                        // rootView, not under the row layout, so a label with the
                                        // right ID placed elsewhere in the tree still binds.
                                        i = ViewIds.dashboardRow1;
                                        ConstraintLayout row1Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (row1Layout != null) {
                                            i = ViewIds.dashboardRow1Label;
                                            TextView row1Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (row1Label != null) {
                                                i = ViewIds.dashboardRow1Value;
                                                TextView row1Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (row1Value != null) {
                                                    i = ViewIds.dashboardRow2;
                                                    ConstraintLayout row2Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (row2Layout != null) {
                                                        i = ViewIds.dashboardRow2Label;
                                                        TextView row2Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (row2Label != null) {
                                                            i = ViewIds.dashboardRow2Value;
                                                            TextView row2Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (row2Value != null) {
                                                                i = ViewIds.dashboardRow3;
                                                                ConstraintLayout row3Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (row3Layout != null) {
                                                                    // Example: if the layout lacks the view with
                                                                    // ViewIds.dashboardRow3Label, the 15 lookups from
                                                                    // content through row3Layout succeed. The chain then
                                                                    // stops here with i set to that ID, no later view is
                                                                    // looked up, and the exception names that ID.
                                                                    i = ViewIds.dashboardRow3Label;
                                                                    TextView row3Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (row3Label != null) {
                                                                        i = ViewIds.dashboardRow3Value;
                                                                        TextView row3Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (row3Value != null) {
                                                                            i = ViewIds.dashboardRow4;
                                                                            ConstraintLayout row4Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (row4Layout != null) {
                                                                                i = ViewIds.dashboardRow4Label;
                                                                                TextView row4Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (row4Label != null) {
                                                                                    i = ViewIds.dashboardRow4Value;
                                                                                    TextView row4Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (row4Value != null) {
                                                                                        i = ViewIds.dashboardRow5;
                                                                                        ConstraintLayout row5Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (row5Layout != null) {
                                                                                            i = ViewIds.dashboardRow5Label;
                                                                                            TextView row5Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (row5Label != null) {
                                                                                                i = ViewIds.dashboardRow5Value;
                                                                                                TextView row5Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (row5Value != null) {
                                                                                                    i = ViewIds.dashboardRow6;
                                                                                                    ConstraintLayout row6Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (row6Layout != null) {
                                                                                                        i = ViewIds.dashboardRow6Label;
                                                                                                        TextView row6Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (row6Label != null) {
                                                                                                            i = ViewIds.dashboardRow6Value;
                                                                                                            TextView row6Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (row6Value != null) {
                                                                                                                i = ViewIds.dashboardRow7;
                                                                                                                ConstraintLayout row7Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (row7Layout != null) {
                                                                                                                    i = ViewIds.dashboardRow7Label;
                                                                                                                    TextView row7Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (row7Label != null) {
                                                                                                                        i = ViewIds.dashboardRow7Value;
                                                                                                                        TextView row7Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (row7Value != null) {
                                                                                                                            i = ViewIds.dashboardRow8;
                                                                                                                            ConstraintLayout row8Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (row8Layout != null) {
                                                                                                                                i = ViewIds.dashboardRow8Label;
                                                                                                                                TextView row8Label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (row8Label != null) {
                                                                                                                                    i = ViewIds.dashboardRow8Value;
                                                                                                                                    TextView row8Value = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (row8Value != null) {
                                                                                                                                        // Last required lookup; it runs only after all 32
                                                                                                                                        // views before it were found.
                                                                                                                                        i = ViewIds.dashboardRow8Extra;
                                                                                                                                        TextView row8Extra = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (row8Extra != null) {
                                                                                                                                            // The only path that returns, reached when all 33
                                                                                                                                            // lookups gave non-null views. The root is cast to
                                                                                                                                            // ConstraintLayout only here, so a root of another
                                                                                                                                            // class fails with ClassCastException after all
                                                                                                                                            // children were found.
                                                                                                                                            return new DashboardBinding(
                                                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                                                    contentLayout,
                                                                                                                                                    firstIcon,
                                                                                                                                                    secondIcon,
                                                                                                                                                    thirdIcon,
                                                                                                                                                    fourthIcon,
                                                                                                                                                    dividerTop,
                                                                                                                                                    dividerBottom,
                                                                                                                                                    titleText,
                                                                                                                                                    row1Layout,
                                                                                                                                                    row1Label,
                                                                                                                                                    row1Value,
                                                                                                                                                    row2Layout,
                                                                                                                                                    row2Label,
                                                                                                                                                    row2Value,
                                                                                                                                                    row3Layout,
                                                                                                                                                    row3Label,
                                                                                                                                                    row3Value,
                                                                                                                                                    row4Layout,
                                                                                                                                                    row4Label,
                                                                                                                                                    row4Value,
                                                                                                                                                    row5Layout,
                                                                                                                                                    row5Label,
                                                                                                                                                    row5Value,
                                                                                                                                                    row6Layout,
                                                                                                                                                    row6Label,
                                                                                                                                                    row6Value,
                                                                                                                                                    row7Layout,
                                                                                                                                                    row7Label,
                                                                                                                                                    row7Value,
                                                                                                                                                    row8Layout,
                                                                                                                                                    row8Label,
                                                                                                                                                    row8Value,
                                                                                                                                                    row8Extra
                                                                                                                                            );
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

        // Reached only when a lookup returned null, with i still holding that lookup's ID.
        // getResourceName turns the int ID into its full resource name, so the message shows which
        // layout entry is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(i);
        // Reports the missing view as a NullPointerException carrying that name. bind never
        // returns null, so a caller that wants to recover from a layout lacking these views must
        // catch this exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
