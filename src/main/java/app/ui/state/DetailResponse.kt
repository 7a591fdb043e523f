package app.ui.state

/** A server answer of DocumentApi; the code and message every answer carries. */
class DetailResponse : common.ActionResponse()
