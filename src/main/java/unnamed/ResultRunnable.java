/*
 * Deferred result delivery, run as a Runnable, where kind picks the action. Kind 0 reports a
 * failed intent-sender launch for the request index with result code 0 and an Intent whose extra
 * holds the SendIntentException. Any other kind passes payload to the dispatcher of the target
 * ResultSource for that index.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * The parameter order differs from the field order, with index first and kind second.
     */
    public ResultRunnable(int index, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int index = this.index;
        Object target = this.target;

        switch (kind) {
            case 0: {
                ResultDispatcher dispatcher = (ResultDispatcher) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                dispatcher.dispatchResult(index, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            default:
                ((ResultSource) target).dispatcher.dispatchValue(index, payload);
                return;
        }
    }

}
