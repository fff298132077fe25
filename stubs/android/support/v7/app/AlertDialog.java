// Stand-in for appcompat's AlertDialog: the platform's dialog, whose message is taken from the
// controller field d when it is shown.
package android.support.v7.app;

import android.content.Context;
import android.os.Bundle;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController d = new AlertController();

    protected AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setMessage(d.f);
        super.onCreate(savedInstanceState);
        d.y = findViewById(android.R.id.message);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** create. */
        public AlertDialog a() {
            return new AlertDialog(context);
        }
    }
}
