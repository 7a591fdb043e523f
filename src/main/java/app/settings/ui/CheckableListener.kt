package app.settings.ui

/** A list whose rows can be checked reports each row's new state through this. */
interface CheckableListener {
    interface OnItemCheckedListener {
        fun onItemChecked(position: Int, isChecked: Boolean)
    }
}
