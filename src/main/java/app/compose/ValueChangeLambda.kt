/*
 * Implements a one-argument function with two bodies chosen by arity. Arity 0 turns a new string
 * value into an event through CustomFieldEventFactory.valueChanged, using the field string in
 * second and the optional data type in third, and passes it to the callback in first. Any other
 * arity forwards a record type, repository, record and database to DefaultLogRepository.c and
 * returns its result instead of Unit.
 */
package app.compose

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.repository.LogRecord
import com.stripe.batchdispatcher.repository.LogRecordType
import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import customfields.event.CustomFieldEventFactory

class ValueChangeLambda(
    val first: Any?,
    val second: Any?,
    // Selects which body invoke runs.
    val arity: Int,
    val third: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                val newValue = p1 as String
                (first as ((Any?) -> Unit)).invoke(
                    CustomFieldEventFactory.valueChanged(
                        second as String,
                        newValue,
                        third as CustomFieldDataType?
                    )
                )
            }

            else -> return DefaultLogRepository.c(
                first as LogRecordType,
                second as DefaultLogRepository,
                third as LogRecord,
                p1 as BatchDispatcherDb
            )
        }
        return Unit
    }

}
