package androidx.compose.foundation

/**
 * The e-way bill Part A route's message host, a merged lambda that no file holds: the Part A screen
 * takes it and shows its messages itself (its state's messageRes), so it has no members here.
 */
class r1_2
