package attachment

import android.widget.CompoundButton

/**
 * The "show in portal" box of an attachment page: the page's document id and the new state go to
 * the page's onPortalCheckChanged.
 */
class PortalCheckChangeListener(private val page: AttachmentFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        page.onPortalCheckChanged?.invoke(page.arguments?.getString("docId") ?: "", isChecked)
    }
}
