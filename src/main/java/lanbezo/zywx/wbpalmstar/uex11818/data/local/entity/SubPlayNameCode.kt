package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

/**
 * Sub-play codes of the Vietnam lottery that have their own result layout; codes starting with a
 * digit carry a leading underscore. OTHER stands for every code not listed.
 */
enum class SubPlayNameCode {
    STG, GDL2S, L2SD, DI, DU, DG7, DGN,
    /**
     * Kotlin names cannot start with a digit, which is why these carry the underscore.
     */
    _3CD, _3CDB, _3CDD, _3CGN, _4CDB,
    DDU, DDD, DDB, DDDB, DDGN,
    _1DR1P, _1DR4P, _2DY1P, _2DN1P, _2DY4P, _3DY1P, _3DN1P,
    OTHER
}
