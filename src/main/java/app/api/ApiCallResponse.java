/*
 * Declares a final subclass of ApiResponse that adds no fields or behaviour.
 */
package app.api;

import com.zoho.invoice.clientapi.core.ApiResponse;

public final class ApiCallResponse extends ApiResponse {
}
