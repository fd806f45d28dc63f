package inputtarget;

import io.flutter.plugin.editing.k;

/**
 * Where text input goes: a client or platform view, by id.
 */
public class InputTarget {
    public final k type;
    public final int id;

    public InputTarget(k type, int id) {
        this.type = type;
        this.id = id;
    }
}
