package mimeutil

/** The file types the app hands to a viewer app with their MIME type. */
object MimeTypeChecker {

    private val validExtensions = setOf(
        "pdf", "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "txt", "csv", "doc", "docx",
        "xls", "xlsx", "ppt", "pptx", "rtf", "odt", "ods", "zip", "xml", "html", "htm"
    )

    /** True for an extension (without the dot, any case) of a type the app opens in a viewer. */
    @JvmStatic
    fun isValidExtension(extension: String?): Boolean = extension?.lowercase() in validExtensions
}
