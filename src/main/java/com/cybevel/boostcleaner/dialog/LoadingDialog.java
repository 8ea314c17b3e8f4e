/*
 * Progress dialog fragment whose settings travel in its arguments Bundle. newInstance stores a
 * drawable id and a message, onCreateDialog reads them back to build a holo-light ProgressDialog,
 * and setMessage updates both the Bundle and any live dialog. Keeping the values in the arguments
 * lets a recreated fragment rebuild the same dialog.
 */
package com.cybevel.boostcleaner.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public class LoadingDialog extends DialogFragment {
	String message;
	int drawableRes;

	public static LoadingDialog newInstance(int indeterminateDrawableId,
			String message) {
		LoadingDialog frag = new LoadingDialog();
		Bundle args = new Bundle();
		args.putInt("indeterminateDrawable", indeterminateDrawableId);
		args.putString("message", message);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Writing into the arguments means a rebuilt dialog keeps the new message. The cast on the
	 * live dialog holds because onCreateDialog builds a ProgressDialog, and a null message changes
	 * nothing.
	 */
	public void setMessage(String message) {
		if (message != null) {
			Bundle args = getArguments();
			if (args != null)
				args.putString("message", message);
			// A dialog already shown takes the new message at once.
			if (getDialog() != null)
				((ProgressDialog) getDialog()).setMessage(message);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawableRes = getArguments().getInt("indeterminateDrawable");
		message = getArguments().getString("message");
		ProgressDialog dialog = new ProgressDialog(getActivity(),
				ProgressDialog.THEME_HOLO_LIGHT);
		// An id of 0, which BaseActivity passes, skips this, so the theme's default spinner stays.
		if (drawableRes > 0)
			dialog.setIndeterminateDrawable(getActivity().getResources()
					.getDrawable(drawableRes));
		if (message != null)
			dialog.setMessage(message);
		return dialog;
	}

}
