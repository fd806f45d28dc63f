package inputtarget;

import io.flutter.plugin.editing.InputTargetType;

/**
 * Where text input goes: a client or platform view, by id.
 */
public class InputTarget {
    public final InputTargetType type;
    /**
     * Both fields are final; together they fix the target.
     */
    public final int id;

    public InputTarget(InputTargetType type, int id) {
        this.type = type;
        this.id = id;
    }
}
