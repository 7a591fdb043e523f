package spinners

/** The e-way bill pickers' options under the package name the Part A screen imports them from. */
typealias SpinnerObjectUtils = spinner.SpinnerObjectUtils
