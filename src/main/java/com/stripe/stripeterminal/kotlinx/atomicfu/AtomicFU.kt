/*
 * Factory functions for the atomic wrappers, which JvmName exposes to Java as static methods of a
 * class named AtomicFU. Each overload without a trace argument passes TraceBase.None, which turns
 * tracing off.
 */
@file:JvmName("AtomicFU")

package com.stripe.stripeterminal.kotlinx.atomicfu

fun <T> atomic(value: T, trace: TraceBase): AtomicRef<T> = AtomicRef(value, trace)

fun <T> atomic(value: T): AtomicRef<T> = atomic(value, TraceBase.None)

fun atomic(value: Int, trace: TraceBase): AtomicInt = AtomicInt(value, trace)

fun atomic(value: Int): AtomicInt = atomic(value, TraceBase.None)

fun atomic(value: Boolean, trace: TraceBase): AtomicBoolean = AtomicBoolean(value, trace)

fun atomic(value: Boolean): AtomicBoolean = atomic(value, TraceBase.None)
