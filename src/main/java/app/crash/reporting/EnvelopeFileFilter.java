/*
 * A FilenameFilter for directory listings that hands every decision, given the directory and the
 * file name, to EnvelopeCache.c and returns its answer unchanged.
 */
package app.crash.reporting;

import com.stripe.stripeterminal.io.sentry.cache.EnvelopeCache;

import java.io.File;
import java.io.FilenameFilter;

public final class EnvelopeFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return EnvelopeCache.c(file, str);
    }
}
