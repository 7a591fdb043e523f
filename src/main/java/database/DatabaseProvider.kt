package database

import attachment.AttachmentPreview

/** Room's implementation of AttachmentPreview over the app's database; the DAO declares no queries. */
class DatabaseProvider : AttachmentPreview
