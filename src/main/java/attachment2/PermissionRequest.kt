package attachment2

/** A storage permission the previewer still needs: its details as AttachmentUtils2 gives them. */
class PermissionRequest(val details: HashMap<*, *>)
