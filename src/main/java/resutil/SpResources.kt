package resutil

/** Text sizes from dimension resources, under the name the gallery card calls (see dimensions.SpResources). */
typealias SpResources = dimensions.SpResources
