package tasks;

/**
 * A task that completes once, with a result.
 */
public class TaskResult {
    public volatile Object result;
    public volatile boolean complete;

    /**
     * Completes the task with the result.
     */
    public void setResult(Object result) {
        // result is written before complete, so a reader that sees complete true also sees the
        // result.
        this.result = result;
        this.complete = true;
    }
}
