@file:JvmName("LibraryLambdas")

package app.lambda

/**
 * Runs one of a served library's own lambda bodies. R8 merged the libraries' lambdas with the
 * app's into shared classes (the merged lambdas in the androidx packages); a case that held a
 * library's body calls that body where the served library keeps it: a static method of [owner]
 * named after its enclosing function ([name], e.g. `animate$lambda$1`), or a member whose JVM name
 * Java source cannot spell (`set-impl`). Of overloads, the one that takes [args] runs.
 */
fun libraryLambda(owner: String, name: String, vararg args: Any?): Any? =
    Class.forName(owner).declaredMethods.first { method ->
        method.name == name && method.parameterCount == args.size &&
            method.parameterTypes.indices.all { args[it] == null || method.parameterTypes[it].kotlin.javaObjectType.isInstance(args[it]) }
    }.also { it.isAccessible = true }.invoke(null, *args)

/**
 * A served library's lambda that its compiler kept as a class of its own ([name], e.g.
 * `Owner$member$1`): built with the values it [captured], or its singleton when it captures none.
 */
fun libraryLambdaClass(name: String, vararg captured: Any?): Any? =
    Class.forName(name).let { type ->
        if (captured.isEmpty()) {
            type.getDeclaredField("INSTANCE").also { it.isAccessible = true }.get(null)
        } else {
            type.declaredConstructors.first { it.parameterCount == captured.size }.also { it.isAccessible = true }.newInstance(*captured)
        }
    }

/**
 * Calls a served library's member [name] on [receiver] by its JVM name, for members whose name
 * Java source cannot spell (`getOnSurfaceVariant-0d7_KjU`).
 */
fun libraryMember(receiver: Any, name: String, vararg args: Any?): Any? {
    var type: Class<*>? = receiver.javaClass
    while (type != null) {
        type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }?.let {
            it.isAccessible = true
            return it.invoke(receiver, *args)
        }
        type = type.superclass
    }
    return receiver.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(receiver, *args)
}
