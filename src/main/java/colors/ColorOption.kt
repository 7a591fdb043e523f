package colors

/** The template theme colour under the name the customise screen imports (see options.ColorOption). */
typealias ColorOption = options.ColorOption
