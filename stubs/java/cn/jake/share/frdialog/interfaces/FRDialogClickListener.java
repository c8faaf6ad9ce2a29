// Stand-in for FRDialog: only the members this app calls.
package cn.jake.share.frdialog.interfaces;

import android.view.View;

public interface FRDialogClickListener {
    /** Return true when the click is handled; false lets the dialog dismiss itself. */
    boolean onDialogClick(View view);
}
