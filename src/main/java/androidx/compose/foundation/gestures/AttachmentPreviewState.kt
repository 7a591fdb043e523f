/*
 * Implements a single-argument function whose body is fixed at construction by variant. invoke
 * switches on that integer, casts the untyped argument to the type the chosen branch expects, and
 * then either hands it to another function or does the work inline. The inline branches add one
 * item to a lazy list, pick a currency key, read a product type from expense state, or load one
 * stored location row over a SQLite connection. The class holds no state besides the immutable
 * variant, so one instance can be invoked any number of times. An argument of the wrong type, or
 * null, fails at the cast rather than producing a null result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.appcompat.widget.t
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.stripe.android.link.ui.LinkButtonKt
import com.stripe.android.uicore.elements.DropdownFieldUIKt
import com.stripe.android.uicore.navigation.NavigationEffectsKt
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.DefaultProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.finance.module.renbelio.list.ui.RenbelioListLambdas
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import location.data.LocationEntity

/**
 * Shared single-argument lambda; [variant] selects which body runs.
 */
class AttachmentPreviewState(@JvmField val variant: Int) : Function1<Any?, Any?> {

  /**
   * The suppression covers casts such as List<Nothing>, where only the raw List type is checked at
   * runtime and the element type is not.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?): Any? {
    // The value of the chosen branch is what invoke returns. Any variant outside 0..12, negatives
    // included, falls to the else branch and is treated as a SQLiteConnection.
    return when (variant) {
      0 -> IndirectPointerInputEventSmoother.b(o as IndirectPointerInputChange)
      // The string arguments name an owning class and a method, and they go to
      // app.lambda.libraryLambda together with the cast argument.
      1 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListState", "Saver\$lambda\$1", o as List<Nothing>)
      2 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt", "measure\$lambda\$0\$0", o as Placeable.PlacementScope)
      3 -> app.lambda.libraryLambda("androidx.compose.ui.text.font.FontFamilyResolverImpl", "preload\$lambda\$1\$0", o as TypefaceResult.Immutable)
      4 -> LinkButtonKt.k(o as SemanticsPropertyReceiver)
      5 -> DropdownFieldUIKt.a(o as TextFieldValue)
      6 -> NavigationEffectsKt.d(o as Boolean)
      // Any List instance passes this cast whatever its elements are.
      7 -> ConnectionConfiguration.a(o as List<Nothing>)
      8 -> DefaultProxyRemoteReaderController.f(o as RemoteReaderController)
      9 -> TransactionCoordinator.x(o as Disposition)
      10 -> {
        val scope = o as LazyListScope
        // Only the content lambda is passed, so the item gets no explicit key or content type.
        scope.item(content = RenbelioListLambdas.itemContent)
        // The explicit Unit makes this branch return Unit rather than whatever item returns.
        Unit
      }
      11 -> {
        val data = o as CurrencyData
        // The id is read once into a local, so the null check and the returned value use the same
        // read. Only a null id goes to t.c with the hash code and the "auto_" prefix.
        val currencyId = data.currencyId
        // Currencies without an id get a key derived from their hash code
        if (currencyId == null) t.c(data.hashCode(), "auto_") else currencyId
      }
      // The property chain has no null guard, so a null expense fails here.
      12 -> (o as ExpenseUIState).expense.productType
      else -> {
        // Oldest stored location that has no event attached
        val statement = (o as SQLiteConnection)
          .prepare("SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id asc LIMIT 1")
        // The finally block closes the statement whether a row is read, a column lookup throws, or
        // a non-null assertion below fails.
        try {
          // With SELECT *, a missing column throws here, before any row is stepped.
          val _cursorIndexOfId = getColumnIndexOrThrow(statement, "_id")
          val _cursorIndexOfLatitude = getColumnIndexOrThrow(statement, "latitude")
          val _cursorIndexOfLongitude = getColumnIndexOrThrow(statement, "longitude")
          val _cursorIndexOfTime = getColumnIndexOrThrow(statement, "time")
          val _cursorIndexOfLocationReceivedTime = getColumnIndexOrThrow(statement, "locationReceivedTime")
          val _cursorIndexOfLocationAccuracy = getColumnIndexOrThrow(statement, "locationAccuracy")
          val _cursorIndexOfLocationSpeed = getColumnIndexOrThrow(statement, "locationSpeed")
          val _cursorIndexOfLocationMode = getColumnIndexOrThrow(statement, "locationMode")
          val _cursorIndexOfIsSpoofedLocation = getColumnIndexOrThrow(statement, "isSpoofedLocation")
          val _cursorIndexOfInternetAvailability = getColumnIndexOrThrow(statement, "internetAvailability")
          val _cursorIndexOfBatterySaver = getColumnIndexOrThrow(statement, "batterySaver")
          val _cursorIndexOfBatteryOptimisation = getColumnIndexOrThrow(statement, "batteryOptimisation")
          val _cursorIndexOfBatteryCharging = getColumnIndexOrThrow(statement, "batteryCharging")
          val _cursorIndexOfBatteryPercent = getColumnIndexOrThrow(statement, "batteryPercent")
          val _cursorIndexOfRamUsage = getColumnIndexOrThrow(statement, "ramUsage")
          val _cursorIndexOfEvent = getColumnIndexOrThrow(statement, "event")
          val _cursorIndexOfLocationProvider = getColumnIndexOrThrow(statement, "locationProvider")
          // result stays null when no row has a null or empty event.
          var result: LocationEntity? = null
          // The query sorts by _id ascending, so with matching ids 3, 7 and 9 the row with id 3 is
          // read.
          if (statement.step()) {
            val entity = LocationEntity()
            // toInt keeps the low 32 bits, so an id of 4294967297 becomes 1.
            entity.id = statement.getLong(_cursorIndexOfId).toInt()
            entity.latitude = statement.getDouble(_cursorIndexOfLatitude)
            entity.longitude = statement.getDouble(_cursorIndexOfLongitude)
            entity.time = statement.getLong(_cursorIndexOfTime)
            entity.locationReceivedTime = if (statement.isNull(_cursorIndexOfLocationReceivedTime)) null else statement.getText(_cursorIndexOfLocationReceivedTime)
            // The stored double is narrowed to Float and loses precision beyond about seven
            // digits.
            entity.locationAccuracy = statement.getDouble(_cursorIndexOfLocationAccuracy).toFloat()
            entity.locationSpeed = statement.getDouble(_cursorIndexOfLocationSpeed).toFloat()
            entity.locationMode = statement.getLong(_cursorIndexOfLocationMode).toInt()
            // Any non-zero value is read as true, so 2 maps to true the same as 1.
            entity.isSpoofedLocation = statement.getLong(_cursorIndexOfIsSpoofedLocation).toInt() != 0
            // The !! throws NullPointerException if this column is NULL in the row. The same
            // applies to the three battery text columns and to locationProvider.
            entity.internetAvailability = (if (statement.isNull(_cursorIndexOfInternetAvailability)) null else statement.getText(_cursorIndexOfInternetAvailability))!!
            entity.batterySaver = (if (statement.isNull(_cursorIndexOfBatterySaver)) null else statement.getText(_cursorIndexOfBatterySaver))!!
            entity.batteryOptimisation = (if (statement.isNull(_cursorIndexOfBatteryOptimisation)) null else statement.getText(_cursorIndexOfBatteryOptimisation))!!
            entity.batteryCharging = (if (statement.isNull(_cursorIndexOfBatteryCharging)) null else statement.getText(_cursorIndexOfBatteryCharging))!!
            entity.batteryPercent = statement.getLong(_cursorIndexOfBatteryPercent).toInt()
            // ramUsage and event keep SQL NULL as a Kotlin null.
            entity.ramUsage = if (statement.isNull(_cursorIndexOfRamUsage)) null else statement.getText(_cursorIndexOfRamUsage)
            entity.event = if (statement.isNull(_cursorIndexOfEvent)) null else statement.getText(_cursorIndexOfEvent)
            entity.locationProvider = (if (statement.isNull(_cursorIndexOfLocationProvider)) null else statement.getText(_cursorIndexOfLocationProvider))!!
            result = entity
          }
          result
        } finally {
          statement.close()
        }
      }
    }
  }
}
