package hl

/** URLs of stored paths: a thumbnail path is kept as the server names it (a path under its static images). */
object UrlHelper {
    fun resolveUrl(path: String?): String? = path
}
