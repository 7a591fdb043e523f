package com.zoho.invoice.ui.preferences

/** What a role may do on an [Entity], and the user_permissions column that grants it. */
enum class Action(val column: String) {
    create("can_create"),
    read("can_view"),
    update("can_edit"),
}
