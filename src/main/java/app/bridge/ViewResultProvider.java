package app.bridge;

import view.View;

public interface ViewResultProvider extends ResultProvider{
    View getView();
}
