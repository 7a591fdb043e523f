package app.pelnolin

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's bottom sheets that a merged click listener closes (search.g's last case). */
open class SheetDialog : BottomSheetDialogFragment()
