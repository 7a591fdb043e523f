/*
 * Gson reads a single comment from the "comment" key, and it stays null when that key is absent.
 */
package comments

import com.finance.commentsandhistory.model.CommentDetails
import com.google.gson.annotations.SerializedName

class CommentResponse {
    @SerializedName("comment")
    val comment: CommentDetails? = null
}
