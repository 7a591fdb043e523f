package nn

/**
 * One action offered in a menu or selection bar of a transaction screen: its label and optional
 * icon, the module and action key it is tracked under, and what it does when picked.
 */
class ActionItem(
    @JvmField val title: String,
    @JvmField val iconRes: Int?,
    @JvmField val moduleName: String,
    @JvmField val actionKey: String,
    @JvmField val onClick: () -> Unit,
)
