/*
 * Adds nothing to FragmentActivity, so subclasses get the support-library fragment host unchanged.
 */
package com.sytevo.hongkong.activity;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
