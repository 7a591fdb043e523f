package reporting.tag.state

import com.zoho.erp.manufacturing.R

class ReportingTagErrorState(val tagName : String) {
    val message = R.string.zb_reporting_tag_not_filled_alert

    override fun equals(other: Any?): Boolean {
        // If the objects are the same reference, they are equal
        if (this === other) return true

        // Cast `other` to `ReportingTagErrorState` for comparison
        return (other as? ReportingTagErrorState)?.let {
            tagName == it.tagName // Compare `tagName` fields
        } ?: false // Return false if `other` is not a `ReportingTagErrorState`
    }

    /**
     * Equality uses only tagName. message is the same resource id in every instance, so adding it
     * to the hash still gives equal objects equal hashes.
     */
    override fun hashCode(): Int {

        var result = tagName.hashCode()

        result = 31 * result + message.hashCode()


        return result
    }


    override fun toString(): String {
        return "ReportingTagErrorState(tagName=$tagName, message=$message)"
    }
}
