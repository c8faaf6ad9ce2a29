// Stand-in for FRDialog: only the members this app calls.
package cn.jake.share.frdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Window;
import android.widget.TextView;

import cn.jake.share.frdialog.interfaces.FRDialogClickListener;

/** A dialog showing the given layout; views are reached by their ids in it. */
public class FRDialog extends Dialog {

    private FRDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public FRDialog setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public void setOnClickListener(int viewId, final FRDialogClickListener listener) {
        findViewById(viewId).setOnClickListener(v -> {
            if (!listener.onDialogClick(v)) {
                dismiss();
            }
        });
    }

    public static class CommonBuilder {
        private final Context context;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private int layoutRes;
        private boolean defaultAnim;

        public CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public CommonBuilder setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        public CommonBuilder setDefaultAnim() {
            defaultAnim = true;
            return this;
        }

        public FRDialog show() {
            FRDialog dialog = new FRDialog(context);
            dialog.setContentView(layoutRes);
            for (int i = 0; i < texts.size(); i++) {
                dialog.setText(texts.keyAt(i), texts.valueAt(i));
            }
            if (defaultAnim) {
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            }
            dialog.show();
            return dialog;
        }
    }
}
