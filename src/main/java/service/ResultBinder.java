package service;

import android.os.Binder;
import android.os.Parcel;

import tasks.TaskSource;

/**
 * The callback binder: the value that the service sends becomes the task's result.
 */
public class ResultBinder extends Binder {
    public final TaskSource task;
    public final int kind;

    public ResultBinder(TaskSource task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code is handled the same way: the value read becomes the result.
        task.setResult(data.readValue(getClass().getClassLoader()));
        // Returning true tells the binder the call was handled.
        return true;
    }
}
