/*
 * Shows one row per entry with a localized game-menu title and a comma-separated list of game
 * names. Rows come in through setItems as pairs of a menu type and a string of game codes. On each
 * bind the title is set at once. The codes are then turned into names on the IO dispatcher from
 * GameConfigManager's nav game data, and the result is posted back on Main. Name lookup is delayed
 * until the row's view is attached, and a per-holder token drops results from an earlier bind.
 */
package ui.commission.checklist

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.view.getColorOrNull
import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner
import app.common.view.setTextColorByName
import app.chat.permission.isTelteVo
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.ColorRes
import app.res.StringRes
import app.ui.binding.TwoLabelBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.dp
import lanbezo.zywx.wbpalmstar.uex11818.data.enum_.SwitchStatus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class GameCategoryAdapter :
    RecyclerView.Adapter<GameCategoryAdapter.ViewHolder>() {

    // Game ids of all configured categories, flattened into one list
    private val allowedGameIds: List<String> by lazy {
        // Lazy, so this is built once from whatever nav data exists on first use. For example,
        // categories with "1,2" and " 3 " join to "1,2,3" and split to ["1","2","3"]. With no nav
        // data the split yields a single empty string, which no numeric id matches.
        GameConfigManager.navGameInfoData?.gameCates?.joinToString(",") { it.gameIds?.trim() ?: "" }
            .orEmpty()
            .split(",")
    }

    /**
     * Each entry pairs a menu type (null when the code matched none) with a comma-separated
     * string of game codes.
     */
    private val items = arrayListOf<Pair<HomeFirstLevelMenuCategory.GameMenu?, String>>()

    inner class ViewHolder(private val binding: TwoLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Incremented on each bind so that results from an earlier bind are dropped.
        private var bindToken = 0

        // Styling runs once per holder at creation, not on every bind, so recycled rows keep it.
        init {
            fun style() {
                fun TwoLabelBinding.applyStyle() {

                    // Under the "ph" country theme both labels take named colors with the
                    // appearance suffix; other themes keep the layout's colors.
                    if (AppConfig.getCountryTheme() == "ph") {
                        tvGamesTitle.setTextColorByName("ph_primary_text".addAppearanceSuffix())
                        tvGames.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
                    }

                    val cornerRadius = 4f.dp

                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setCornerRadius(cornerRadius)
                        // A "ph" named color that cannot be found falls back to 0, which is fully
                        // transparent.
                        setColor(
                            if (AppConfig.getCountryTheme() == "ph")
                                divider.context.getColorOrNull(
                                    "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
                                ) ?: 0
                            else
                                ContextCompat.getColor(divider.context, ColorRes.dividerBackground)
                        )
                    }
                    divider.background = drawable

                    // COMPLEX_UNIT_PX means 12f.dp is taken as a pixel count.
                    tvGamesTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)
                    tvGames.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)

                    // Clones the root's current constraints, resizes the divider to 8 by 2 dp and
                    // adds margins, then writes them back to the root.
                    ConstraintSet().apply {
                        clone(root)
                        constrainHeight(divider.id, 2f.dp.roundToInt())
                        constrainWidth(divider.id, 8f.dp.roundToInt())

                        setMargin(tvGamesTitle.id, ConstraintSet.START, 4f.dp.roundToInt())
                        setMargin(tvGames.id, ConstraintSet.TOP, 4f.dp.roundToInt())

                    }.applyTo(root)
                }
                binding.applyStyle()
            }
            style()
        }


        fun bind(position: Int) {
            val token = ++bindToken
            val (menu, ids) = items[position]
            // A null menu, or one not listed here, maps to null, and the title text is cleared.
            binding.tvGamesTitle.text = when (menu) {
                HomeFirstLevelMenuCategory.GameMenu.DJ -> StringRes.gameMenuDj
                HomeFirstLevelMenuCategory.GameMenu.MINI -> StringRes.gameMenuMini
                HomeFirstLevelMenuCategory.GameMenu.LIVE -> StringRes.gameMenuLive
                HomeFirstLevelMenuCategory.GameMenu.DZ -> StringRes.gameMenuDz
                HomeFirstLevelMenuCategory.GameMenu.BY -> StringRes.gameMenuBy
                HomeFirstLevelMenuCategory.GameMenu.CP -> StringRes.gameMenuCp
                HomeFirstLevelMenuCategory.GameMenu.ESPORT -> StringRes.gameMenuEsport
                HomeFirstLevelMenuCategory.GameMenu.SP -> StringRes.gameMenuSp
                HomeFirstLevelMenuCategory.GameMenu.QP -> StringRes.gameMenuQp
                else -> null
            }?.let { binding.root.context.getString(it) }

            fun resolveNames(scope: CoroutineScope) {
                scope.launch(Dispatchers.IO + exceptionHandler) {
                    // Runs off the main thread. A code resolves to "" when the game is unknown,
                    // its id is outside allowedGameIds, either open flag is not OPEN, or isTelteVo
                    // matches while bottomNavEnableFeature is off.
                    fun getItemName(code: String): String? {
                        val game = GameConfigManager.navGameInfoData?.games?.find { it.code == code }
                        return when {
                            game == null -> ""
                            game.id.toString() !in allowedGameIds -> ""
                            game.open != SwitchStatus.OPEN.value -> ""
                            game.sysOpen != SwitchStatus.OPEN.value -> ""
                            !(ClassRegistry.bottomNavEnableFeature()) && (isTelteVo(game.gameId)) -> ""
                            else -> game.name
                        }
                    }
                    // Example: ids "a,b,c" where b is closed gives ["A","","C"], which is filtered
                    // and joined to "A, C".
                    val resolvedName = ids.trim().split(",").map { getItemName(it) }
                    val validNames = resolvedName.filter { !it.isNullOrBlank() }
                    val names = validNames.joinToString(", ") { it ?: "" }
                    withContext(Dispatchers.Main + exceptionHandler) {
                        if (token != bindToken) return@withContext
                        binding.tvGames.text = names


                        // The games label is hidden when no name survived.
                        binding.tvGames.visibility =
                            if (binding.tvGames.text.isBlank()) View.GONE else View.VISIBLE
                    }
                }
            }

            // When the view is already attached, the lifecycle owner is looked up now. If no owner
            // is found, no names are resolved.
            if (binding.tvGames.isAttachedToWindow) {
                binding.tvGames.findLifecycleOwner()?.let { lifecycleScope ->
                    resolveNames(lifecycleScope)
                }
            } else {
                // Otherwise resolution waits for the first attach. The listener removes itself, so
                // it fires only once. A stale listener from an earlier bind still runs, but its
                // token no longer matches.
                binding.tvGames.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        binding.tvGames.removeOnAttachStateChangeListener(this)
                        binding.tvGames.findLifecycleOwner()?.let { lifecycleScope ->
                            resolveNames(lifecycleScope)
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = TwoLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces every entry and redraws the whole list, with no item-level change animations.
     */
    fun setItems(list: List<Pair<HomeFirstLevelMenuCategory.GameMenu?, String>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
