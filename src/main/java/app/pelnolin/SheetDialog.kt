package app.pelnolin

import com.zoho.invoice.base.BaseFragment

/** The further actions of a record, opened from its actions sheet; its close button dismisses it. */
class SheetDialog : BaseFragment()
