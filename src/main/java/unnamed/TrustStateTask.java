/*
 * Completion callback with two behaviours chosen by the constructor: stage 0 launches a
 * PairingCoroutine and stage 1 calls ResourceUtils.trustClient. Both do their work only when the
 * client identity is non-null, and both return UnitValue.INSTANCE. The payload and detail fields
 * change type with the stage, and execute casts them on the assumption that the stage matches the
 * constructor that set them.
 */
package unnamed;

import io.ralmevel.punktfunk.kit.security.ClientIdentity;
import io.ralmevel.punktfunk.models.PendingTrust;

public final class TrustStateTask implements Completion {
    public final int stage;
    public final ClientIdentity identity;

    /**
     * In stage 0 these hold two extra MutableState objects; in stage 1 they hold a ClientSession
     * and a host name String.
     */
    public final Object payload;
    public final Object detail;
    public final WorkScope scope;
    public final MutableState trustedState;
    public final MutableState busyState;
    public final Callback repository;
    public final PendingTrust pendingTrust;

    public TrustStateTask(WorkScope scope, Callback repository, MutableState trustedState, MutableState busyState, MutableState payload, MutableState detail, ClientIdentity clientIdentity, PendingTrust pendingTrust) {
        // The stage 0 constructor stores its payload and detail MutableState arguments, which are
        // later passed into the coroutine.
        this.stage = 0;
        this.identity = clientIdentity;

        this.scope = scope;
        this.trustedState = trustedState;
        this.busyState = busyState;
        this.repository = repository;
        this.pendingTrust = pendingTrust;

        this.payload = payload;
        this.detail = detail;
    }

    @Override
    public final Object execute() {
        switch (this.stage) {
            case 0: {
                MutableState trustedStateWriter = (MutableState) payload;
                MutableState clearPendingState = (MutableState) detail;

                ClientIdentity identity = this.identity;
                if (identity != null) {
                    // trustedState and busyState are updated before the launch, and the coroutine
                    // receives these same state objects.
                    trustedState.setValue(true);
                    busyState.setValue(null);
                    // The coroutine gets the repository, the pending trust, the identity and all
                    // four states, and is launched in the task's scope.
                    Launcher.launch(scope, null, new PairingCoroutine(repository, pendingTrust, identity, trustedStateWriter, clearPendingState, trustedState, busyState, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            }

            default: {
                ClientSession client = (ClientSession) payload;
                String hostName = (String) detail;

                ClientIdentity identity = this.identity;
                if (identity != null) {
                    // The session and the host name are passed along with the same states, scope,
                    // repository and pending trust.
                    ResourceUtils.trustClient(identity, client, scope, trustedState, busyState, repository, pendingTrust, hostName);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public TrustStateTask(ClientIdentity clientIdentity, ClientSession clientSession, WorkScope scope, MutableState trustedState, MutableState busyState, Callback callback, PendingTrust pendingTrust, String str) {
        // The stage 1 constructor takes the session as payload and the host name as detail.
        this.stage = 1;
        this.identity = clientIdentity;

        this.payload = clientSession;
        this.scope = scope;
        this.trustedState = trustedState;
        this.busyState = busyState;
        this.repository = callback;
        this.pendingTrust = pendingTrust;

        this.detail = str;
    }

}
