/*
 * Builds the contact preferences screen in Compose inside the app theme. A Scaffold places a top
 * bar titled with the settings string, whose back button finishes the activity, above a column
 * holding ContactPreference. Hilt injects the activity through its generated base class, and the
 * locale is reapplied when the activity is recreated from saved state.
 */
package com.zoho.invoice.ui.preferences

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ContactPreferencesActivity superclass used below, which performs
 * injection during super.onCreate.
 */
@AndroidEntryPoint
class ContactPreferencesActivity : Hilt_ContactPreferencesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        sharedPreferences.getString("app_theme", "grey_theme")
        setTheme(R.style.Grey_Material_Component_Theme_Without_Action_Bar)
        setContent {
            InvoiceTheme {
                Scaffold(
                    topBar = {
                        ZSTopAppBarMain(
                            title = getString(R.string.settings),
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
                                        contentDescription = "BackButton"
                                    )
                                }
                            })
                    }) { paddingValues ->
                    Column(modifier = Modifier.padding(paddingValues)) {
                        ContactPreference()
                    }
                }
            }
        }
        // A non-null savedInstanceState means the activity is being recreated, so the locale is
        // reapplied only then, after the content has been set.
        if (savedInstanceState != null) {
            InvoiceUtil.applyLocale(this)
        }
    }
}
