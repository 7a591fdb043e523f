package com.zoho.finance.clientapi.core

/** The request side a settings screen holds when it only posts and downloads. */
interface FileDownloadApi : ApiRequestSender
