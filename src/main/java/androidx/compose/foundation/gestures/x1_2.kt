/*
 * Implements a one-argument function object whose behaviour is chosen by the integer kind. Two
 * values are captured at construction and cast on each call to the types the chosen branch needs.
 * Kinds 0 to 2 pass the captured values and the call argument to another function and return its
 * result. Kinds 3 and 4 perform side effects and then fall through to return Unit. Every other
 * kind treats the argument as a SQLite connection and reads one row of default_autocomplete_object
 * into a DefaultAutoCompleteObj.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.collection.LongSparseArray
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.zoho.finance.autocomplete.model.DefaultAutoCompleteObj
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel
import app.reporting.ReportingTagRelationsImpl

/**
 * The kind, first and second values are fixed when the object is built, but their types are only
 * checked by casts inside invoke. A kind paired with the wrong captured values therefore fails
 * with a ClassCastException on the first call, not at construction.
 */
public class x1_2(public val kind: Int, public val first: Any?, public val second: Any?) : Function1<Any?, Any?> {
   /**
    * p0 is the only per-call input, and each branch casts it to its own expected type.
    */
   public override operator fun invoke(p0: Any?): Any? {
      when (kind) {
         // The two strings name a class and a member for libraryLambda, and p0 must be a Long or
         // null. Whatever libraryLambda returns is passed straight back to the caller.
         0 -> return app.lambda.libraryLambda("androidx.compose.foundation.gestures.UpdatableAnimationState", "animateToZero\$lambda\$2", first as UpdatableAnimationState, second as Function1<*, *>, p0 as Long?);
         // Unlike kind 0, p0 goes through uncast, so any value is accepted here.
         1 -> return app.lambda.libraryLambda("androidx.lifecycle.Transformations", "map\$lambda\$0", first as MediatorLiveData<*>, second as Function1<*, *>, p0);
         // p0 must be a kotlin Result, and the arguments are passed in the order event,
         // repository, result.
         2 -> return StripeApiRepository.n(first as PaymentAnalyticsEvent, second as StripeApiRepository, p0 as Result<*>);
         3 -> {
            val viewModel = first as TemplateCustomisationViewModel
            val handle = second as SavedStateHandle
            // This shadows the parameter, and both null and false skip the block below.
            val p0 = p0 as Boolean?
            if (p0 == true) {
               viewModel.updatePdfView();
               // The key is removed only after updatePdfView has run, so if the update throws, the
               // stored true value stays in the handle.
               handle.remove<Any>("updatePdfView");
            }
         }
         4 -> {
            val obj: ReportingTagRelationsImpl = first as ReportingTagRelationsImpl
            val connection: SQLiteConnection = second as SQLiteConnection
            // Generic element types are erased at runtime, so this cast checks only that p0 is a
            // LongSparseArray, not what its sets contain.
            val map: LongSparseArray<Set<String?>> = p0 as LongSparseArray<Set<String?>>
            // The given map and connection are handed to fillDependentsMap, and the branch then
            // returns Unit.
            obj.fillDependentsMap(connection, map)
         }
        else->{
            val id = first as String?
            val entity = second as String?
            var stmt:SQLiteStatement = (p0 as SQLiteConnection).prepare("SELECT * FROM default_autocomplete_object WHERE id  =? and entity =?")
            // The finally block closes the statement on the normal return and on any exception
            // thrown while binding or reading.
            try {
                var _argIndex:Int = 1
       
                // A null id binds SQL NULL. Because id = NULL is never true in SQL, a null id or
                // entity makes step return false and the result null.
                if (id==null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, id)
                }
                _argIndex=2
                if (entity==null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, entity)
                }
                // Each column position is looked up by name before the first step. If the query's
                // result has no column with one of these names, the call fails here.
                val _cursorIndexOfId:Int = getColumnIndexOrThrow(stmt, "id")
                val _cursorIndexOfText:Int = getColumnIndexOrThrow(stmt, "text")
                val _cursorIndexOfEntity:Int = getColumnIndexOrThrow(stmt, "entity")
                val _cursorIndexOfCountry:Int = getColumnIndexOrThrow(stmt, "country")
                val _cursorIndexOfDisplayName:Int = getColumnIndexOrThrow(stmt, "display_name")
                val _cursorIndexOfTripName:Int = getColumnIndexOrThrow(stmt, "trip_name")
                val _cursorIndexOfDestination:Int = getColumnIndexOrThrow(stmt, "destination")
                val _cursorIndexOfPlaceholder:Int = getColumnIndexOrThrow(stmt, "placeholder")
                val _cursorIndexOfStartDate:Int = getColumnIndexOrThrow(stmt, "startDate")
                val _cursorIndexOfEndDate:Int = getColumnIndexOrThrow(stmt, "endDate")
                val _cursorIndexOfPurchaseRequestNumber:Int = getColumnIndexOrThrow(stmt,
                        "purchase_request_number")
                val _cursorIndexOfAmount:Int = getColumnIndexOrThrow(stmt, "amount")
                val _cursorIndexOfAccountName:Int = getColumnIndexOrThrow(stmt, "account_name")
                val _cursorIndexOfDescription:Int = getColumnIndexOrThrow(stmt, "description")
                val _cursorIndexOfPurchaseRequestId:Int = getColumnIndexOrThrow(stmt,
                        "purchase_request_id")
                val _cursorIndexOfProjectCode:Int = getColumnIndexOrThrow(stmt, "project_code")
                val _cursorIndexOfCustomerName:Int = getColumnIndexOrThrow(stmt, "customer_name")
                val _result: DefaultAutoCompleteObj?
                if (stmt.step()) {
                    _result = DefaultAutoCompleteObj()
                    // Every column follows the same pattern: SQL NULL becomes a Kotlin null, and
                    // any other value is read as text.
                    _result.id= if (stmt.isNull(_cursorIndexOfId)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfId)
                    }
                    _result.text= if (stmt.isNull(_cursorIndexOfText)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfText)
                    }
                    _result.setEntity( if (stmt.isNull(_cursorIndexOfEntity)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfEntity)
                    })
                    _result.setCountry( if (stmt.isNull(_cursorIndexOfCountry)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfCountry)
                    })
                    _result.setDisplay_name( if (stmt.isNull(_cursorIndexOfDisplayName)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfDisplayName)
                    })
                    _result.setTrip_name( if (stmt.isNull(_cursorIndexOfTripName)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfTripName)
                    })
                    _result.setDestination( if (stmt.isNull(_cursorIndexOfDestination)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfDestination)
                    })
                    _result.setPlaceholder( if (stmt.isNull(_cursorIndexOfPlaceholder)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfPlaceholder)
                    })
                    _result.setStartDate( if (stmt.isNull(_cursorIndexOfStartDate)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfStartDate)
                    })
                    _result.setEndDate( if (stmt.isNull(_cursorIndexOfEndDate)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfEndDate)
                    })
                    _result.setPurchase_request_number( if (stmt.isNull(_cursorIndexOfPurchaseRequestNumber)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfPurchaseRequestNumber)
                    })
                    // amount is read with getText like the others, so a numeric value in the
                    // column arrives as its string form.
                    _result.setAmount( if (stmt.isNull(_cursorIndexOfAmount)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfAmount)
                    })
                    _result.setAccount_name( if (stmt.isNull(_cursorIndexOfAccountName)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfAccountName)
                    })
                    _result.setDescription( if (stmt.isNull(_cursorIndexOfDescription)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfDescription)
                    })
                    _result.setPurchase_request_id( if (stmt.isNull(_cursorIndexOfPurchaseRequestId)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfPurchaseRequestId)
                    })
                    _result.setProject_code( if (stmt.isNull(_cursorIndexOfProjectCode)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfProjectCode)
                    })
                    _result.setCustomer_name( if (stmt.isNull(_cursorIndexOfCustomerName)) {
                        null 
                    } else {
                        stmt.getText(_cursorIndexOfCustomerName)
                    })
                } else {
                    _result = null
                }
                // The result is computed before the finally block closes the statement, so the
                // returned object does not depend on the open statement.
                return _result
            } finally {
                stmt.close()
            }
        }
      }
      // Reached only by kinds 3 and 4, including kind 3 when p0 is not true.
      return Unit
   }
}
