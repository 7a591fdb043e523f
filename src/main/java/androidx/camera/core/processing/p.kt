/*
 * Serves three callback roles from two stored values. As an event-store operation it loads a batch
 * of events inside a database call. It fills any remaining batch room with the same context at
 * other priorities, then merges each event's metadata rows. As a future resolver it passes an
 * image-processing request to the internal processor. As an insets listener it offsets a view's
 * margins and bottom padding from base arrays by the system bar, cutout and keyboard insets.
 */
package androidx.camera.core.processing

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.Priority
import transport.DeliveryContext
import transport.DeliveryContextImpl

class p(val store: Any, val request: Any) : CallbackToFutureAdapter.Resolver<Any?>, eventstore.LocalEventStore.Operation, OnApplyWindowInsetsListener {
    // Loads the events of the context, tops the batch up with the other priorities and attaches their stored metadata.
    override fun apply(db: Any): Any? {
        val eventStore = store as eventstore.LocalEventStore; val transportContext = request as DeliveryContextImpl
        val sQLiteDatabase: SQLiteDatabase = db as SQLiteDatabase

        // The configured batch size caps the total across all priorities, not each priority.
        val requestLimit = eventStore.config.loadBatchSize()
        val arrayList = eventStore.loadEvents(sQLiteDatabase, transportContext, requestLimit)
        for (priority in Priority.values()) {
            if (priority != transportContext.priority) {
                // The limit is recomputed from the current total. Example: batch 200 with 150
                // already loaded allows 50 more, and a full batch stops the loop.
                val requestLimit2 = eventStore.config.loadBatchSize() - arrayList.size
                if (requestLimit2 <= 0) {
                    break
                }
                val builder = DeliveryContext.builder()
                builder.setName(transportContext.name())
                // The builder rejects a null priority, so the check mirrors the builder's rule
                // before assignment.
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.priority = priority
                builder.extras = transportContext.extras()
                arrayList.addAll(eventStore.loadEvents(sQLiteDatabase, builder.build(), requestLimit2))
            }
        }
        val hashMap = HashMap<Long, MutableSet<eventstore.LocalEventStore.MetadataEntry>>()
        // The selection lists every loaded id. Example: ids 3 and 7 produce "event_id IN (3,7)".
        // The comma is skipped after the last id.
        val selection = StringBuilder("event_id IN (")
        for (index in 0 until arrayList.size) {
            selection.append((arrayList[index] as eventstore.StoredEvent).id())
            if (index < arrayList.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        sQLiteDatabase.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null, null, null, null).apply {
            try {
                // Columns follow the projection order: 0 is event_id, 1 is name and 2 is value.
                // Rows are grouped into a set per event id.
                while (this.moveToNext()) {
                    hashMap.getOrPut(this.getLong(0)) { HashSet() }.add(eventstore.LocalEventStore.MetadataEntry(this.getString(1), this.getString(2)))
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                this.close()
            }
        }
        // Events are replaced in place through the iterator, which keeps the order in which they
        // were loaded. Events with no metadata rows stay unchanged.
        val listIterator = arrayList.listIterator()
        while (listIterator.hasNext()) {
            val storedEvent = listIterator.next() as eventstore.StoredEvent
            if (hashMap.containsKey(storedEvent.id())) {
                val builder = storedEvent.event().toBuilder()
                for (entry in hashMap[storedEvent.id()] as Set<eventstore.LocalEventStore.MetadataEntry>) {
                    builder.addMetadata(entry.name, entry.value)
                }
                val eventId = storedEvent.id()
                val context = storedEvent.context()
                val event = builder.build()
                listIterator.set(eventstore.StoredEventImpl(eventId, context, event))
            }
        }
        return arrayList
    }
    /**
     * The request and completer go to the processor, which completes the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = InternalImageProcessor.a(store as InternalImageProcessor, request as ImageProcessor.Request, completer)
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val insetView = view
        val windowInsetsCompat2 = windowInsetsCompat
        // Both arrays hold base values in left, top, right, bottom order.
        val basePadding = store as IntArray
        val baseMargins = request as IntArray
        val insets = windowInsetsCompat2.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.statusBars())
        val insets2 = windowInsetsCompat2.getInsets(WindowInsetsCompat.Type.ime())
        val marginLayoutParams: ViewGroup.MarginLayoutParams = insetView.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = baseMargins[1] + insets.top
        marginLayoutParams.leftMargin = baseMargins[0] + insets.left
        marginLayoutParams.rightMargin = baseMargins[2] + insets.right
        // With the keyboard open, the bottom margin grows by the keyboard height. Example: base 8
        // and keyboard 600 give 608. With it closed, the margin stays at 8.
        marginLayoutParams.bottomMargin =
            if (insets2.bottom > 0) baseMargins[3] + insets2.bottom else baseMargins[3]
        insetView.layoutParams = marginLayoutParams
        // Bottom padding adds the navigation bar inset only while the keyboard is closed. Example:
        // base 4 and bar 48 give 52. This stops the bar inset stacking on top of the keyboard
        // margin.
        insetView.setPadding(
            insetView.paddingLeft,
            insetView.paddingTop,
            insetView.paddingRight,
            if (insets2.bottom == 0) basePadding[3] + insets.bottom else basePadding[3]
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat2
    }
}
