package urlutil

/** URLs of stored paths, for the gallery card (see hl.UrlHelper). */
object UrlHelper {
    fun shortenUrl(url: String?): String? = hl.UrlHelper.resolveUrl(url)
}
