/*
 * Defines one extra Kotlin reflection visibility named "protected_static". Only the
 * PROTECTED_STATIC instance can exist, because the constructor is private.
 */
package model.access;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticModifier extends Visibility {

    // ================
    // Static Constants
    // ================

    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier();

    // ============
    // Constructors
    // ============

    private ProtectedStaticModifier() {
        super("protected_static", true);
    }


    // ============================
    // Overriding Methods of Visibility
    // ============================

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        // Normalizing to Protected makes visibility comparisons treat it as ordinary protected.
        return Visibilities.Protected.INSTANCE;
    }

}
