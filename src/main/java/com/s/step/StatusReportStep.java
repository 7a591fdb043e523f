/*
 * Reads the status report out of a response outcome and reports the result to the transaction's
 * callback. Statuses are checked in a fixed order: transmission first, then processing, then
 * control. A later status is examined only when every earlier one is OK. Each path makes at most
 * one callback call: onError with a mapped code, onStop, or none when the control status is not
 * one of the three handled values.
 */
package com.s.step;

import androidx.compose.foundation.internal.a_2;

import com.s.api.TransactionCallback;
import com.s.context.TerminalContext;
import com.s.records.Record;
import com.s.records.Session;
import com.s.element.StatusReport;
import com.s.element.StatusReportElement;
import com.s.error.ErrorCode;
import com.s.outcome.Outcome;
import com.s.response.ResponseData;
import com.s.status.ControlStatus;
import com.s.status.ProcessingStatus;
import com.s.status.TransmissionStatus;
import com.s.store.DataStores;
import com.s.store.TagStore;
import com.s.transaction.TransactionInput;

public final class StatusReportStep extends Step {

    private TagStore stripe;

    public StatusReportStep(TerminalContext terminal) {
        super(terminal);
    }

    private Record recordFor(Session session, int i) {
        if (session.find(i) != null) {
            return session.find(i);
        }
        return this.stripe.find(i);
    }

    // Maps the status report's first failing status to an error code for the callback.
    @Override
    public final void process(Outcome outcome, TransactionInput input) {
        TransactionCallback callback = input.callback;
        // Reassigned on every call from the context's transaction data tag store.
        this.stripe = ((DataStores) context.data()).transactionData().tags();
        // Throws ClassCastException if the payload is not ResponseData or if the element under
        // 16744710 is not a StatusReportElement. Throws NullPointerException if find returns null
        // for that key.
        StatusReport report = ((StatusReportElement) ((ResponseData) outcome.payload()).elements.find(16744710)).statusReport();
        a_2 address = new a_2();
        String.valueOf(address);
        if (report.transmissionStatus() == TransmissionStatus.OK) {
            ProcessingStatus processingStatus = report.processingStatus();
            if (processingStatus == ProcessingStatus.OK) {
                ControlStatus controlStatus = report.controlStatus();
                controlStatus.describe();
                // Example: transmission OK, processing OK and control TIME_OUT give
                // onError(CARD_COMMUNICATION_ERROR).
                if (controlStatus == ControlStatus.TIME_OUT) {
                    callback.onError(ErrorCode.CARD_COMMUNICATION_ERROR, address);
                    return;
                } else if (controlStatus == ControlStatus.AMOUNT_NOT_PRESENT) {
                    callback.onError(ErrorCode.TRANSACTION_DATA_MISSING, address);
                    return;
                } else if (controlStatus == ControlStatus.STOP) {
                    callback.onStop();
                    return;
                } else {
                    // Any other control status returns without calling the callback.
                    return;
                }
            } else {
                report.processingStatus().describe();
                // Default for processing statuses not matched below. For example, CAM_FAILED
                // becomes CARD_AUTHENTICATION_FAILURE, while an unlisted non-OK status stays
                // PROCESSING_ERROR.
                ErrorCode errorCode = ErrorCode.PROCESSING_ERROR;
                if (report.processingStatus() == ProcessingStatus.STATUS_BYTES) {
                    errorCode = ErrorCode.FAILED_STATUS_WORD;
                } else if (report.processingStatus() == ProcessingStatus.PARSING_ERROR) {
                    errorCode = ErrorCode.DATA_PARSING_ERROR;
                } else if (report.processingStatus() == ProcessingStatus.EMPTY_CANDIDATE_LIST) {
                    errorCode = ErrorCode.EMPTY_CANDIDATE_LIST;
                } else if (report.processingStatus() == ProcessingStatus.CAM_FAILED) {
                    errorCode = ErrorCode.CARD_AUTHENTICATION_FAILURE;
                } else if (report.processingStatus() == ProcessingStatus.CARD_DATA_MISSING) {
                    errorCode = ErrorCode.CARD_DATA_MISSING;
                } else if (report.processingStatus() == ProcessingStatus.CARD_DATA_ERROR) {
                    errorCode = ErrorCode.CARD_DATA_FORMAT_ERROR;
                } else if (report.processingStatus() == ProcessingStatus.MAX_LIMIT_EXCEEDED) {
                    errorCode = ErrorCode.MAX_LIMIT_EXCEEDED;
                } else if (report.processingStatus() == ProcessingStatus.TERMINAL_DATA_ERROR) {
                    errorCode = ErrorCode.TERMINAL_DATA_FORMAT_ERROR;
                }
                callback.onError(errorCode, address);
            }
        } else {
            TransmissionStatus transmissionStatus = report.transmissionStatus();
            transmissionStatus.describe();
            // TRANSMISSION_ERROR and TIMEOUT_ERROR both map to CARD_COMMUNICATION_ERROR, while
            // PROTOCOL_ERROR and any unlisted status give PROCESSING_ERROR.
            ErrorCode errorCode = ErrorCode.PROCESSING_ERROR;
            if (report.transmissionStatus() == TransmissionStatus.TRANSMISSION_ERROR) {
                errorCode = ErrorCode.CARD_COMMUNICATION_ERROR;
            } else if (report.transmissionStatus() == TransmissionStatus.PROTOCOL_ERROR) {
                errorCode = ErrorCode.PROCESSING_ERROR;
            } else if (report.transmissionStatus() == TransmissionStatus.TIMEOUT_ERROR) {
                errorCode = ErrorCode.CARD_COMMUNICATION_ERROR;
            }
            callback.onError(errorCode, address);
        }
    }
}
