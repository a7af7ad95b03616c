@file:JvmName("VarianceConverter")

package app.typing

import app.types.SourceVariance

/**
 * Maps one-to-one; the exhaustive when needs a new branch if SourceVariance gains a value.
 */
fun SourceVariance.toTargetVariance(): TargetVariance {
    return when (this) {
        SourceVariance.INVARIANT -> TargetVariance.INV
        SourceVariance.IN_VARIANCE -> TargetVariance.IN
        SourceVariance.OUT_VARIANCE -> TargetVariance.OUT
    }
}
