/*
 * Two-state outcome of an image load, success or error, each exposed as a single shared instance.
 * Any two objects of the same subclass compare equal and share a fixed hash, so callers can test
 * against the instance or by type. toString gives the plain names Success and Error.
 */
package com.zoho.finance.imageLoader;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class LoadResult {

    @StabilityInferred(parameters = 1)
    public static final class ErrorResult extends LoadResult {

        @NotNull
        public static final ErrorResult instance = new ErrorResult();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality depends only on the type, since the class has no fields.
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant, because all ErrorResult objects are equal; it must stay consistent with
            // equals.
            return -1630859495;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SuccessResult extends LoadResult {

        @NotNull
        public static final SuccessResult instance = new SuccessResult();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Any SuccessResult equals any other, and never an ErrorResult, because each equals
            // checks its own type.
            if (!(obj instanceof SuccessResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 18906324;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Success";
        }
    }
}
