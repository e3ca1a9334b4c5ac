/*
 * Builds two-button confirmation dialogs that differ only in their layout resource. Each factory
 * returns an anonymous CommonDialog whose initListener fills or hides the title and content views,
 * then wires both buttons to report a choice to the SureCallback and close the dialog. The caller
 * either lets the factory show it or shows the returned dialog later.
 */
package com.pridatra.talk.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pridatra.talk.R;

public class MyDialog {
    /**
     * Pass show as false to configure the dialog further, for example through setRightTxt, before
     * showing it yourself; callback must be non-null because both buttons call it without a check.
     */
    public static CommonDialog comfirm(Context context, String title, String content,boolean show,com.pridatra.talk.dialog.MyDialog.SureCallback callback) {
        CommonDialog dialog = new CommonDialog(context, R.layout.confrim, R.style.myChooseDialog) {
            TextView cancelButton;
            TextView okButton ;

            // okButton is assigned only inside initListener, so this relies on initListener having
            // run first; before that it is still null.
            @Override
            public void setRightTxt(CharSequence txt) {
                okButton.setText(txt);
            }

            @Override
            public void initListener() {
                TextView tiTextView = (TextView) findViewById(R.id.title);
                TextView contentTextView = (TextView) findViewById(R.id.content);
                // TextUtils.isEmpty treats null and a zero-length string alike, so passing null
                // for title hides the view rather than showing empty text.
                if(TextUtils.isEmpty(title)){
                    tiTextView.setVisibility(View.GONE);
                }else {
                    tiTextView.setVisibility(View.VISIBLE);
                    tiTextView.setText(title);
                }
                if(TextUtils.isEmpty(content)){
                    contentTextView.setVisibility(View.GONE);
                }else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(content);
                }
                cancelButton = (TextView) findViewById(R.id.btn_cancel);
                okButton = (TextView) findViewById(R.id.btn_submit);
                // Cancel reports SureCallback.LEFT (0) and submit reports RIGHT (1); the callback
                // runs before closeDialog, so it sees the dialog still open.
                cancelButton.setOnClickListener(v -> {
                    callback.onClick(0);
                    closeDialog();
                });
                okButton.setOnClickListener(v -> {
                    callback.onClick(1);
                    closeDialog();
                });
            }
        };
        if(show)dialog.show();
        return dialog;
    }
    /**
     * Same contract as comfirm, including the 0/1 button codes; only the layout resource differs,
     * removingconfrim instead of confrim.
     */
    public static CommonDialog reMovecomfirm(Context context, String title, String content, boolean show, com.pridatra.talk.dialog.MyDialog.SureCallback callback) {
        CommonDialog dialog = new CommonDialog(context, R.layout.removingconfrim, R.style.myChooseDialog) {
            TextView cancelButton;
            TextView okButton;

            @Override
            public void setRightTxt(CharSequence txt) {
                okButton.setText(txt);
            }

            @Override
            public void initListener() {
                TextView tiTextView = (TextView) findViewById(R.id.title);
                TextView contentTextView = (TextView) findViewById(R.id.content);
                if (TextUtils.isEmpty(title)) {
                    tiTextView.setVisibility(View.GONE);
                } else {
                    tiTextView.setVisibility(View.VISIBLE);
                    tiTextView.setText(title);
                }
                if (TextUtils.isEmpty(content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(content);
                }
                cancelButton = (TextView) findViewById(R.id.btn_cancel);
                okButton = (TextView) findViewById(R.id.btn_submit);
                cancelButton.setOnClickListener(v -> {
                    callback.onClick(0);
                    closeDialog();
                });
                okButton.setOnClickListener(v -> {
                    callback.onClick(1);
                    closeDialog();
                });
            }
        };
        if(show)dialog.show();
        return dialog;
    }
    /**
     * Subclass and override only the overload you need; both default to doing nothing, so a click
     * with no override has no effect.
     */
    public static class SureCallback{
        public static final int LEFT = 0;
        public static final int RIGHT = 1;
        public void onClick(int b){
        }
        public void onClick(int b,boolean isChecked){

        }
    }
}
