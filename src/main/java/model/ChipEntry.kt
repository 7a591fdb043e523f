package model

/** A custom field's option under the name the dropdown state gives it. */
typealias ChipEntry = customfield.ChipEntry
