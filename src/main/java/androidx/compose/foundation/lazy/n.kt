package androidx.compose.foundation.lazy

import accounts.storage.AccountListDao
import androidx.room.RoomDatabase
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 11 closes a bottom sheet dialog (the info sheet's dismiss); 15 builds the
 * database's account list DAO.
 */
class n(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            11 -> (target as BottomSheetDialog).dismiss()
            15 -> return AccountListDao(target as RoomDatabase)
        }
        return Unit
    }
}
