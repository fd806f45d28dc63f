/*
 * Checks DelegatingAdapter as a task callback. Kind 21 releases a latch on each completion path,
 * and kind 3 runs a PendingRun on success. Kind 20 completes its held task when the callback is
 * cleared. The two-argument form sends a request over the sign-in binder and completes a task with
 * the answer.
 */
package app.ui.compat;

import static org.junit.Assert.*;

import execution.PendingRun;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.CallbackHolder;
import service.ServiceApi;
import service.ServiceClient;
import service.ServiceRequest;

import standin.SignInService;

import tasks.TaskResult;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TaskCallTest {
    @Test
    public void latchIsReleasedBySuccessFailureAndCancel() {
        DelegatingAdapter success = new DelegatingAdapter(21);
        DelegatingAdapter failure = new DelegatingAdapter(21);
        DelegatingAdapter cancel = new DelegatingAdapter(21);
        success.onSuccess(null);
        failure.onFailure(new Exception());
        cancel.onCanceled();
        for (DelegatingAdapter adapter : new DelegatingAdapter[] {success, failure, cancel}) {
            // Each adapter saw only one of the three calls, yet every latch reads zero afterwards.
            assertEquals(0, ((CountDownLatch) adapter.target).getCount());
        }
    }

    @Test
    public void successRunsThePendingRun() {
        int[] runs = {0};
        new DelegatingAdapter(3, (PendingRun) () -> runs[0]++).onSuccess(null);
        // One success call must run the pending work exactly once.
        assertEquals(1, runs[0]);
    }

    @Test
    public void clearCallbackCompletesTheHeldTask() {
        DelegatingAdapter adapter = new DelegatingAdapter(20);
        adapter.clearCallback();
        TaskResult task = (TaskResult) ((CallbackHolder) adapter.target).target;
        // Clearing completes the held task with a null result rather than leaving it pending.
        assertTrue(task.complete);
        assertNull(task.result);
    }

    @Test
    public void acceptSendsTheRequestAndTheServiceAnswerCompletesTheTask() {
        TaskSource task = new TaskSource();
        // On transaction 2 the sign-in binder echoes the request's value to the callback. A task
        // that completes with the same address shows the request went out and the answer came
        // back.
        new DelegatingAdapter(new ServiceApi(), new ServiceRequest("user@example.org")).accept(new ServiceClient(new SignInService()), task);
        assertTrue(task.complete);
        assertEquals("user@example.org", task.result);
    }
}
