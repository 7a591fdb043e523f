package androidx.compose.material3.internal

import androidx.compose.ui.layout.Placeable

/**
 * Kind 0 places the placeable at the origin; any other kind centers it on the origin.
 */
class PlaceableLayoutFunction(
  val kind: Int,
  val placeable: Placeable,
) : Function1<Any?, Any?> {
  override fun invoke(argument: Any?): Any? {
    when (kind) {
      0 -> return with(argument as Placeable.PlacementScope) { placeable.place(0, 0) }
      else -> {
        val scope = argument as Placeable.PlacementScope
        with(scope) {
          // Integer division truncates: width 41 and height 20 place it at (-20, -10).
          placeable.place(-placeable.width / 2, -placeable.height / 2)
        }
        return Unit
      }
    }
  }
}
