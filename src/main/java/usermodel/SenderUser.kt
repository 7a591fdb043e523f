package usermodel

/** An organisation user offered as a sender address: the name and e-mail the user search filters on. */
data class SenderUser(
    val name: String? = null,
    val email: String? = null,
)
