/*
 * Holds one tax category row binding and passes each row tap, with the row's tag, to the owning
 * adapter's click listener, if both are set.
 */
package taxcategory

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBaseBinding

class CategoryViewHolder(val binding: CategoryBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    var adapter : TaxCategoryAdapter? = null

    init {
        binding.root.setOnClickListener { view ->
            adapter?.clickListener?.onListItemClicked(view.tag)
        }
    }
}
