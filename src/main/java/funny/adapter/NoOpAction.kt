/*
 * A single shared callback that does nothing, for places that require a () -> Unit.
 */
package funny.adapter

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
