package app.dormenex;

import android.graphics.Rect;

import kotlin.Pair;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem;

/**
 * 单个item的点击事件监听
 */
public interface OnItemClickListener {

    /**
     * 一个Item被点击了
     *
     * @param listItem  点击了item对应的item数据
     * @param viewPair  本次点击附带的数据对
     * @param itemRect  被点击的View表示的矩形区域，可为空
     */
    void onItemClick(TelteVoDataItem listItem, Pair viewPair, Rect itemRect);

    /** The call without itemRect, which then is null. */
    default void onItemClick(TelteVoDataItem listItem, Pair viewPair) {
        onItemClick(listItem, viewPair, null);
    }

    /**
     * Lets a caller leave out itemRect: bit value 4 in the mask marks it as omitted and passes
     * null instead. No other bit is read, so listItem and viewPair always go through as given.
     */
    abstract class OnItemClickDefaults {
        /**
         * 带默认参数的调用：mask 的第 4 位置位时 itemRect 取默认值 null
         */
        public static void onItemClickDefault(OnItemClickListener onItemClickListener, TelteVoDataItem listItem, Pair viewPair, Rect itemRect, int mask, Object marker) {
            // A non-null last argument is rejected before dispatch, so onItemClick is never
            // reached in that case.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onItemClick");
            }
            if ((mask & 4) != 0) {
                itemRect = null;
            }
            onItemClickListener.onItemClick(listItem, viewPair, itemRect);
        }
    }
}
