/*
 * Shows product categories in a RecyclerView, one row per entry of items. onCreateViewHolder links
 * each holder back to this adapter, so a row tap reaches clickListener with the category stored as
 * the row tag. onBindViewHolder shows code, name, description and parent name only when the
 * field's key is in headerCellNodes and its value is not empty. Name, description and parent name
 * are highlighted with highlightText; code is not highlighted but needs a preference flag.
 */
package taxcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBaseBinding
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.NumberUtils
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory

class TaxCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<*>? = null
    var clickListener: ClickListener? = null
    var highlightText: String? = null
    /**
     * Must be assigned before the first bind, since onBindViewHolder reads it and an unassigned
     * lateinit property throws.
     */
    lateinit var headerCellNodes: ArrayList<String>

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryViewHolder = holder as CategoryViewHolder
        val category = items?.get(position) as? ProductCategory
        val highlightText = highlightText
        val headerCellNodes = headerCellNodes
        val binding = categoryViewHolder.binding

        // A missing or non-ProductCategory item returns before any view or tag is set, so a
        // recycled row keeps its earlier content and tag.
        if (category == null) {
            return
        }
        binding.root.tag = category

        val ctx = binding.root.context
        val code = category.code ?: ""

        // Code alone is gated by "can_show_tax_category_code" in "ServicePrefs" (default false),
        // so it stays hidden unless that flag is set and the code is non-empty.
        if ("code" in headerCellNodes) {
            val sharedPreferences = ctx.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            val canShowCategoryCode = sharedPreferences.getBoolean("can_show_tax_category_code", false)
            if (canShowCategoryCode && code.isNotEmpty()) {
                binding.txtCode.text = code
                binding.txtCode.visibility = View.VISIBLE
            } else {
                binding.txtCode.visibility = View.GONE
            }
        } else {
            // Every branch sets visibility, because a recycled row would otherwise keep the
            // visibility left by an earlier item.
            binding.txtCode.visibility = View.GONE
        }

        var name: CharSequence = category.name ?: ""
        if ("name" in headerCellNodes) {
            if (name.isNotEmpty()) {
                binding.txtName.visibility = View.VISIBLE
                // A null or empty highlightText leaves the plain name; otherwise the text becomes
                // whatever CharSequence NumberUtils returns.
                if (!highlightText.isNullOrEmpty()) {
                    name = NumberUtils.highlightSearchText(ctx, highlightText, name.toString())
                }
                binding.txtName.text = name
            } else {
                binding.txtName.visibility = View.GONE
            }
        } else {
            binding.txtName.visibility = View.GONE
        }

        var description: CharSequence = category.description ?: ""
        if ("description" in headerCellNodes) {
            if (description.isNotEmpty()) {
                binding.txtDescription.visibility = View.VISIBLE
                if (!highlightText.isNullOrEmpty()) {
                    description = NumberUtils.highlightSearchText(ctx, highlightText, description.toString())
                }
                binding.txtDescription.text = description
            } else {
                binding.txtDescription.visibility = View.GONE
            }
        } else {
            binding.txtDescription.visibility = View.GONE
        }

        var parentProductCategoryName: CharSequence = category.parentProductCategoryName ?: ""
        if ("parent_product_category_name" in headerCellNodes) {
            if (parentProductCategoryName.isNotEmpty()) {
                binding.parentCategory.visibility = View.VISIBLE
                if (!highlightText.isNullOrEmpty()) {
                    parentProductCategoryName = NumberUtils.highlightSearchText(ctx, highlightText, parentProductCategoryName.toString())
                }
                binding.parentCategory.text = parentProductCategoryName
            } else {
                binding.parentCategory.visibility = View.GONE
            }
        } else {
            binding.parentCategory.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding : CategoryBaseBinding = DataBindingUtil.inflate(inflater, R.layout.tax_category_line_item, parent, false)
        val viewHolder = CategoryViewHolder(binding)
        viewHolder.adapter = this@TaxCategoryAdapter
        return viewHolder
    }

    /**
     * As a fun interface it accepts a Kotlin lambda; item is the row tag, so it is null for a row
     * never bound to a category.
     */
    fun interface ClickListener {
        fun onListItemClicked(item: Any?)
    }
}
