/*
 * Builds and shows a one-button alert dialog; the OK button has no listener, so a tap only
 * dismisses it.
 */
package com.torroto.internet.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {

	/** Shows title and message with an OK button; status picks the info or the alert icon. */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// Null leaves the dialog without an icon; the list screens pass false, which gives the
		// alert icon.
		if (status != null) {
			alertDialog.setIcon(status ? android.R.drawable.ic_dialog_info
					: android.R.drawable.ic_dialog_alert);
		}
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
				(DialogInterface.OnClickListener) null);
		alertDialog.show();
	}
}
