package skin

/** A view that redraws its skinned parts when the skin changes. */
interface SkinSupportable {
    /**
     * Called on each skin change to reload the skinned resources.
     */
    fun applySkin()
}
