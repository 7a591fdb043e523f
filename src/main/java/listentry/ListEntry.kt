package listentry

/** An entry of a list that a list mapper ([com.zoho.finance.module.custommodule.list.ui.MappingFunction]) turns into its text. */
interface ListEntry
