/*
 * Answers a button press on a dialog raised for a JavaScript dialog. It dismisses the dialog, then
 * settles the pending JsResult: kinds 0 and 2 confirm, while kind 1 and any other value cancel.
 */
package net.velvitro.lumbre;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsDialogClickListener(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        JsResult result = this.result;
        // kind selects the dialog button: confirming or cancelling the JS dialog
        switch (kind) {
            case 0:
                {
                    dialog.dismiss();
                    result.confirm();
                    return;
                }
            case 1:
                {
                    dialog.dismiss();
                    result.cancel();
                    return;
                }
            case 2:
                {
                    dialog.dismiss();
                    result.confirm();
                    return;
                }
            // Values outside 0..2 still cancel. This means the page's pending dialog call always
            // gets an answer and is never left waiting.
            default:
                {
                    dialog.dismiss();
                    result.cancel();
                    return;
                }
        }
    }
}
