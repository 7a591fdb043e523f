/*
 * Implements a single-argument function whose body is chosen by the variant fixed at construction.
 * invoke casts the untyped argument to the type each branch expects, then either delegates or
 * works inline. The inline branches clear the paid_through_account table, read rich-text content
 * or an expense customer name, choose a currency key, or load the newest location row that has no
 * event. The database branches take an already open SQLiteConnection and close each statement they
 * prepare, but they leave the connection itself open. Apart from variant the class keeps no state,
 * and any variant below 0 or above 18 falls through to the last, delegating branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.appcompat.widget.t
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceResult
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.finance.commentsandhistory.richtext.viewmodel.RichTextEditorState
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ShippingMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.android.uicore.elements.SectionUIKt
import com.stripe.android.view.ShippingMethodAdapter
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.DefaultProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import location.data.LocationEntity

/**
 * Shared single-argument lambda; [variant] selects which body runs.
 */
class TemplateGalleryPanels(@JvmField val variant: Int) : Function1<Any?, Any?> {

  /**
   * The suppression covers the generic casts to KeyframesSpecConfig<Float> and Function1<Any?,
   * Nothing>, whose type arguments are not checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?): Any? {
    // Each branch's value is returned from invoke. Branches that only run a statement return Unit.
    return when (variant) {
      0 -> IndirectPointerInputEventSmoother.a(o as IndirectPointerInputChange)
      1 -> app.lambda.libraryLambda("androidx.compose.material.ProgressIndicatorKt", "LinearProgressIndicator_2cYBFYY\$lambda\$0\$0", o as KeyframesSpec.KeyframesSpecConfig<Float>)
      // o must be a boxed Float here, so an Int or Double argument throws ClassCastException.
      2 -> app.lambda.libraryLambda("androidx.compose.material.SwitchKt", "Switch\$lambda\$6\$1", o as Float)
      3 -> app.lambda.libraryLambda("androidx.compose.material3.AppBarKt", "TopAppBarLayout_lyUyIHI\$lambda\$51\$lambda\$41\$lambda\$40", o as SemanticsPropertyReceiver)
      // Only an Int passes this cast, and null fails.
      4 -> app.lambda.libraryLambda("androidx.compose.material3.DatePickerKt", "SwitchableDateEntryContent_KaiTk9E\$lambda\$21\$lambda\$20\$lambda\$15", o as Int)
      5 -> app.lambda.libraryLambda("androidx.compose.material3.DateRangePickerKt", "SwitchableDateEntryContent_eVtQiho\$lambda\$8\$lambda\$7", o as SemanticsPropertyReceiver)
      // No cast is applied here, so any value, null included, reaches SaversKt.E as it is.
      6 -> SaversKt.E(o)
      7 -> app.lambda.libraryLambda("androidx.compose.ui.text.font.FontFamilyResolverImpl", "preload\$lambda\$1\$0", o as TypefaceResult.Immutable)
      8 -> {
        val connection = o as SQLiteConnection
        // The DELETE has no WHERE clause, so every row of the table is removed.
        val statement = connection.prepare("DELETE FROM paid_through_account")
        try {
          // Stepping runs the DELETE. The Boolean that step returns is ignored, because a DELETE
          // yields no result row.
          statement.step()
        } finally {
          // Closing in finally releases the statement even when step throws.
          statement.close()
        }
        // The explicit Unit keeps this branch's result independent of what step or close return.
        Unit
      }
      9 -> (o as RichTextEditorState).content
      10 -> SavedPaymentMethodMutator.d(o as PaymentMethodMetadata)
      // A null or non-String argument fails at the cast, before CvcController.e runs.
      11 -> CvcController.e(o as String)
      12 -> SectionUIKt.c(o as SemanticsPropertyReceiver)
      13 -> ShippingMethodAdapter.b(o as ShippingMethod)
      14 -> DefaultProxyRemoteReaderController.h(o as RemoteReaderController)
      15 -> TransactionCoordinator.E(o as Disposition)
      16 -> {
        val data = o as CurrencyData
        // The id is read once so the null test and the returned value agree. Only a missing id
        // leads to t.c with the hash code and the "manual_" prefix.
        val currencyId = data.currencyId
        // Currencies without an id get a key derived from their hash code
        if (currencyId == null) t.c(data.hashCode(), "manual_") else currencyId
      }
      // No null guard is applied, so a null expense throws.
      17 -> (o as ExpenseUIState).expense.customerName
      18 -> {
        // Latest stored location that has no event attached
        val statement = (o as SQLiteConnection)
          .prepare("SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id desc LIMIT 1")
        // The try block covers the column lookups too, so a missing column still closes the
        // statement.
        try {
          // SELECT * must return every named column, or getColumnIndexOrThrow throws before
          // stepping.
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
          // result remains null when no row has a null or empty event.
          var result: LocationEntity? = null
          // Descending _id order picks the highest id, so with matching ids 3, 7 and 9 the row
          // with id 9 is read.
          if (statement.step()) {
            val entity = LocationEntity()
            // A stored id above Int.MAX_VALUE wraps, so 2147483648 becomes -2147483648.
            entity.id = statement.getLong(_cursorIndexOfId).toInt()
            entity.latitude = statement.getDouble(_cursorIndexOfLatitude)
            entity.longitude = statement.getDouble(_cursorIndexOfLongitude)
            entity.time = statement.getLong(_cursorIndexOfTime)
            entity.locationReceivedTime = if (statement.isNull(_cursorIndexOfLocationReceivedTime)) null else statement.getText(_cursorIndexOfLocationReceivedTime)
            // Accuracy and speed are stored as doubles and narrowed to Float.
            entity.locationAccuracy = statement.getDouble(_cursorIndexOfLocationAccuracy).toFloat()
            entity.locationSpeed = statement.getDouble(_cursorIndexOfLocationSpeed).toFloat()
            entity.locationMode = statement.getLong(_cursorIndexOfLocationMode).toInt()
            // Zero maps to false and every other value to true.
            entity.isSpoofedLocation = statement.getLong(_cursorIndexOfIsSpoofedLocation).toInt() != 0
            // The !! turns a NULL in this column into a NullPointerException. The battery text
            // columns and locationProvider behave the same way.
            entity.internetAvailability = (if (statement.isNull(_cursorIndexOfInternetAvailability)) null else statement.getText(_cursorIndexOfInternetAvailability))!!
            entity.batterySaver = (if (statement.isNull(_cursorIndexOfBatterySaver)) null else statement.getText(_cursorIndexOfBatterySaver))!!
            entity.batteryOptimisation = (if (statement.isNull(_cursorIndexOfBatteryOptimisation)) null else statement.getText(_cursorIndexOfBatteryOptimisation))!!
            entity.batteryCharging = (if (statement.isNull(_cursorIndexOfBatteryCharging)) null else statement.getText(_cursorIndexOfBatteryCharging))!!
            entity.batteryPercent = statement.getLong(_cursorIndexOfBatteryPercent).toInt()
            // ramUsage and event accept NULL and store null.
            entity.ramUsage = if (statement.isNull(_cursorIndexOfRamUsage)) null else statement.getText(_cursorIndexOfRamUsage)
            entity.event = if (statement.isNull(_cursorIndexOfEvent)) null else statement.getText(_cursorIndexOfEvent)
            entity.locationProvider = (if (statement.isNull(_cursorIndexOfLocationProvider)) null else statement.getText(_cursorIndexOfLocationProvider))!!
            result = entity
          }
          // The block's last expression is the try value, either the entity or null.
          result
        } finally {
          statement.close()
        }
      }
      else -> BatchDispatcherProxySpanPbQueries.c(o as Function1<Any?, Nothing>)
    }
  }
}
