/*
 * Routes process lifecycle events to SessionExpired, calling its onStart for ON_START and ignoring
 * every other event.
 */
package km.games.one.four.three.com;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SessionExpired_LifecycleAdapter implements GeneratedAdapter {
    final SessionExpired mReceiver;

    SessionExpired_LifecycleAdapter(SessionExpired receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, it must approve the call first, which keeps onStart from
            // running twice for one event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
