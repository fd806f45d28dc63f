package tasks;

/**
 * The task that a remote callback completes.
 */
public class TaskSource extends TaskResult {
}
