package routes

import kotlinx.serialization.Serializable

/** A navigation destination that carries only where it leads (or nothing). */
@Serializable
data class EmptyRoute(val destination: String? = null)
