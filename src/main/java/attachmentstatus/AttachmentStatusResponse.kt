package attachmentstatus

/** The server's answer to an attachment status request (AttachmentRepository.fetchAttachmentStatuses). */
class AttachmentStatusResponse
