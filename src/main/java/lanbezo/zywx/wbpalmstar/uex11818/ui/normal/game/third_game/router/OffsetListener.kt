/*
 * Maps the app bar's collapse progress onto the header of the third-party game screen. It fades
 * the header, swaps the deposit and withdraw icons between normal and folded drawables, adjusts
 * the top margin (and the background height in night style) and slides six views. Each view moves
 * by (1 - alpha) times its constructor dx/dy, so fully expanded means no shift and fully collapsed
 * means the full dx/dy. The caller owns lastOffset and shares it, so repeated callbacks are
 * skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.router

import app.common.view.ResourceUtils
import app.common.view.setSize
import app.common.view.setViewMargins
import app.navigation.AppConfig
import app.ui.binding.MainScreenBinding
import com.google.android.material.appbar.AppBarLayout
import util.dp
import kotlin.jvm.internal.Ref
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import java.util.Locale

/**
 * 三方游戏 App bar offset 变更
 */
class OffsetListener
    internal constructor(
        private val lastOffset: Ref.IntRef,
        private val activity: ZenvoDexRouterCollapsableActivity,
        private val binding: MainScreenBinding,
        private val imageThreeDx: Int,
        private val imageThreeDy: Int,
        private val imageSevenDx: Int,
        private val imageSevenDy: Int,
        private val titleTextDx: Int,
        private val titleTextDy: Int,
        private val captionTextDx: Int,
        private val captionTextDy: Int,
        private val imageFourDx: Float,
        private val imageFourDy: Int,
        private val imageEightDx: Float,
        private val imageEightDy: Int,
    ) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
            // A repeated offset skips all view updates. The caller holds the same Ref, so it can
            // read or reset the last handled offset.
            if (offset == lastOffset.element) {
                return
            }
            lastOffset.element = offset
            // 1 when fully expanded, falling toward 0 as the bar collapses
            val alpha = (layout.height.toFloat() + offset) / layout.height
            // Only the top fifth of the range drives the header alpha, remapped to 0..1. For
            // example, alpha 0.9 gives (0.9 - 0.8) / 0.2 = 0.5. At 0.8 or below, the header alpha
            // is 0 and the folded icons are used.
            if (alpha > 0.8f) {
                ZenvoDexRouterCollapsableActivity.updateHeaderAlpha(
                    activity,
                    binding,
                    (alpha - 0.8f) / (1 - 0.8f)
                )
                // The drawable name ends with the theme lowercased under Locale.ROOT, so the
                // resource name doesn't depend on the device language.
                binding.imageFour.setImageResource(
                    ResourceUtils.getResourceId(
                        activity.baseContext,
                        "drawable",
                        "ic_third_game_router_deposit_" + AppConfig.getAppearanceStyle().theme.lowercase(
                            Locale.ROOT
                        )
                    )
                )
                binding.imageEight.setImageResource(
                    ResourceUtils.getResourceId(
                        activity.baseContext,
                        "drawable",
                        "ic_third_game_router_withdraw_" + AppConfig.getAppearanceStyle().theme.lowercase(
                            Locale.ROOT
                        )
                    )
                )
            } else {
                ZenvoDexRouterCollapsableActivity.updateHeaderAlpha(activity, binding, 0f)
                binding.imageFour.setImageResource(
                    ResourceUtils.getResourceId(
                        activity.baseContext,
                        "drawable",
                        "ic_third_game_router_deposit_fold_" + AppConfig.getAppearanceStyle().theme.lowercase(
                            Locale.ROOT
                        )
                    )
                )
                binding.imageEight.setImageResource(
                    ResourceUtils.getResourceId(
                        activity.baseContext,
                        "drawable",
                        "ic_third_game_router_withdraw_fold_" + AppConfig.getAppearanceStyle().theme.lowercase(
                            Locale.ROOT
                        )
                    )
                )
            }
            // The top margin grows from 4dp when expanded to 13dp when collapsed. For example,
            // alpha 0.5 gives 8.5dp.
            binding.containerMain.setViewMargins(top = ((1 - alpha) * 9 + 4).dp())
            if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                // Only in the NIGHT style does the background shrink, from 157dp to 104dp when
                // fully collapsed.
                binding.ivTopInfoBg.setSize(height = (157 - (1 - alpha) * 53).dp())
            }
            // Translations are in pixels. For example, imageThreeDx 40 with alpha 0.25 gives 40 ×
            // 0.75 = 30px.
            binding.imageThree.translationX = (imageThreeDx * (1 - alpha))
            binding.imageThree.translationY = (imageThreeDy * (1 - alpha))
            binding.imageSeven.translationX = (imageSevenDx * (1 - alpha))
            binding.imageSeven.translationY = (imageSevenDy * (1 - alpha))
            binding.titleText.translationX = (titleTextDx * (1 - alpha))
            binding.titleText.translationY = (titleTextDy * (1 - alpha))
            binding.captionText.translationX = (captionTextDx * (1 - alpha))
            binding.captionText.translationY = (captionTextDy * (1 - alpha))
            // Only the imageFour and imageEight horizontal shifts are Float values; every other
            // shift is an Int.
            binding.imageFour.translationX = (imageFourDx * (1 - alpha))
            binding.imageFour.translationY = (imageFourDy * (1 - alpha))
            binding.imageEight.translationX = (imageEightDx * (1 - alpha))
            binding.imageEight.translationY = (imageEightDy * (1 - alpha))
        }
    }
