package service;

import tasks.TaskResult;

/**
 * Holds a callback's target: for kind 21 a new task.
 */
public class CallbackHolder {
    public final int kind;
    public Object target;

    public CallbackHolder(int kind) {
        this.kind = kind;
        // Other kinds leave target null until something sets it.
        if (kind == 21) {
            this.target = new TaskResult();
        }
    }
}
