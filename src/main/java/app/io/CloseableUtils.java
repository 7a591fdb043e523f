/*
 * Closes a resource, and when an earlier failure is already in flight, folds any new failure into
 * that earlier exception instead of replacing it. Any throwable that escapes, checked or not, is
 * rethrown unchanged through sneakyThrow.
 */
package app.io;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.internal.u0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.ExceptionsKt;

import org.jetbrains.annotations.Nullable;

public final class CloseableUtils {
    public static void closeResource(@Nullable AutoCloseable autoCloseable, @Nullable Throwable closeException) {
        try {
            // A null resource means there is nothing to close, and the method simply returns.
            if (autoCloseable != null) {
                // A non-null closeException means the code that used the resource has already
                // thrown. A failure during cleanup is attached to it with addSuppressed, so the
                // first error stays the one callers see.
                if (closeException != null) {
                    try {
                        u0_2.f(autoCloseable);
                    } catch (Throwable suppressed) {
                        ExceptionsKt.addSuppressed(closeException, suppressed);
                    }
                } else if (autoCloseable instanceof AutoCloseable) {
                    // With no earlier exception the resource is closed directly, and a failure
                    // from close() propagates to the outer catch.
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    TypedArray typedArray = (TypedArray) autoCloseable;
                    typedArray.recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; writing throw in front of it lets the compiler
            // treat this path as one that exits the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones from close(), without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
