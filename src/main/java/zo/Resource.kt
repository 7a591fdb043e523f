package zo

/** The custom module repositories' outcome under the name the attachment collector imports. */
typealias Resource<T> = resource.Resource<T>
