/*
 * Offers observers a read-only eventFlow backed by a private shared flow; the constructor is
 * marked for injection with an EventRepository.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import repository.EventRepository

class EventViewModel @Inject constructor(eventRepository: EventRepository) :
    ViewModel() {
    private val list = arrayListOf<Any>()
    /**
     * With no replay or buffer, values emitted while nobody collects are dropped, and emit
     * suspends until each active collector takes them.
     */
    private val events = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = events.asSharedFlow()
}
