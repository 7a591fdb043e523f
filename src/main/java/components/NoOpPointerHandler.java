package components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Takes the touches on a sheet so that they do not reach the scrim behind it, and does nothing with them. */
public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
