/*
 * Holds a work center's id and name, both non-null, for display.
 */
package renbelio.model

data class WorkCenterUiModel(val id: String, val name: String)
