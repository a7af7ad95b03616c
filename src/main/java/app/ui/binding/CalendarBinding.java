/*
 * Wraps a calendar layout whose root is a LinearLayout with one required CalendarView child. Both
 * inflate overloads load calendarLayout and end in bind, which looks the child up by id and either
 * builds the holder or throws. A layout without the calendar therefore fails when the holder is
 * created, not at first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class CalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CalendarView calendarView;

    private CalendarBinding(LinearLayout rootView, CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only takes layout parameters from
        // parent. Attaching happens below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(ResourceIds.calendarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, after the break, it still names the missing
            // view for the message.
            id = ViewIds.calendarView;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            return new CalendarBinding((LinearLayout) rootView, calendarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
