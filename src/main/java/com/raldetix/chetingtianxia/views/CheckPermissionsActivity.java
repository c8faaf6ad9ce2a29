/*
 * Plain AppCompatActivity subclass with no members of its own; it behaves exactly like its parent.
 */
package com.raldetix.chetingtianxia.views;

import android.support.v7.app.AppCompatActivity;

public class CheckPermissionsActivity extends AppCompatActivity {
}
