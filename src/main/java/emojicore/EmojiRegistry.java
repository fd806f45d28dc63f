package emojicore;

import emojiwidget.LoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The one emoji registry: its load state and the callbacks waiting for loading to end.
 */
public final class EmojiRegistry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_LOADED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    /**
     * Created when the class loads, so get never returns null.
     */
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * ArrayList isn't thread-safe on its own; take lock before touching it.
     */
    public final List<LoadCallback> callbacks = new ArrayList<>();
    /** Set by what loads the emoji data. */
    public int loadState = LOAD_STATE_LOADING;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int getLoadState() {
        // The read lock lets many readers see loadState while a writer holds the write lock to
        // change it.
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
