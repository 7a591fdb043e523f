/*
 * Kind 0 passes both stored values and the call argument to libraryLambda. Every other kind treats
 * arg as an SQLiteConnection and prepares a two-parameter select on common_spinner_value. It binds
 * the entity and organization ID, resolves each column index once by name, then turns every
 * stepped row into a CommonSpinnerValue. The statement is closed in a finally block, so it is
 * released whether the read succeeds or throws.
 */
package androidx.compose.animation.core

import app.lambda.libraryLambda
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.spinner.CommonSpinnerValue

/**
 * Kind 0 runs an animation frame callback; any other kind loads the spinner values
 * stored for an entity ([first]) and an organization ([second]).
 */
class SpinnerQueryDispatcher(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> libraryLambda("androidx.compose.animation.core.SuspendAnimationKt", "animate\$lambda\$1", first, second, arg)
            else -> {
                val entity = first as String
                val organizationId = second as String
                // ORDER BY id ASC returns the list in ascending row-id order. When no row matches,
                // the loop never runs and an empty list is returned.
                val _stmt: SQLiteStatement = (arg as SQLiteConnection).prepare("SELECT * FROM common_spinner_value WHERE entity = ? AND organizationID = ? ORDER BY id ASC")
                val `_result`: MutableList<CommonSpinnerValue>
                try {
                    // Bind positions are 1-based and follow the order of the ? placeholders:
                    // entity first, then organizationID.
                    `_stmt`.bindText(1, entity)
                    `_stmt`.bindText(2, organizationId)
                    // getColumnIndexOrThrow fails at once if a named column is absent, before any
                    // row is read.
                    val `_cursorIndexOfId`: Int = getColumnIndexOrThrow(`_stmt`, "id")
                    val `_cursorIndexOfValue`: Int = getColumnIndexOrThrow(`_stmt`, "valueFormatted")
                    val `_cursorIndexOfValue2`: Int = getColumnIndexOrThrow(`_stmt`, "valueUnFormatted")
                    val `_cursorIndexOfOrganizationId`: Int = getColumnIndexOrThrow(`_stmt`, "organizationID")
                    val `_cursorIndexOfEntity`: Int = getColumnIndexOrThrow(`_stmt`, "entity")
                    `_result` = mutableListOf<CommonSpinnerValue>()
                    while (`_stmt`.step()) {
                        val `_tmpItem`: CommonSpinnerValue = CommonSpinnerValue()
                        `_tmpItem`.rowId = `_stmt`.getLong(`_cursorIndexOfId`)
                        // The valueFormatted column goes into label and the valueUnFormatted
                        // column into value, so the two fields are not interchangeable.
                        `_tmpItem`.label = `_stmt`.getText(`_cursorIndexOfValue`)
                        `_tmpItem`.value = `_stmt`.getText(`_cursorIndexOfValue2`)
                        `_tmpItem`.organizationId = `_stmt`.getText(`_cursorIndexOfOrganizationId`)
                        `_tmpItem`.entity = `_stmt`.getText(`_cursorIndexOfEntity`)
                        `_result`.add(`_tmpItem`)
                    }
                } finally {
                    // Runs even when binding or reading throws. In that case the exception
                    // propagates and no partial list is returned.
                    `_stmt`.close()
                }
                `_result`
            }
        }
    }
}
