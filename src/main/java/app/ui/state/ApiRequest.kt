package app.ui.state

/** A request to the server that a repository prepared: its method, path and form fields. */
class ApiRequest(val method: String, val path: String, val params: Map<String, String>)
