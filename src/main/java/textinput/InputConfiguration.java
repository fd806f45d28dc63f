package textinput;

import autofill.AutofillInfo;

/**
 * A text input client's configuration.
 */
public class InputConfiguration {
    /** The autofill info, or null. */
    public final AutofillInfo autofill;

    public InputConfiguration(AutofillInfo autofill) {
        // Final, so the autofill info stays fixed for the configuration's lifetime.
        this.autofill = autofill;
    }
}
