/*
 * A zero-argument callback that does nothing and returns Unit.
 */
package app.teltevo

object NoOpLambda : Function0<Unit> {
    override fun invoke() = Unit
}
