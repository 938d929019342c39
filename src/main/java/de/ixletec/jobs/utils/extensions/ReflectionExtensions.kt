/*
 * Kotlin-reflection helpers that find a member by name on the static type T, make it accessible,
 * then call or read it on the receiver. They return null when no member has that name.
 */
package de.ixletec.jobs.utils.extensions

import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

@Suppress("UNCHECKED_CAST")
inline fun <reified T> T.callPrivateFunc(name: String, vararg args: Any?): Any? {
    return T::class
            .declaredMemberFunctions
            .find { it.name == name }
            ?.apply { isAccessible = true }
            ?.call(this, *args)
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any, R> T.getPrivateProperty(name: String): R? =
        T::class.memberProperties
                .find { it.name == name }
                ?.apply { isAccessible = true }
                ?.get(this as T) as R?
