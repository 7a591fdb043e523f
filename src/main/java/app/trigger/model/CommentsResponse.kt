package app.trigger.model

import common.ActionResponse

/** The server's code and message for a record's comments. */
class CommentsResponse : ActionResponse()
