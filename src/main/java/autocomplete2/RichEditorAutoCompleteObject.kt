/*
 * Holds one autocomplete suggestion as Gson reads it from JSON, with each property bound to a
 * snake_case key such as "photo_url".
 */
package autocomplete2

import com.google.gson.annotations.SerializedName

/**
 * Only code that calls this constructor gets the "" defaults; id, text and email have no default
 * and must always be passed.
 */
data class RichEditorAutoCompleteObject(
    @SerializedName("id")
    val id: String,

    @SerializedName("text")
      val text: String,

    @SerializedName("zuid")
      val zuid: String? = "",

    @SerializedName("email")
      val email: String,

    @SerializedName("photo_url")
      val photoUrl: String? = "",

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("first_name")
    val firstName: String? = "",

    @SerializedName("last_name")
    val lastName: String? = "",

    @SerializedName("name")
    val name: String? = "",

    )
