package input

/** A key of the numeric keypad, as KeypadInputHandler reports it. */
sealed class keypad {
    object DecimalPoint : keypad()
    data class Digit(val value: Int) : keypad()
    object Delete : keypad()
}
