/*
 * Supplies the functions a function class declares, chosen by its kind: Function and
 * SuspendFunction each get exactly one invoke descriptor, and every other kind gets none.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * 按函数类的种类给出其声明的函数
 */
class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    override fun i(): List<FunctionDescriptor> {
        // The containing class is taken from l() by a cast, so any other descriptor type throws
        // ClassCastException here.
        val containingClass: FunctionClassDescriptor = l() as FunctionClassDescriptor
        return when (containingClass.functionKind) {
            FunctionClassKind.Function -> listOf(
                FunctionInvokeDescriptor.create(
                    containingClass as FunctionClassDescriptor,
                    false
                )
            )
            // Same as the Function case, except that create receives true instead of false.
            FunctionClassKind.SuspendFunction -> listOf(
                FunctionInvokeDescriptor.create(
                    containingClass as FunctionClassDescriptor,
                    true
                )
            )
            else -> emptyList()
        }
    }
}
