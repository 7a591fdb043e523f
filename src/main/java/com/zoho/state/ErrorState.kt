package com.zoho.state

/**
 * A failed request's code and message, sent as JSON in a paging load error and read back by
 * ErrorMessageMapper.
 */
data class ErrorState(val code: Int, val message: String?)
