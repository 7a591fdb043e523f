/*
 * Base content provider that forwards file reads and byte writes to a delegate held in a Kotlin
 * Lazy. Because of the Lazy, the delegate is made on first use by openFile or insert rather than
 * in onCreate, and that one instance serves every later call. createDelegate builds a delegate
 * from the subclass's DelegateFactory and the provider's context. openFile and insert catch any
 * Throwable and return null, while query, update and delete do nothing.
 */
package com.sdk.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.compose.foundation.gestures.k1_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingContentProvider extends ContentProvider {

    @NotNull
    private final Lazy delegateLazy = LazyKt.lazy(new k1_2(this, 3));

    @NotNull
    public abstract DelegateFactory getDelegateFactory();

    public static ProviderDelegate createDelegate(DelegatingContentProvider provider) {
        return buildDelegate(provider);
    }

    private static final ProviderDelegate buildDelegate(DelegatingContentProvider provider) {
        // The provider's context is only available once onCreate has been called, so this needs to
        // run after that point.
        return provider.getDelegateFactory().create(provider.getContext());
    }

    private final ProviderDelegate getDelegate() {
        return (ProviderDelegate) this.delegateLazy.getValue();
    }

    @Override
    public boolean onCreate() {
        // Returns true without building the delegate, so that work happens on the first openFile
        // or insert.
        return true;
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NotNull Uri uri, @NotNull String mode) {
        Throwable th;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Any Throwable from building the delegate or opening the descriptor is caught into a
            // failed Result, and the method then returns null.
            result = Result.constructor_impl(DelegateOperations.openDescriptor(getDelegate()));
        } catch (Throwable error) {
            th = error;
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (!Result.isFailure_impl(result)) {
            return (ParcelFileDescriptor) result;
        }
        return null;
    }

    @Override
    @NotNull
    public String getType(@NotNull Uri uri) {
        // Every URI reports the same protobuf MIME type.
        return "application/x-protobuf";
    }

    @Nullable
    @Override
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues values) {
        Throwable th;
        Object result;
        byte[] asByteArray;
        Uri resultUri;
        try {
            Result.Companion companion = Result.Companion;
            String key = getDelegate().getConfig().getValueKey();
            // hands the bytes stored under the delegate's key to the delegate
            if (key != null && values != null && (asByteArray = values.getAsByteArray(key)) != null) {
                // Needs a non-null key, non-null values and a byte array under that key; otherwise
                // it returns null. The result URI is read only after the write returns, so a
                // throwing write also ends in null.
                DelegateOperations.writeData(getDelegate(), asByteArray);
                resultUri = getDelegate().getConfig().getResultUri();
            } else {
                resultUri = null;
            }
            result = Result.constructor_impl(resultUri);
        } catch (Throwable error) {
            th = error;
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (!Result.isFailure_impl(result)) {
            return (Uri) result;
        }
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
