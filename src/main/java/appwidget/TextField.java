package appwidget;

import android.content.Context;
import android.widget.EditText;

/**
 * The text field that the emoji helper serves.
 */
public class TextField extends EditText {
    public TextField(Context context) {
        // The only constructor, so the field can't be inflated with XML attributes.
        super(context);
    }
}
