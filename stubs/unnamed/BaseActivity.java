// Stands in for androidx.activity ComponentActivity: an Activity that is its own lifecycle,
// view-model-store and saved-state owner, with a back dispatcher.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseActivity extends Activity {
    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    /**
     * This is only a field, so a change notifies no observers, unlike ComponentActivity's
     * LifecycleRegistry.
     */
    private State lifecycleState = State.INITIALIZED;
    /**
     * A plain map takes the place of ViewModelStore. Clearing it drops the entries without calling
     * onCleared on them.
     */
    private HashMap<String, Object> viewModelStore = new HashMap<>();
    private Bundle savedState = new Bundle();
    private final BackDispatcher backDispatcher = new BackDispatcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Object retained = getLastNonConfigurationInstance();
        if (retained instanceof HashMap) {
            viewModelStore = (HashMap) retained;
        }
        Bundle restored = savedInstanceState != null ? savedInstanceState.getBundle("saved_state") : null;
        if (restored != null) {
            savedState = restored;
        }
        super.onCreate(savedInstanceState);
        lifecycleState = State.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleState = State.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = State.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycleState = State.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleState = State.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleState = State.DESTROYED;
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("saved_state", savedState);
    }

    public State getLifecycleState() {
        return lifecycleState;
    }

    public HashMap<String, Object> getViewModelStore() {
        return viewModelStore;
    }

    /** Saved with the instance state. */
    public Bundle getSavedState() {
        return savedState;
    }

    public BaseActivity getBackHost() {
        return this;
    }

    public BackDispatcher getDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /** Stands in for OnBackPressedDispatcher: the callback added last handles Back. */
    public final class BackDispatcher {
        /**
         * These callbacks have no enabled flag, so one that has been added handles Back until it
         * is removed, whereas androidx skips disabled callbacks.
         */
        private final List<Runnable> callbacks = new ArrayList<>();

        public void addCallback(Runnable callback) {
            callbacks.add(callback);
        }

        public void removeCallback(Runnable callback) {
            callbacks.remove(callback);
        }

        /** Runs the callback added last; with none, the default Back finishes the activity. */
        public void onBackPressed() {
            if (callbacks.isEmpty()) {
                BaseActivity.super.onBackPressed();
            } else {
                callbacks.get(callbacks.size() - 1).run();
            }
        }
    }
}
