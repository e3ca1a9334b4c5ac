package com.pridatra.talk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Dialog over one layout; subclasses find their views and wire them in initListener, which runs
 * when the dialog is first shown.
 */
public abstract class CommonDialog extends Dialog {
    private final int layoutResId;

    public CommonDialog(Context context, int layoutResId, int themeResId) {
        super(context, themeResId);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initListener so subclasses can find their views there.
        setContentView(layoutResId);
        initListener();
    }

    public abstract void initListener();

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void setRightTxt(CharSequence txt) {
    }

    public void closeDialog() {
        dismiss();
    }
}
