/*
 * Splits a list of attachments into two request parts: files still on the device, collected for
 * upload, and already stored documents, referenced by their IDs in a query fragment.
 */
package com.zoho.finance.core.util;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.finance.model.AttachmentDetails;
import com.zoho.finance.util.FinanceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AttachmentParams {

    @NotNull
    public static Pair buildAttachmentParams(@Nullable List attachments) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        if (attachments != null) {
            Iterator it = attachments.iterator();
            while (it.hasNext()) {
                AttachmentDetails attachmentDetails = (AttachmentDetails) it.next();
                if (!TextUtils.isEmpty(attachmentDetails.getFileLocalPath())) {
                    arrayList.add(attachmentDetails.getFileLocalPath());
                } else if (!TextUtils.isEmpty(attachmentDetails.getDocumentID())) {
                    sb.append(attachmentDetails.getDocumentID());
                    sb.append(",");
                }
            }
        }
        // The upload keys appear only when at least one local path was found; otherwise an empty
        // map is returned.
        HashMap hashMap = arrayList.isEmpty() ^ true ? MapsKt.hashMapOf(TuplesKt.to("docPath", arrayList), TuplesKt.to("keyToUploadDocument", "Attachment")) : new HashMap();
        // The trailing comma left by the loop is removed before the IDs are combined with the
        // prefix.
        String documentIdsParam = sb.length() > 0 ? FinanceUtil.concat("&DOCUMENT_IDS=", StringsKt.removeSuffix(sb, ",").toString()) : "";
        return new Pair(hashMap, documentIdsParam);
    }
}
