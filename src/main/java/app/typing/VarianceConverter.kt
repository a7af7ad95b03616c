/*
 * Maps each of the three source Variance values to the matching ProtoBuf type-parameter variance;
 * the exhaustive when must be updated if a value is added.
 */
@file:JvmName("VarianceConverter")

package app.typing

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance as TargetVariance
import kotlin.reflect.jvm.internal.impl.types.Variance as SourceVariance

fun SourceVariance.toTargetVariance(): TargetVariance {
    return when (this) {
        SourceVariance.INVARIANT -> TargetVariance.INV
        SourceVariance.IN_VARIANCE -> TargetVariance.IN
        SourceVariance.OUT_VARIANCE -> TargetVariance.OUT
    }
}
