/*
 * A SessionListener whose onSession walks the listener list in order, applying a DispatchConsumer
 * built from the session and 1 to each element. The static dispatchTo calls one listener's
 * onSession directly.
 */
package com.s.listener;

import com.s.dispatch.DispatchConsumer;
import com.s.records.Session;

import java.util.ArrayList;
import java.util.List;

public class CompositeSessionListener implements SessionListener {

    /**
     * Public ArrayList; changing it from inside a listener during onSession makes
     * ArrayList.forEach throw ConcurrentModificationException.
     */
    public List<SessionListener> listeners = new ArrayList<>();

    private static void dispatch(Session session, SessionListener provider) {
        provider.onSession(session);
    }

    public static void dispatchTo(Session session, SessionListener provider) {
        dispatch(session, provider);
    }

    // Hands the session to every registered listener.
    @Override
    public final void onSession(Session session) {
        listeners.forEach(new DispatchConsumer(session, 1));
    }
}
