package app.pelnolin

import com.zoho.invoice.base.BaseFragment

/** A record's actions sheet; its more button opens SheetDialog as a child, so both close together. */
open class ActionFragment : BaseFragment()
