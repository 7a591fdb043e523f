/*
 * Checks how TaxCategoryAdapter binds one ProductCategory to its row under Robolectric. Every bind
 * builds a fresh adapter with the given column keys and creates the holder through
 * onCreateViewHolder. It then binds position 0, so each check sees the "ServicePrefs" flag as it
 * stands at that moment. The tap test binds the same way and expects the click listener to get the
 * bound category object itself.
 */
package taxcategory

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tax category rows: only the listed, non-empty fields show, the code only when the organisation shows codes, and a tap hands on the category. */
@RunWith(RobolectricTestRunner::class)
class TaxCategoryAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The row's holder, as the list makes it. */
    private fun holder(adapter: TaxCategoryAdapter) = adapter.onCreateViewHolder(FrameLayout(context), 0) as CategoryViewHolder

    /**
     * A new adapter per call keeps an earlier row's item and columns from carrying into the next
     * check; the columns are copied into an ArrayList for headerCellNodes.
     */
    private fun bind(category: ProductCategory, columns: List<String>): CategoryViewHolder {
        val adapter = TaxCategoryAdapter()
        adapter.items = arrayListOf(category)
        adapter.headerCellNodes = ArrayList(columns)
        val holder = holder(adapter)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun showsTheListedFieldsAndTheCodeOnlyWhenCodesAreShown() {
        // The description is listed but empty, so it stays hidden; the code is listed but shows
        // only once the flag is set.
        val category = ProductCategory(code = "TC01", name = "Books", description = "", parentProductCategoryName = "Goods")
        val columns = listOf("code", "name", "description", "parent_product_category_name")

        var binding = bind(category, columns).binding
        assertEquals(View.GONE, binding.txtCode.visibility)
        assertEquals("Books", binding.txtName.text.toString())
        assertEquals(View.GONE, binding.txtDescription.visibility)
        assertEquals(View.VISIBLE, binding.parentCategory.visibility)

        // commit writes at once, so the next bind already reads the flag as true.
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_tax_category_code", true).commit()
        binding = bind(category, columns).binding
        assertEquals(View.VISIBLE, binding.txtCode.visibility)
        assertEquals("TC01", binding.txtCode.text.toString())

        // A field whose column is not listed stays hidden even with a value.
        binding = bind(category, listOf("name")).binding
        // The code flag is still true here, so hiding comes from the missing column alone.
        assertEquals(View.GONE, binding.txtCode.visibility)
        assertEquals(View.GONE, binding.parentCategory.visibility)
    }

    @Test
    fun aTapHandsOnTheBoundCategory() {
        val category = ProductCategory(name = "Books")
        val adapter = TaxCategoryAdapter()
        adapter.items = arrayListOf(category)
        adapter.headerCellNodes = arrayListOf("name")
        var clicked: Any? = null
        adapter.clickListener = TaxCategoryAdapter.ClickListener { clicked = it }
        val holder = holder(adapter)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.root.performClick()
        // assertSame checks that it is the same object, not just an equal one.
        assertSame(category, clicked)
    }
}
