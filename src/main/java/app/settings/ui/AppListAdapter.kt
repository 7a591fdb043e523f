/*
 * Shows a mixed list of ApplicationListContents in a RecyclerView. A row whose isHeader is true is
 * drawn as a bold title without icon or description. Any other row is drawn as an app with icon
 * and description, and a tap opens its store listing. The host supplies the typefaces through
 * FontCoupler.
 */
package app.settings.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickActionListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.ApplicationListContents

/**
 * The rows of the other-apps list: section titles, and apps that open their store page. The last
 * row ("more apps") opens the maker's store page.
 */
class AppListAdapter(
    val apps: List<ApplicationListContents>,
    val context: Context,
    val fontCoupler: FontCoupler,
) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {

    /** The host that supplies the list's fonts. */
    interface FontCoupler {
        fun getRegularTypeface(): Typeface

        fun getBoldTypeface(): Typeface
    }

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! means a row layout missing any of these three ids throws when the holder is made.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.app_icon)!!
        val name: TextView = view.findViewById<TextView>(R.id.app_name)!!
        val description: TextView = view.findViewById<TextView>(R.id.app_description)!!
    }

    override fun getItemCount(): Int = apps.size

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.app_list_item, parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.name.text = app.name
        // Holders are recycled, so each branch sets visibility and the click listener again. A
        // holder last used for a header has its icon and description hidden, so the app branch
        // must show them again.
        if (app.isHeader) {
            holder.name.typeface = fontCoupler.getBoldTypeface()
            holder.icon.visibility = View.GONE
            holder.description.visibility = View.GONE
            // The last title is the "more apps" row.
            holder.itemView.setOnClickListener(if (position == apps.size - 1) ClickActionListener(this, 4) else null)
        } else {
            holder.name.typeface = fontCoupler.getRegularTypeface()
            holder.description.typeface = fontCoupler.getRegularTypeface()
            holder.icon.visibility = View.VISIBLE
            holder.icon.setImageResource(app.icon)
            holder.description.visibility = View.VISIBLE
            holder.description.text = app.description
            holder.itemView.setOnClickListener { openStorePage(app.packageName) }
        }
    }

    private fun openStorePage(packageName: String) {
        // The market scheme is answered by an installed app store.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.installer_not_found), Toast.LENGTH_LONG).show()
        }
    }
}
