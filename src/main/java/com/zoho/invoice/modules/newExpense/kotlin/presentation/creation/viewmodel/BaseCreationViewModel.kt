package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel

import androidx.lifecycle.ViewModel
import com.zoho.core.sharedpreference.AppPreferences
import expense.repository.ExpenseRepository

/** The base of the expense creation view models: the app's preferences and the expense repository. */
abstract class BaseCreationViewModel(val prefs: AppPreferences, val repository: ExpenseRepository) : ViewModel()
