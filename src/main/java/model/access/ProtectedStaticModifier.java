package model.access;

import df.k1_2;
import df.l1_2;

public final class ProtectedStaticModifier extends l1_2 {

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
    // Overriding Methods of l1_2
    // ============================

    @Override
    public String b() {
        return "protected/*protected static*/";
    }

    @Override
    public l1_2 d() {
        return k1_2.g_2.c;
    }

}
