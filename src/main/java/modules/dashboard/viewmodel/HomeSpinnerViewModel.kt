/*
 * Adapts the shared spinner view model for the user_roles_spinner entity. For that entity, loading
 * collects roles from the repository and marks each one selected by value, and the empty title
 * uses a roles string. For any other entity, loading does nothing and the title comes from the
 * parent.
 */
package modules.dashboard.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.SpinnerViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import userroles.UserRolesRepository

class HomeSpinnerViewModel @Inject constructor(
    val repository: UserRolesRepository
) : SpinnerViewModel() {

    override fun loadUserRoles() {
        if (uiState.value.spinnerProps?.entity == "user_roles_spinner") {
            viewModelScope.launch {
                // If a newer list is emitted while the previous one is still being handled, that
                // handling is cancelled.
                repository.dataSource.getUserRoles().collectLatest {
                    handleListResult(it) { role, value ->
                        role.copy(selected = value == role.value)
                    }
                }
            }
        }
    }

    override fun getEmptyTitle(context: Context): String = if (uiState.value.spinnerProps?.entity == "user_roles_spinner") {
        context.getString(R.string.zb_my_roles)
    } else super.getEmptyTitle(context)
}
