package app.ui.state

/** A page the server is asked for: its path and query parameters. */
class ServerRequest(val path: String, val params: Map<String, String>)
