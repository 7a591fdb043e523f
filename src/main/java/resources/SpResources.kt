package resources

/** The text sizes of dimension resources, under the package some callers import them from. */
typealias SpResources = dimensions.SpResources
