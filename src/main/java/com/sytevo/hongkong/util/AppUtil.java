/*
 * Small helpers: write an object with Java serialization to an app-private file and read it back,
 * hide the soft keyboard, and convert dp to pixels.
 */
package com.sytevo.hongkong.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AppUtil {

	/** 序列化保存到应用私有文件key */
	public static void saveObject(Context context, Object object, String key) {
		// MODE_PRIVATE replaces any file with the same key, so each save is a full snapshot. A
		// failed write, including an object that is not Serializable, is only logged, and the
		// caller gets no sign of it.
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key,
				Context.MODE_PRIVATE))) {
			out.writeObject(object);
		} catch (IOException e) {
			Log.e("AppUtil", "saveObject " + key, e);
		}
	}

	/** 读取saveObject保存的对象，没有时返回null */
	public static Object readObject(Context context, String key) {
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(key))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			return null;
		}
	}

	public static void hideKeyboard(Activity activity) {
		View view = activity.getCurrentFocus();
		// With no focused view there is no window token to pass, so nothing is hidden.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static int dp2px(Context context, float dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5
		// + 0.5 = 5, where plain truncation would give 4.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
