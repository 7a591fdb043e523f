package com.google.android.material.textfield

import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.transactions.common.create.handlers.SalespersonBottomSheet
import org.json.JSONObject

/**
 * One of the app's merged click listeners: [type] picks the body. 5 is the save button of the
 * new employee sheet, which sends the typed employee (request 378) once it has a name.
 */
class x_2(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            5 -> {
                val sheet = target as SalespersonBottomSheet
                val binding = sheet.binding ?: return
                val name = binding.employeeName.text.toString().trim()
                if (name.isEmpty()) {
                    binding.employeeName.error = sheet.getString(R.string.zb_employee_name_required)
                    binding.employeeName.requestFocus()
                    return
                }
                val employee = JSONObject().put("name", name).put("email", binding.employeeAutoComplete.text.toString().trim())
                sheet.setLoading(true)
                sheet.apiController?.postWithDefaults(378, requestParams = hashMapOf("json" to employee.toString()))
            }
        }
    }
}
