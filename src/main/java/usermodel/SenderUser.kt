package usermodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import com.google.gson.annotations.SerializedName

/** An organisation user offered as a sender address: the name and e-mail the user search filters on, and the avatar. */
data class SenderUser(
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("photo_url") val imageUrl: String? = null,
) {
    /** The avatar, once loaded. */
    @Transient
    var image: ImageBitmap? = null

    /** The avatar's colours: its initials' and its background's. */
    @Transient
    var primaryColor: Color? = null

    @Transient
    var secondaryColor: Color? = null

    fun name() = name

    fun email() = email
}
