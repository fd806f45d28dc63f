package autofill;

import textinput.EditState;

/**
 * A field's autofill info.
 */
public class AutofillInfo {
    /** The state the field starts with. */
    public final EditState editState;

    public AutofillInfo(EditState editState) {
        // EditState's fields are final, so this start state can't change after construction.
        this.editState = editState;
    }
}
