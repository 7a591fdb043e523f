package com.zoho.invoice.ui.preferences

/** What a role may do on an [Entity]; the permission column is "can_" followed by the name. */
enum class Action {
    create,
    read,
    update,
}
