package androidx.compose.foundation.text.input.internal

import android.view.View
import androidx.room.RoomDatabase
import app.custommodule.db.TaxDatabaseOperations
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.multipleAttachments.AttachmentView

/** Merged callback without arguments: type picks the body, and target must be the class it casts to. */
class z1_2(@JvmField val target: Any, @JvmField val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            // The database's custom module DAO (CommonRoomDatabase_Impl's lazy DAO field).
            13 -> return TaxDatabaseOperations(target as RoomDatabase)
            // The attachment viewer's image is shown: the error text (CallbackRouter case 9) goes.
            else -> {
                val activity = target as AttachmentView
                activity.findViewById<View>(R.id.receipt_compose_view).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.error_info).visibility = View.GONE
            }
        }
        return Unit
    }
}
