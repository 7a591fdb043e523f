package com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui

/** What the fragment component offers the auto-complete sheet (nothing is injected into it). */
interface AutoCompleteFragmentInjector
