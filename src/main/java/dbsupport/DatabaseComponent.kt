package dbsupport

import attachment.AttachmentDao

/** Room's implementation of AttachmentDao over the app's database; the DAO declares no queries. */
class DatabaseComponent : AttachmentDao
