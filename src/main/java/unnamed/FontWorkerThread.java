/*
 * Font worker thread that raises its own priority to 10 inside run, because setThreadPriority only
 * affects the calling thread.
 */
package unnamed;

public final class FontWorkerThread extends Thread {
    public final int priority;

    public FontWorkerThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
