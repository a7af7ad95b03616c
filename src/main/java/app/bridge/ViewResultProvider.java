/*
 * Extends the result contract so that an implementer also exposes an Android View.
 */
package app.bridge;

import android.view.View;

public interface ViewResultProvider extends ResultProvider{
    View getView();
}
