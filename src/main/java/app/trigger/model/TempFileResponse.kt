package app.trigger.model

/** A server answer of DocumentApi's file uploads; the code and message every answer carries. */
class TempFileResponse : common.ActionResponse()
