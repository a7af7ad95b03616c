/*
 * Text view that takes part in skin switching and passes its bonus-button display to a
 * BonusController. The constructor reads four resource ids (normal, selected, disabled, expired;
 * each 0 when absent) and builds the controller from them. Later skin changes, bonus type changes
 * and expired-resource changes are all forwarded to that controller.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview;

import app.res.AppStyleableRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import fn.BonusController;
import skin.support.widget.SkinCompatTextView;

/**
 * 奖金收集按钮展示
 */
public class TelvoTroBtnSkinTextView extends SkinCompatTextView {

    public TelvoTroBtnSkinTextView(Context context) {
        this( context, null);
    }

    public TelvoTroBtnSkinTextView(Context context, AttributeSet attrs) {
        this( context, attrs, 0);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // While the superclass constructor runs, this field is still null, so any applySkin call
        // made from there skips the refresh.
        if ( bonusController != null ) {
            bonusController.refreshSkin();
        }
    }

    private BonusController bonusController;
    public TelvoTroBtnSkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleableRes.telvoTroStyleable, 0, 0);

        int normalRes = a.getResourceId(AppStyleableRes.normalResAttr, 0);
        int selectedRes =  a.getResourceId(AppStyleableRes.selectedResAttr, 0);
        int disableRes = a.getResourceId(AppStyleableRes.disabledResAttr, 0);
        int expiredRes = a.getResourceId(AppStyleableRes.expiredResAttr, 0);

        bonusController = BonusController.create(this,
                normalRes,selectedRes,disableRes,expiredRes);
        // Called once the controller holds the four ids, with the same attribute set and a default
        // style of 0.
        bonusController.applyAttributes(attrs, 0);
    }

    public void setBonusType(int bonusType) {
        if ( bonusController != null ) {
            bonusController.setBonusType(bonusType);
        }
    }

    public void setBonusExpiredResId(int expiredResId) {
        bonusController.setExpiredResId(expiredResId);
    }
}
