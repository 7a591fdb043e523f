package ui.intent

/** The e-way bill form's distance switch: whether the server works the distance out (autoCalc) or the user types it. */
class AutoCalcRequest {
    var autoCalc: Boolean = false
}
