/*
 * Abstract ConstraintLayout base for bet keyboards: subclasses supply view setup and chip styling,
 * and share a lazy skin resource holder, the screen width and a count formatter.
 */
package funny.bet.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.funny.FunnySkinResources
import app.util.DisplayUtils
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

/**
@description: 基础逗趣游戏下注键盘
 */
abstract class BasePridaDorView @JvmOverloads constructor(
    context: Context , attrs: AttributeSet? = null
    , defStyleAttr: Int = 0
) : ConstraintLayout(context , attrs , defStyleAttr) {

    val mFGStyleRule: FunnySkinResources by lazy {
        FunnySkinResources()
    }

    val windowWidth by lazy {
        DisplayUtils.getScreenWidth(context)
    }

    init {
        // This runs during base construction, before a subclass's own property initializers, so
        // setupViews must not depend on them.
        setupViews()
    }

    abstract fun setupViews()

    /**
     * 设置筹码按钮样式
     */
    abstract fun setBetChipStyle(style: FunnySkinStyleType)

    /**
     * Counts are cut down, not rounded, and only exact units get a plain suffix: 1_000_000 gives
     * "1M", 1_500_000 gives "1M..", 1_500 gives "1K", 999 gives "999".
     */
    fun formatCount(count: Long) = when {
        count >= 1_000_000_000L -> (count / 1_000_000_000L).toString() +
                if (count == 1_000_000_000L) "B" else "B.."
        count >= 1_000_000L -> (count / 1_000_000L).toString() +
                if (count == 1_000_000L) "M" else "M.."
        count >= 1_000L -> (count / 1_000L).toString() + "K"
        else -> count.toString()
    }
}
