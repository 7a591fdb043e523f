package app.trigger.model

import common.ActionResponse

/** The server's code and message for a custom button's trigger or meta call. */
class CustomButtonResponse : ActionResponse()
