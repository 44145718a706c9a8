package com.utilities.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog manager. Minimize progressDialog handler when using several
 * function, it can be share
 * 
 */
public class ProgressDialogHandler {

	private ProgressDialog progressDialog;

	public ProgressDialogHandler(Context context) {

		// This class only creates and configures the dialog. It has no method to show or dismiss
		// it.
		progressDialog = new ProgressDialog(context);
	}

	public void setProgressDialogStyle(int style) {
		progressDialog.setProgressStyle(style);
	}

	public void setCancelable(boolean isCancelable) {
		progressDialog.setCancelable(isCancelable);
	}

}
