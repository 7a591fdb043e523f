package locationlist.ui

/** The Stripe locations sheet as its presenter sees it. */
interface LocationListView {
    fun handleEvent(event: LocationListIntent)
}
