package cmevent

/** What a table field's footer of the custom module form reports to the form (its events come with the form's table actions). */
sealed interface CustomFieldEvent
