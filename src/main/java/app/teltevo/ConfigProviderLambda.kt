/*
 * Creates a new FunnySkinResources on every call; nothing is cached.
 */
package app.teltevo

import app.funny.FunnySkinResources

//获取皮肤
object ConfigProviderLambda : Function0<FunnySkinResources> {
    override fun invoke(): FunnySkinResources = FunnySkinResources()
}
