/*
 * Checkers that accept a function descriptor only when its return type equals a built-in type,
 * looked up from the descriptor's own builtIns. Each nested object fixes that type and the name
 * used in its failure message.
 */
package typecheck

import builtins.BuiltIns
import descriptors.AppAlertDialog
import descriptorutils.builtIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

sealed class ReturnTypeChecker(private val typeName: String, private val expectedType: (BuiltIns) -> KotlinType) : TypeChecker {
    override val message: String = "must return $typeName"

    override fun check(functionDescriptor: AppAlertDialog): Boolean {
        return functionDescriptor.returnType == expectedType(functionDescriptor.builtIns)
    }

    object IntChecker : ReturnTypeChecker("Int", BuiltIns::intType)

    object BooleanChecker : ReturnTypeChecker("Boolean", BuiltIns::booleanType)

    object UnitChecker : ReturnTypeChecker("Unit", BuiltIns::unitType)
}
