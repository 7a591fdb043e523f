package lg

/** Text sizes from dimension resources, under the name the gallery calls (see dimensions.SpResources). */
typealias SpResources = dimensions.SpResources
