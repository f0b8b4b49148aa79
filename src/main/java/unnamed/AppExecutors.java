/*
 * One process-wide holder of two executors. A three-thread pool serves network calls, and a single
 * thread serves everything else, running those tasks one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background executors: a pool for network requests and one thread for disk and database work. */
public class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService networkIO = Executors.newFixedThreadPool(3);
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor networkIO() {
        return networkIO;
    }

    /**
     * getExecutor and backgroundExecutor return the same single thread, so their tasks queue
     * behind each other.
     */
    public Executor getExecutor() {
        return diskIO;
    }

    public Executor backgroundExecutor() {
        return diskIO;
    }
}
