package attachment

import android.content.Context
import java.io.File
import java.io.IOException
import com.zoho.finance.util.AttachmentUtils
import com.zoho.invoice.util.Result2
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Saves the body of a successful [response] as the last part of [fileName] (as getDocumentUriAndPath names it) under the app's files, in [appName]/[folderName]. A
 * failed response gives Failure with the server's message.
 */
fun download(
    context: Context,
    response: Result2<Response<ResponseBody>>,
    fileName: String,
    action: String,
    folderName: String,
    appName: String,
    resultAttachment: HashMap<String, String>
): AttachmentUploadResult {
    if (response is Result2.Failure) return AttachmentUploadResult.Failure(response.errorMessage)
    val answer = (response as Result2.Success).value
    val body = answer.body()
    if (!answer.isSuccessful || body == null) {
        val message = runCatching { JSONObject(answer.errorBody()?.string().orEmpty()).optString("message") }.getOrNull()
        return AttachmentUploadResult.Failure(message?.ifBlank { null } ?: "Unable to download the file.")
    }
    return try {
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "$appName/$folderName").apply { mkdirs() }
        val file = File(folder, File(fileName).name)
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        AttachmentUploadResult.ActionResult(file.absolutePath, AttachmentUtils.getFileUri(file))
    } catch (e: IOException) {
        AttachmentUploadResult.Failure(e.message ?: "Unable to save the file.")
    }
}
