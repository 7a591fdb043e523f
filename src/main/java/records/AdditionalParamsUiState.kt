package records

/** The additional-parameters sheet of a custom action: the step it shows (0 is the first). */
data class AdditionalParamsUiState(val step: Int)
