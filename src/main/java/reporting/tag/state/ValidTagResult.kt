package reporting.tag.state

/** Every mandatory reporting tag has a chosen option (the other result is a Failure). */
object ValidTagResult
