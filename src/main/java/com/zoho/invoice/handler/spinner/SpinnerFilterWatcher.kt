/*
 * Filters a bottom-sheet spinner's items as the user types in its search box, and keeps the box's
 * clear button and add button in step with the text. Each change rebuilds the result list from the
 * sheet's items, stores it in the sheet's searchResults and asks the sheet to refresh its adapter.
 * When the sheet has suggestions, an item can also match through the comma-separated keywords
 * stored at the same index.
 */
package com.zoho.invoice.handler.spinner

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zoho.invoice.model.common.CommonSpinnerObj

class SpinnerFilterWatcher(val spinner: CommonSpinnerBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Hides the clear button before every change, and onTextChanged shows it again when text
        // remains, so its visibility ends up tracking the text.
        hideTextClearButton()
    }

    override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
        spinner.apply {
            binding?.cancelSearch?.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
            binding?.addButton?.isEnabled = str.isNotEmpty()
            binding?.addButton?.alpha = if (str.isNotEmpty()) 1f else 0.5f
            val filteredString = str.toString()
            // Any non-empty suggestions list switches to the keyword search below; otherwise only
            // exact names match.
            val hasGlobalmatch = suggestions?.isNotEmpty() == true
            val modifiedList = if (hasGlobalmatch) {
                val hits = ArrayList<CommonSpinnerObj>()
                // suggestions is read at the same index as items, so the two lists are taken as
                // parallel, and suggestions must be at least as long as items.
                items?.forEachIndexed { index, item ->
                    val equalsPrimaryName =
                        !TextUtils.isEmpty(items?.get(index)?.primaryText) && items?.get(index)?.primaryText?.equals(
                            filteredString, ignoreCase = true
                        ) == true
                    val equalsSecondaryName =
                        !TextUtils.isEmpty(items?.get(index)?.secondaryText) && items?.get(index)?.secondaryText?.equals(
                            filteredString, ignoreCase = true
                        ) == true

                    // An exact, case-insensitive match on either name adds the item once and skips
                    // its keywords.
                    if (equalsPrimaryName || equalsSecondaryName)
                        hits.add(item)
                    else if (!TextUtils.isEmpty(suggestions?.get(index)?.primaryText)) {
                        // The suggestion's primary text holds comma-separated keywords
                        suggestions?.get(index)?.primaryText?.split(Regex(","))?.forEach { word ->
                            if (word.equals(filteredString, ignoreCase = true))
                                // Keywords are compared whole and untrimmed. For the text "tax",
                                // the keywords "vat,tax" match but "vat, tax" do not, and each
                                // equal keyword adds the item.
                                hits.add(item)
                        }
                    }
                }
                hits
            } else {
                // Without suggestions, an item passes only when a whole name equals the text,
                // ignoring case, so "Sal" does not match "Sales".
                items?.filter { item ->
                    val equalsPrimaryName =
                        item.primaryText.equals(
                            filteredString, ignoreCase = true
                        )
                    val equalsSecondaryName =
                        item.secondaryText.equals(
                            filteredString, ignoreCase = true
                        )
                    equalsPrimaryName || equalsSecondaryName
                } as ArrayList<CommonSpinnerObj>
            }
            searchResults = modifiedList
            // An emptied box shows the whole list again, as its clear button (hidden with the text) does.
            refreshAdapter(str.isNotEmpty())
        }
    }

    override fun afterTextChanged(str: Editable) {}

    private fun hideTextClearButton() {
        spinner.binding?.cancelSearch?.visibility = View.GONE
    }
}
