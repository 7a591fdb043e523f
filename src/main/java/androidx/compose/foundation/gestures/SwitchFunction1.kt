/*
 * Runs one of fifteen single-argument computations chosen by an id fixed at construction, casting
 * the argument to the type each branch expects. Most branches hand the argument to a helper and
 * return its result. Others draw into a DrawScope, build a slide-in transition, read a UI state
 * field, or run SQL on a SQLiteConnection. Both database branches prepare one statement, step it,
 * and close it in a finally block. The statement is therefore released even when a read or a null
 * check throws, and the exception still reaches the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.room.util.getColumnIndexOrThrow
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import androidx.sqlite.SQLiteConnection
import com.stripe.android.common.analytics.AnalyticsKtxKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.PaymentSheet.CustomPaymentMethod
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.internal.common.dagger.MposReaderDebugLogManagerModule
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import location.data.LocationEntity

/** Single-argument lambda whose body is chosen by [id]. */
class SwitchFunction1(@JvmField val id: Int) : Function1<Any?, Any?> {
  /**
   * Casts to List<*>, Result<*> or the raw Function1 check only the class. A null or mismatched
   * argument throws inside invoke rather than being passed on.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? =
      when (id) {
          0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableKt", "AlwaysDrag\$lambda\$0", argument as PointerType)
          // The argument must be a boxed Int; a Long or other number type fails the cast even when
          // its value would fit.
          1 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridStateKt", "EmptyLazyGridLayoutInfo\$lambda\$0", argument as Int)
          2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler", "processKeyDownEvent_q0GpTC0\$lambda\$0\$0", argument as SelectionMovementDeletionContext)
          3 -> SavedStateConfig_androidKt.a(argument as List<*>)
          4 -> MposReaderDebugLogManagerModule.a(argument as ReaderFeatureFlags)
          5 -> SignUpViewModel.b(argument as SignUpScreenState)
          6 -> StripeApiRepository.p(argument as Result<*>)
          7 -> TransactionCoordinator.h(argument as Disposition)
          8 -> {
              val scope = argument as DrawScope
              // drawCircle is centred on the scope by default, and a radius equal to the larger
              // side covers the whole area. For a 100 by 60 scope the radius is 100, while each
              // corner is only about 58 from the centre.
              scope.drawCircle(Color.White, scope.size.maxDimension)
              Unit
          }
          9 -> {
              val scope = argument as AnimatedContentTransitionScope<*>
              // Unlike the drawing branch, this returns the EnterTransition built by
              // slideIntoContainer with direction Left instead of Unit.
              scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
          }
          10 -> {
              val connection = argument as SQLiteConnection
              val statement = connection.prepare("DELETE FROM user_associated_roles")
              try {
                  // One step runs the DELETE, which removes every row of user_associated_roles
                  // because there is no WHERE clause. The branch then returns Unit.
                  statement.step()
              } finally {
                  // close sits in finally so the prepared statement is released even if step
                  // throws.
                  statement.close()
              }
              Unit
          }
          11 -> (argument as ExpenseUIState).stateValue
          12 -> AnalyticsKtxKt.a(argument as CustomPaymentMethod)
          13 -> {
              // Selects rows whose event is NULL or an empty string, lowest _id first, and maps
              // each to a LocationEntity. With no matching rows the result is an empty ArrayList.
              val statement = (argument as SQLiteConnection)
                  .prepare("SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id asc")
              try {
                  // Every column index is resolved once before the loop. getColumnIndexOrThrow
                  // fails at once if any of these names is missing from the query's result
                  // columns.
                  val idIndex: Int = getColumnIndexOrThrow(statement, "_id")
                  val latitudeIndex: Int = getColumnIndexOrThrow(statement, "latitude")
                  val longitudeIndex: Int = getColumnIndexOrThrow(statement, "longitude")
                  val timeIndex: Int = getColumnIndexOrThrow(statement, "time")
                  val locationReceivedTimeIndex: Int = getColumnIndexOrThrow(statement, "locationReceivedTime")
                  val locationAccuracyIndex: Int = getColumnIndexOrThrow(statement, "locationAccuracy")
                  val locationSpeedIndex: Int = getColumnIndexOrThrow(statement, "locationSpeed")
                  val locationModeIndex: Int = getColumnIndexOrThrow(statement, "locationMode")
                  val isSpoofedLocationIndex: Int = getColumnIndexOrThrow(statement, "isSpoofedLocation")
                  val internetAvailabilityIndex: Int = getColumnIndexOrThrow(statement, "internetAvailability")
                  val batterySaverIndex: Int = getColumnIndexOrThrow(statement, "batterySaver")
                  val batteryOptimisationIndex: Int = getColumnIndexOrThrow(statement, "batteryOptimisation")
                  val batteryChargingIndex: Int = getColumnIndexOrThrow(statement, "batteryCharging")
                  val batteryPercentIndex: Int = getColumnIndexOrThrow(statement, "batteryPercent")
                  val ramUsageIndex: Int = getColumnIndexOrThrow(statement, "ramUsage")
                  val eventIndex: Int = getColumnIndexOrThrow(statement, "event")
                  val locationProviderIndex: Int = getColumnIndexOrThrow(statement, "locationProvider")
                  val result = ArrayList<LocationEntity>()
                  // step moves to the next row and returns false after the last one, which ends
                  // the loop.
                  while (statement.step()) {
                      val entity = LocationEntity()
                      // Integer columns are read as Long and narrowed with toInt, so a value
                      // outside the Int range keeps only its low 32 bits.
                      entity.id = statement.getLong(idIndex).toInt()
                      entity.latitude = statement.getDouble(latitudeIndex)
                      entity.longitude = statement.getDouble(longitudeIndex)
                      entity.time = statement.getLong(timeIndex)
                      // Nullable text columns test isNull first, so a SQL NULL becomes a Kotlin
                      // null instead of being read as text.
                      entity.locationReceivedTime =
                          if (statement.isNull(locationReceivedTimeIndex)) null else statement.getText(locationReceivedTimeIndex)
                      // Real columns are read as Double and narrowed to Float, which can lose
                      // precision.
                      entity.locationAccuracy = statement.getDouble(locationAccuracyIndex).toFloat()
                      entity.locationSpeed = statement.getDouble(locationSpeedIndex).toFloat()
                      entity.locationMode = statement.getLong(locationModeIndex).toInt()
                      // The flag is stored as an integer: 1 or any other nonzero value gives true,
                      // and only 0 gives false.
                      entity.isSpoofedLocation = statement.getLong(isSpoofedLocationIndex).toInt() != 0
                      // These columns map to non-null properties, so a NULL value fails here
                      val internetAvailability: String? =
                          if (statement.isNull(internetAvailabilityIndex)) null else statement.getText(internetAvailabilityIndex)
                      entity.internetAvailability = internetAvailability!!
                      val batterySaver: String? =
                          if (statement.isNull(batterySaverIndex)) null else statement.getText(batterySaverIndex)
                      entity.batterySaver = batterySaver!!
                      val batteryOptimisation: String? =
                          if (statement.isNull(batteryOptimisationIndex)) null else statement.getText(batteryOptimisationIndex)
                      entity.batteryOptimisation = batteryOptimisation!!
                      val batteryCharging: String? =
                          if (statement.isNull(batteryChargingIndex)) null else statement.getText(batteryChargingIndex)
                      entity.batteryCharging = batteryCharging!!
                      entity.batteryPercent = statement.getLong(batteryPercentIndex).toInt()
                      // ramUsage and event accept null, so their NULLs pass through unchanged,
                      // unlike the columns forced with !! above.
                      entity.setRamUsage(if (statement.isNull(ramUsageIndex)) null else statement.getText(ramUsageIndex))
                      entity.event = if (statement.isNull(eventIndex)) null else statement.getText(eventIndex)
                      val locationProvider: String? =
                          if (statement.isNull(locationProviderIndex)) null else statement.getText(locationProviderIndex)
                      entity.locationProvider = locationProvider!!
                      result.add(entity)
                  }
                  // The filled list is the branch's result, and the finally block closes the
                  // statement after the list is built.
                  result
              } finally {
                  statement.close()
              }
          }
          else -> BatchDispatcherProxySpanPbQueries.g(argument as Function1<Any?, Any?>)
      }
}
