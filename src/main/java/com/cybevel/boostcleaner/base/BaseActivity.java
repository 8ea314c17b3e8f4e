/*
 * Base for the app's activities. On create it saves the screen width, height and density from the
 * default display and the class's simple name, then pushes itself onto the shared ActivityStack;
 * finish and onDestroy both take it off again. It also holds one lazily created LoadingDialog,
 * shown and hidden under a fixed tag. ButterKnife views are bound each time a layout is set.
 */
package com.cybevel.boostcleaner.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import butterknife.ButterKnife;

import com.cybevel.boostcleaner.dialog.LoadingDialog;

public abstract class BaseActivity extends CloseReceiverActivity {
	protected int screenWidth;
	protected int screenHeight;
	protected float density;
	protected String simpleName;
	protected Boolean visible = false;
	protected Context context;
	private static String dialogTag = "basedialog";
	LoadingDialog loadingDialog;
	protected ActivityStack activityStack = ActivityStack.getInstance();

	/**
	 * The dialog is created once per activity with drawable id 0, so it uses the default
	 * indicator. Later calls reuse it and only swap the message; a null message keeps the previous
	 * one.
	 */
	public void showLoading(String message) {
		if (loadingDialog == null)
			loadingDialog = LoadingDialog.newInstance(0, null);
		if (message != null)
			loadingDialog.setMessage(message);
		// Pending shows and dismissals are applied first, so a dialog still shown is not added again.
		getFragmentManager().executePendingTransactions();
		if (!loadingDialog.isAdded())
			loadingDialog.show(getFragmentManager(), dialogTag);
	}

	@Override
	public void finish() {
		// The entry is removed after super.finish, so exitApp's repeated finish of the top entry
		// sees the list shrink each pass.
		super.finish();
		activityStack.removeActivity(this);
	}

	public void showDefaultLoading() {
		showLoading(null);
	}

	public void hideLoading() {

		// This does nothing until showLoading has created the dialog at least once.
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		density = dm.density;
		simpleName = getClass().getSimpleName();
		activityStack.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also leaves the stack when destroyed without finish, e.g. on a configuration change.
		activityStack.removeActivity(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Binding right after inflation means a subclass's annotated views are ready as soon as
		// its setContentView call returns in onCreate.
		ButterKnife.bind(this);
	}
}
