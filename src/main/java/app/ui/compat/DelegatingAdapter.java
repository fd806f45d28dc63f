/*
 * Adapts one wrapped object to many callback and proxy interfaces at once. Each method casts the
 * public target field to the type it needs, then forwards to it or works on its fields, so an
 * instance is usable only through the methods that match its target. The constructors choose
 * target and kind, a code that selects branches in onSuccess and onError and, in the int
 * constructor, which object to create. Image methods wrap a reader or a plane, task listeners
 * count down a latch or run a pending action, and menu and profile-install callbacks forward to a
 * presenter or receiver. The text-input methods change a TextInputPlugin's fields in a set order,
 * and other methods send a service request through a Parcel, register a window layout listener by
 * reflection, and search feature combinations for one the camera supports.
 */
package app.ui.compat;

import static androidx.profileinstaller.ProfileInstaller.*;

import appwidget.MenuBarPresenter;
import appwidget.TextField;
import appwidget.WidgetCallback;
import appwidget.WidgetHost;

import autofill.AutofillInfo;

import android.app.Activity;
import android.graphics.Rect;
import android.media.Image;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import binder.Parcels;
import binder.ServiceProxy;

import cameracore.CameraDetails;
import cameracore.CaptureTags;
import cameracore.ImageAvailableListener;
import cameracore.ImagePlane;
import cameracore.QuirkSet;

import camerautil.CameraStateError;
import camerautil.FrameInfo;
import camerautil.UseCases;

import counting.CounterOwner;

import emoji.EmojiEditHelper;

import emojicore.EmojiRegistry;

import emojiwidget.EmojiKeyWrapper;
import emojiwidget.EmojiWatcher;
import emojiwidget.LoadCallback;

import execution.ListenerBridge;
import execution.PendingRun;

import featurekind.FeatureKind;

import features.Feature;

import futures.FutureListener;

import imaging.ImageFrame;
import imaging.ImageHandle;
import imaging.ImageSource;
import imaging.PreviewUseCase;
import imaging.SizedImageFrame;
import imaging.StillCaptureUseCase;
import imaging.UseCase;

import inputtarget.InputTarget;

import io.flutter.plugin.editing.CornerTransform;
import io.flutter.plugin.editing.ImageReaderProxy;
import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewsController2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lang.NoBranchMatched;

import layoutinfo.ConsumerHandler;
import layoutinfo.ListenerRegistration;

import menus.MenuCallback;
import menus.MenuModel;
import menus.SubMenuModel;

import metadata.ImageMeta;

import profiling.InstallerCallback;

import remote.RemoteInvocation;

import resolution.ResolveResult;
import resolution.Resolved;
import resolution.Unresolved;
import resolution.UnsupportedFeature;

import resolve.ResolveRequest;

import service.CallbackHolder;
import service.ResultBinder;
import service.ServiceApi;
import service.ServiceClient;
import service.ServiceRequest;

import sizing.MapSizing;

import support.Checks;
import support.Logs;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResult;
import tasks.TaskSource;

import textinput.EditState;
import textinput.InputConfiguration;

import typing.ClassRef;

import usecase.FeatureGroup;
import usecase.UseCaseType;

import validation.FeatureGroupCheck;

import windowinfo.LayoutConsumer;

public class DelegatingAdapter implements InstallerCallback, MenuCallback, WidgetCallback, RemoteInvocation, SuccessListener, FailureListener, CancelListener, ImageSource, FutureListener, ImagePlane {
    /**
     * Object that every method casts to the type it needs. It is public and not final, so it can
     * be replaced after construction. A method called while target holds another type fails with
     * ClassCastException.
     */
    public Object target;
    /**
     * Fixed code that picks the branch taken in onSuccess and onError. The typed constructors set
     * it themselves to 0, 1, 13 or 18, while the int and TextField constructors take it from the
     * caller.
     */
    public final int kind;

    public DelegatingAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreError(Throwable error) {
    }

    /**
     * Builds target from kind alone: 14 gets an empty ArrayList, as copyList expects, and 20 gets
     * a CallbackHolder created with 21. Kind 21 gets a latch with a count of one, which onSuccess,
     * onFailure and onCanceled count down. Any other kind leaves target null until it is assigned.
     */
    public DelegatingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.target = new ArrayList();
                break;
            case 20:
                this.target = new CallbackHolder(21);
                break;
            case 21:
                this.target = new CountDownLatch(1);
                break;
            default:
                break;
        }
    }

    /**
     * Nests two adapters: any kind other than 10 wraps an inner adapter of kind 10 whose target is
     * the EmojiEditHelper. setCallbackEnabled and wrapKeyListener reach the helper through that
     * inner target, so they must be called on the outer, non-10 form.
     */
    public DelegatingAdapter(TextField textField, int kind) {
        this.kind = kind;
        if (kind != 10) {
            this.target = new DelegatingAdapter(textField, 10);
        } else {
            this.target = new EmojiEditHelper(textField);
        }
    }

    /**
     * The host is not stored; target starts as an empty CopyOnWriteArrayList.
     */
    public DelegatingAdapter(WidgetHost host) {
        this.kind = 0;
        this.target = new CopyOnWriteArrayList();
    }

    /**
     * Only the request is kept, and accept writes it into the transaction later; the auth argument
     * is dropped.
     */
    public DelegatingAdapter(ServiceApi auth, ServiceRequest request) {
        this.kind = 1;
        this.target = request;
    }

    /**
     * The counter starts at zero.
     */
    public DelegatingAdapter(CounterOwner owner) {
        this.kind = 13;
        this.target = new AtomicInteger(0);
    }

    public DelegatingAdapter(QuirkSet quirks) {
        this.kind = 18;
        this.target = quirks.find(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * Takes an image from the wrapped reader and wraps it with the image's own width and height,
     * plus a FrameInfo whose metadata carries only the image timestamp and empty capture tags. A
     * null from the reader is returned as null.
     */
    @Override
    public ImageFrame acquireLatestImage() {
        ImageReaderProxy reader = (ImageReaderProxy) this.target;
        ImageFrame image = reader.acquireLatestImage();
        if (image == null) {
            return null;
        }
        ImageMeta meta = new ImageMeta(null, CaptureTags.EMPTY, image.getInfo().getTimestamp());
        return new SizedImageFrame(image, new Size(image.getWidth(), image.getHeight()), new FrameInfo(meta));
    }

    /**
     * Does the same wrapping as acquireLatestImage for an image obtained elsewhere; a null image
     * gives null.
     */
    public static SizedImageFrame toImageProxy(ImageFrame image) {
        if (image == null) return null;
        ImageMeta meta = new ImageMeta(null, CaptureTags.EMPTY, image.getInfo().getTimestamp());
        return new SizedImageFrame(image, new Size(image.getWidth(), image.getHeight()), new FrameInfo(meta));
    }

    /**
     * getRowStride, getPixelStride and getBuffer treat target as an Image.Plane, while the size,
     * surface, format and listener methods treat it as an ImageReaderProxy. One instance therefore
     * serves only one of the two roles.
     */
    @Override
    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    /**
     * Closes the wrapped reader itself, not a single image.
     */
    @Override
    public void close() {
        ((ImageReaderProxy) this.target).close();
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderProxy) this.target).getImageFormat();
    }

    /**
     * Kind 21 releases the latch, kind 24 ignores the result, and every other kind runs target as
     * a PendingRun. For kinds other than 21, a non-null result that is not a Void fails the cast
     * with ClassCastException.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 21:
                ((CountDownLatch) this.target).countDown();
                break;
            case 24: {
                Void ignoredResult = (Void) obj;
                break;
            }
            default: {
                Void ignoredResult = (Void) obj;
                ((PendingRun) this.target).run();
                break;
            }
        }
    }

    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    /**
     * Cancellation, like failure, counts the latch down without checking kind, so the count
     * reaches zero on success of kind 21, on failure and on cancellation.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public int getHeight() {
        return ((ImageReaderProxy) this.target).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderProxy) this.target).getSurface();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderProxy) this.target).getWidth();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderProxy) this.target).clearOnImageAvailableListener();
    }

    /**
     * The reader does not receive the caller's listener directly; it receives a ListenerBridge
     * created with code 10 that holds both this adapter and that listener.
     */
    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderProxy) this.target).setOnImageAvailableListener(new ListenerBridge(10, this, listener), executor);
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderProxy) this.target).getMaxImages();
    }

    /**
     * Returns false without forwarding when the menu is the presenter's own menu. Any other menu
     * must be a SubMenuModel for the cast to pass, and the getClass calls throw
     * NullPointerException for a null item or presenter. The result then comes from the
     * presenter's callback, or is false when no callback is set.
     */
    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        MenuBarPresenter presenter = (MenuBarPresenter) this.target;
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        presenter.getClass();
        if (presenter.callback != null) {
            return presenter.callback.onSubMenuOpened(menu);
        }
        return false;
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data as the cause, so for them data must be a
     * Throwable or null. Code 9 and unknown codes log an empty message. Every code is still passed
     * to the receiver.
     */
    @Override
    public void onResult(int code, Object data) {
        String str;
        switch (code) {
            case RESULT_INSTALL_SUCCESS:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case RESULT_ALREADY_INSTALLED:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case RESULT_UNSUPPORTED_ART_VERSION:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case RESULT_NOT_WRITABLE:
                str = "RESULT_NOT_WRITABLE";
                break;
            case RESULT_DESIRED_FORMAT_UNSUPPORTED:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case RESULT_BASELINE_PROFILE_NOT_FOUND:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case RESULT_IO_EXCEPTION:
                str = "RESULT_IO_EXCEPTION";
                break;
            case RESULT_PARSE_EXCEPTION:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case RESULT_META_FILE_REQUIRED_BUT_NOT_FOUND:
            default:
                str = "";
                break;
            case RESULT_INSTALL_SKIP_FILE_SUCCESS:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case RESULT_DELETE_SKIP_FILE_SUCCESS:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == RESULT_BASELINE_PROFILE_NOT_FOUND || code == RESULT_IO_EXCEPTION || code == RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Works the same way as acquireLatestImage, except that it calls the reader's
     * acquireNextImage.
     */
    @Override
    public ImageFrame acquireNextImage() {
        ImageReaderProxy reader = (ImageReaderProxy) this.target;
        ImageFrame image = reader.acquireNextImage();
        if (image == null) {
            return null;
        }
        ImageMeta meta = new ImageMeta(null, CaptureTags.EMPTY, image.getInfo().getTimestamp());
        return new SizedImageFrame(image, new Size(image.getWidth(), image.getHeight()), new FrameInfo(meta));
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Only kind 24 reacts, by closing target as an ImageHandle; since onSuccess does nothing for
     * kind 24, the handle is closed only on error.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 24:
                ((ImageHandle) this.target).close();
                break;
        }
    }

    /**
     * Does nothing when the watcher's flag already equals the argument. On a change, it first
     * removes the watcher's init callback, if any, from the shared EmojiRegistry, then stores the
     * flag. Turning the flag on also refreshes the edit text with the registry's current load
     * state.
     */
    public void setCallbackEnabled(boolean enabled) {
        EmojiEditHelper helper = (EmojiEditHelper) ((DelegatingAdapter) this.target).target;
        EmojiWatcher watcher = helper.watcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                LoadCallback callback = watcher.initCallback;
                registry.getClass();
                Checks.notNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                // The removal runs under the registry's write lock, and the unlock sits in
                // finally, so an exception inside remove still releases the lock.
                lock.writeLock().lock();
                try {
                    registry.callbacks.remove(callback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                EmojiWatcher.refresh(watcher.editText, EmojiRegistry.get().getLoadState());
            }
        }
    }

    /**
     * Setting restartInputPending makes the next updateEditingState restart input once. Any
     * composing rect from the previous client is cleared.
     */
    public void startInput(int id, InputConfiguration configuration) {
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        // The previous client is told it exited before any plugin field is replaced.
        plugin.notifyViewExited();
        plugin.configuration = configuration;
        plugin.inputTarget = new InputTarget(InputTargetType.FRAMEWORK_CLIENT, id);
        // The plugin listener moves from the old editable to the new one: it is removed here and
        // added again only as the last step. By then the new state, autofill setup and flags are
        // in place, and the listener is no longer on the discarded object.
        plugin.editable.removeEditingStateListener(plugin);
        AutofillInfo autofill = configuration.autofill;
        // The new editing state starts from the autofill edit state when the configuration has
        // autofill, and from null otherwise.
        plugin.editable = new ListenableEditingState(autofill != null ? autofill.editState : null, plugin.view);
        plugin.updateAutofillConfiguration(configuration);
        plugin.restartInputPending = true;
        if (plugin.inputTarget.type == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.inputConnectionLocked = false;
        }
        plugin.lastClientRect = null;
        plugin.editable.addEditingStateListener(plugin);
    }

    /**
     * Builds the on-screen box of a left-by-top region under the 4x4 matrix and stores it in
     * pixels in lastClientRect. bounds holds min x, max x, min y and max y. It is seeded with the
     * transformed origin, whose coordinates are matrix[12] and matrix[13] divided by matrix[15].
     * It is then passed to CornerTransform, together with the other three corners of the box.
     */
    public void updateComposingRect(double left, double top, double[] matrix) {
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        double[] bounds = new double[4];
        boolean simpleTransform = matrix[3] == 0.0d && matrix[7] == 0.0d && matrix[15] == 1.0d;
        double x = matrix[12] / matrix[15];
        double y = matrix[13] / matrix[15];
        bounds[0] = x;
        bounds[1] = x;
        bounds[2] = y;
        bounds[3] = y;
        CornerTransform corners = new CornerTransform(simpleTransform, matrix, bounds);
        corners.include(left, 0.0d);
        corners.include(left, top);
        corners.include(0.0d, top);
        float density = plugin.view.getContext().getResources().getDisplayMetrics().density;
        // Left and top are truncated, while right and bottom are rounded up; for example, bounds
        // 1.3, 4.2, 2.0, 3.1 at density 2 give Rect(2, 4, 9, 7).
        plugin.lastClientRect = new Rect((int) (bounds[0] * density), (int) (bounds[2] * density), (int) Math.ceil(bounds[1] * density), (int) Math.ceil(bounds[3] * density));
    }

    /**
     * The composing regions are compared only when no restart is pending. A restart becomes
     * pending if their lengths differ or any character differs, and the flag is set to false if
     * they match exactly. No previous state, a negative composing start or an empty previous
     * region leaves the flag unchanged. The editable already holds the new state when restartInput
     * runs, and the flag is reset after the restart.
     */
    public void updateEditingState(EditState state) {
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        if (!plugin.restartInputPending) {
            EditState previous = plugin.lastEditingState;
            if (previous != null) {
                int start = previous.composingStart;
                if (start >= 0) {
                    int end = previous.composingEnd;
                    if (end > start) {
                        int length = end - start;
                        // a restart is needed unless the composing region kept its length and text
                        boolean changed = true;
                        // Example: previous text abcd with composing 1 to 3 (bc), and new text
                        // xbcd with composing 1 to 3, have equal lengths and equal characters, so
                        // there is no restart. A new composing range of 1 to 4 differs in length
                        // and sets a restart.
                        if (length == state.composingEnd - state.composingStart) {
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    changed = false;
                                    break;
                                }
                                if (previous.text.charAt(i + start) != state.text.charAt(i + state.composingStart)) {
                                    break;
                                }
                                i++;
                            }
                        }
                        plugin.restartInputPending = changed;
                    }
                }
            }
        }
        plugin.lastEditingState = state;
        plugin.editable.setEditingState(state);
        if (plugin.restartInputPending) {
            plugin.imm.restartInput(plugin.view);
            plugin.restartInputPending = false;
        }
    }

    /**
     * True for code points 48 through 57 inclusive and for 35 and 42; for example, 57 gives true
     * and 58 gives false.
     */
    public static boolean isDialChar(int c) {
        return (48 <= c && 57 >= c) || c == 35 || c == 42;
    }

    /**
     * Loads the class through the target class loader, so the Class returned belongs to that
     * loader. If that loader cannot find the class, ClassNotFoundException is thrown.
     */
    public Class getConsumerClass() throws ClassNotFoundException {
        return ((ClassLoader) this.target).loadClass("java.util.function.Consumer");
    }

    /**
     * Gaining focus restarts input immediately, so no restart stays pending. Losing focus only
     * switches the target type and clears the last input connection.
     */
    public void onFocusChange(int viewId, boolean hasFocus) {
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        View view = plugin.view;
        if (hasFocus) {
            view.requestFocus();
            plugin.inputTarget = new InputTarget(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, viewId);
            plugin.imm.restartInput(view);
            plugin.restartInputPending = false;
            return;
        }
        plugin.inputTarget = new InputTarget(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, viewId);
        plugin.lastInputConnection = null;
    }

    /**
     * A closing submenu first closes its parent's root menu, passing false to close. The event
     * then goes to the presenter's callback when one is set.
     */
    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((MenuBarPresenter) this.target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    /**
     * Writes a binder transaction for the service in a fixed order: the interface token, a
     * ResultBinder that reports into the given task source, the stored request, and then a null
     * binder. It sends this with transaction code 2, and the receiving side must read the values
     * in the same order.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ServiceClient client = (ServiceClient) obj;
        TaskSource result = (TaskSource) obj2;
        ResultBinder callback = new ResultBinder(result, 1);
        ServiceProxy service = client.getService();
        ServiceRequest request = (ServiceRequest) this.target;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        data.writeStrongBinder(callback);
        Parcels.writeParcelable(data, request);
        data.writeStrongBinder(null);
        service.transact(data, 2);
    }

    public void disposeUnknownView(int viewId) {
        if (((PlatformViewsController2) this.target).platformViews.get(viewId) != null) {
            throw new ClassCastException();
        }
        Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
    }

    /**
     * Target must be a CallbackHolder whose own target is a TaskResult; that result is completed
     * with null.
     */
    public void clearCallback() {
        CallbackHolder holder = (CallbackHolder) this.target;
        TaskResult result = (TaskResult) holder.target;
        result.setResult(null);
    }

    /**
     * Uses reflection so that the Consumer type comes from the target class loader. A dynamic
     * proxy of that type forwards calls to a ConsumerHandler built from clazz and consumer. The
     * component's addWindowLayoutInfoListener is invoked with the activity and the proxy, and the
     * matching remove method is looked up at once. The registration returned keeps that method,
     * the component and the exact proxy that was added.
     */
    public ListenerRegistration registerWindowLayoutListener(Object component, ClassRef clazz, Activity activity, LayoutConsumer consumer) {
        try {
            Object proxy = Proxy.newProxyInstance((ClassLoader) this.target, new Class[]{getConsumerClass()}, new ConsumerHandler(clazz, consumer));
            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(component, activity, proxy);
            Method removeMethod = component.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());
            return new ListenerRegistration(removeMethod, component, proxy);
        } catch (Throwable error) {
            // Every failure, including reflective ones, is rethrown as is through sneakyThrow.
            // That method never returns, and the throw form only lets this method end without a
            // return value.
            throw sneakyThrow(error);
        }
    }

    /**
     * Depth-first search over the candidates in list order. At each index it first tries including
     * the candidate, and only if that yields no Resolved does it try without it, so the first
     * supported group wins and earlier candidates are preferred. With n candidates, up to 2^n
     * groups are checked; for [A, B] the order is {A,B}, {A}, {B}, {}. chosen is never modified,
     * because the include branch gets a new list.
     */
    public ResolveResult resolveFeatureGroupByPriority(ResolveRequest resolveRequest, ArrayList candidates, int index, List chosen) {
        if (index >= candidates.size()) {
            // LinkedHashSet keeps insertion order with the request features first, and it drops a
            // chosen feature that the request already contains.
            LinkedHashSet combined = new LinkedHashSet(MapSizing.capacityFor(chosen.size() + resolveRequest.features.size()));
            combined.addAll(resolveRequest.features);
            combined.addAll(chosen);
            Logs.log("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + combined + ", useCases = " + resolveRequest.useCases);
            CameraDetails cameraDetails = (CameraDetails) this.target;
            FeatureGroup group = new FeatureGroup(combined);
            Iterator it = combined.iterator();
            while (it.hasNext()) {
                ((Feature) it.next()).getClass();
            }
            try {
                FeatureGroupCheck.verify(cameraDetails, resolveRequest, group);
            } catch (IllegalArgumentException | CameraStateError e) {
                Logs.logFailure("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                return Unresolved.INSTANCE;
            }
            return new Resolved(new FeatureGroup(combined));
        } else {
            int next = index + 1;
            Object candidate = candidates.get(index);
            ArrayList extended = new ArrayList(chosen.size() + 1);
            extended.addAll(chosen);
            extended.add(candidate);
            ResolveResult withCandidate = resolveFeatureGroupByPriority(resolveRequest, candidates, next, extended);
            if (withCandidate instanceof Resolved) {
                return withCandidate;
            }
            return resolveFeatureGroupByPriority(resolveRequest, candidates, next, chosen);
        }
    }

    /**
     * An empty list gives the immutable Collections.EMPTY_LIST without locking, so callers must
     * not add to the result. Otherwise the method returns a copy taken while holding the list's
     * monitor.
     */
    public List copyList() {
        if (((ArrayList) this.target).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) this.target)) {
            return new ArrayList((ArrayList) this.target);
        }
    }

    /**
     * Returns null when the use cases satisfy the feature's kind, and otherwise an
     * UnsupportedFeature naming the use case type needed. IMAGE_FORMAT needs a
     * StillCaptureUseCase. DYNAMIC_RANGE, FPS_RANGE and VIDEO_STABILIZATION need a preview or a
     * use case that UseCases.isVideoCapture accepts. Any other kind throws NoBranchMatched, and an
     * empty list skips both scans, so every handled kind is reported as unsupported.
     */
    public static UnsupportedFeature resolveFeatureGroup(Feature feature, final List list) {
        boolean hasImageCapture = false;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next() instanceof StillCaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                UseCase useCase = (UseCase) it2.next();
                if (useCase instanceof PreviewUseCase || UseCases.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        String message;
        FeatureKind kind = feature.getKind();
        switch (kind) {
            case IMAGE_FORMAT:
                message = UseCaseType.IMAGE_CAPTURE.toString();
                if (hasImageCapture) {
                    message = null;
                }
                break;
            case DYNAMIC_RANGE:
            case FPS_RANGE:
            case VIDEO_STABILIZATION:
                message = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
                if (hasPreviewOrVideo) {
                    message = null;
                }
                break;
            default:
                throw new NoBranchMatched();
        }
        if (message != null) {
            return new UnsupportedFeature(message, feature);
        }
        return null;
    }

    /**
     * Number key listeners and existing EmojiKeyWrapper instances are returned as they are, and
     * null stays null. Any other listener is wrapped in an EmojiKeyWrapper, so a second call on
     * the result does not wrap it again.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            ((EmojiEditHelper) ((DelegatingAdapter) this.target).target).getClass();
            if (listener instanceof EmojiKeyWrapper) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof NumberKeyListener) {
                return listener;
            }
            return new EmojiKeyWrapper(listener);
        }
        return listener;
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // the method unchanged.
        throw (T) thrown;
    }
}
