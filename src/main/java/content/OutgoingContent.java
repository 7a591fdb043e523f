/*
 * Models outgoing content as an abstract base with four abstract subclasses, one for each way of
 * giving a body: a byte array, no body, a readable byte channel, or an arbitrary object that may
 * be null. The base class supplies defaults that any subclass may keep: no content type, no known
 * length, and headers taken from a shared constant.
 */
package content;

import io.ktor.http.i;
import io.ktor.utils.io.ByteReadChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OutgoingContent {

    public static abstract class ByteArrayContent extends OutgoingContent {
        @NotNull
        public abstract byte[] bytes();
    }

    public static abstract class NoBodyContent extends OutgoingContent {
    }

    public static abstract class ChannelContent extends OutgoingContent {
        @NotNull
        public abstract ByteReadChannel channel();
    }

    public static abstract class ObjectContent extends OutgoingContent {
        @Nullable
        public abstract Object value();
    }

    @Nullable
    public io.ktor.http.a_2 contentType() {
        return null;
    }

    @NotNull
    public i headers() {
        i.a.getClass();
        return io.ktor.http.c_2.c;
    }

    @Nullable
    public Long contentLength() {
        // Null here means the length is not known up front.
        return null;
    }
}
