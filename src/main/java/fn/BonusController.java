package fn;

import android.util.AttributeSet;
import android.view.View;

/**
 * Background of a bonus collect button by the bonus state: 1 (can collect) uses the selected
 * resource, 2 (collected) the disabled one, 3 the expired one, any other the disabled one; before a
 * state is set the normal resource is used. A resource id of 0 leaves the background unchanged.
 */
public class BonusController {
    private final View view;
    private final int normalRes;
    private final int selectedRes;
    private final int disabledRes;
    private int expiredRes;
    private int bonusType;

    private BonusController(View view, int normalRes, int selectedRes, int disabledRes, int expiredRes) {
        this.view = view;
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
        this.disabledRes = disabledRes;
        this.expiredRes = expiredRes;
    }

    public static BonusController create(View view, int normalRes, int selectedRes, int disabledRes, int expiredRes) {
        return new BonusController(view, normalRes, selectedRes, disabledRes, expiredRes);
    }

    /** The resources were read by the view already; this applies the current one. */
    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        refreshSkin();
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
        refreshSkin();
    }

    public void setExpiredResId(int expiredResId) {
        this.expiredRes = expiredResId;
        refreshSkin();
    }

    public void refreshSkin() {
        int res;
        switch (bonusType) {
            case 0: res = normalRes; break;
            case 1: res = selectedRes; break;
            case 3: res = expiredRes; break;
            default: res = disabledRes; break;
        }
        if (res != 0) view.setBackgroundResource(res);
    }
}
