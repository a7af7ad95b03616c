/*
 * The JvmName puts these functions in a Java class named GameFlags. Every function passes its
 * argument unchanged to the same-named check in GameFlagsKt, so the checks decide all results,
 * including for null.
 */
@file:JvmName("GameFlags")

package app.game.status

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

// The flag checks of GameFlagsKt for Kotlin callers, as extensions and as plain functions.

fun NavGameInfoOutput.Game?.isSysOpenGame(): Boolean = GameFlagsKt.isSysOpenGame(this)
/**
 * The receiver is nullable, so the check can be called on a missing game; GameFlagsKt decides the
 * answer.
 */
fun NavGameInfoOutput.Game?.isHotGame(): Boolean = GameFlagsKt.isHotGame(this)
fun ZenvoDexOutput.GameFirm?.isCertifiedFirm(): Boolean = GameFlagsKt.isCertifiedFirm(this)
fun ZenvoDexOutput.GameFirm?.isSysOpenFirm(): Boolean = GameFlagsKt.isSysOpenFirm(this)
fun ZenvoDexOutput.GameFirm?.isHotFirm(): Boolean = GameFlagsKt.isHotFirm(this)

/**
 * Each plain function would compile to the same static signature as its extension twin, for
 * example isSysOpenGame(Game) for both. The JvmName renames avoid that clash, and Java calls these
 * as GameFlags.isSysOpenGameOf and so on.
 */
@JvmName("isSysOpenGameOf") fun isSysOpenGame(game: NavGameInfoOutput.Game?): Boolean = GameFlagsKt.isSysOpenGame(game)
@JvmName("isHotGameOf") fun isHotGame(game: NavGameInfoOutput.Game?): Boolean = GameFlagsKt.isHotGame(game)
@JvmName("isCertifiedFirmOf") fun isCertifiedFirm(firm: ZenvoDexOutput.GameFirm?): Boolean = GameFlagsKt.isCertifiedFirm(firm)
@JvmName("isSysOpenFirmOf") fun isSysOpenFirm(firm: ZenvoDexOutput.GameFirm?): Boolean = GameFlagsKt.isSysOpenFirm(firm)
@JvmName("isHotFirmOf") fun isHotFirm(firm: ZenvoDexOutput.GameFirm?): Boolean = GameFlagsKt.isHotFirm(firm)
