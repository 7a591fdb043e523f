/*
 * Relays each value to the wrapped collector after casting it to ApiResult; a value of any other
 * type throws ClassCastException.
 */
package com.zoho.invoice.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import api.ApiResult;

public final class ResultFlowCollector<T> implements FlowCollector {

    public final FlowCollector<ApiResult<Object>> upstream;

    public ResultFlowCollector(FlowCollector<? super ApiResult<Object>> upstream) {
        this.upstream = (FlowCollector<ApiResult<Object>>) (FlowCollector) upstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult apiResult = (ApiResult) value;
        Object objEmit = this.upstream.emit(apiResult, continuation);
        // When the upstream emit suspends, its marker is returned so this emit suspends too; a
        // completed emit yields Unit.
        return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
    }
}
