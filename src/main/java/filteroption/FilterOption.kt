package filteroption

/** An option of a filter: the key it is applied by and the value shown (the custom views' key/value pair). */
typealias FilterOption = common.FilterOption
