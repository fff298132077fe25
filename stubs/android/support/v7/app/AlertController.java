// Stand-in for appcompat's AlertController: the dialog's message and its view.
package android.support.v7.app;

import android.widget.TextView;

public final class AlertController {
    /** The message. */
    public CharSequence mMessage;
    /** The message view once the dialog is shown, else null. */
    public TextView mMessageView;
}
