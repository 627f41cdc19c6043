// Stands in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs 0.9.x, whose artifact needs the old
// support library): a dialog with a title, a message and a progress bar.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    private final ProgressBar mProgress;
    private final TextView mMinMax;

    public static class Builder {
        private final Context context;
        private CharSequence title, content;
        private boolean indeterminate, showMinMax, cancelable = true;
        private int max = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /** Adds a progress bar; when not indeterminate it runs from 0 to max. */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.indeterminate = indeterminate;
            this.max = max;
            this.showMinMax = showMinMax;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }

    private MaterialDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(b.cancelable);
        int pad = (int) (24 * b.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad);
        if (b.title != null) {
            TextView title = new TextView(b.context);
            title.setText(b.title);
            title.setTextSize(18);
            title.setTypeface(null, Typeface.BOLD);
            root.addView(title);
        }
        if (b.content != null) {
            TextView content = new TextView(b.context);
            content.setText(b.content);
            root.addView(content);
        }
        mMinMax = new TextView(b.context);
        if (b.max >= 0) {
            // The bar here is always horizontal, even when indeterminate, unlike material-dialogs,
            // whose indeterminate progress shows a circular spinner unless
            // progressIndeterminateStyle(true) is set.
            mProgress = new ProgressBar(b.context, null, android.R.attr.progressBarStyleHorizontal);
            mProgress.setIndeterminate(b.indeterminate);
            mProgress.setMax(b.max);
            root.addView(mProgress);
            if (b.showMinMax) root.addView(mMinMax);
        } else {
            mProgress = null;
        }
        setContentView(root);
        setProgress(0);
    }

    public void setProgress(int progress) {
        if (mProgress == null) return;
        mProgress.setProgress(progress);
        mMinMax.setText(progress + "/" + mProgress.getMax());
    }
}
