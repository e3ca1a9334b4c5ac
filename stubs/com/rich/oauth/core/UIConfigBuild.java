// Stand-in for the carrier one-key login SDK's sign-in page settings (com.rich.oauth.core.UIConfigBuild).
// The page is never shown here, so the settings are not kept.
package com.rich.oauth.core;

import android.view.View;
import com.rich.oauth.callback.AuthLoginClickListener;
import com.rich.oauth.callback.AuthPageInListener;
import com.rich.oauth.callback.CheckboxCheckedChangeListener;
import com.rich.oauth.callback.CheckboxUnCheckedClickListener;
import com.rich.oauth.callback.PressBackListener;
import com.rich.oauth.callback.UncheckDialogAuthLoginListener;

public class UIConfigBuild {
    public static class Builder {
        public void setAuthContentView(View v) {}
        public void setStatusBar(int color, boolean light) {}
        public void setFitsSystemWindows(boolean b) {}
        public void setNumberColor(int c) {}
        public void setNumberSize(int size, boolean bold) {}
        public void setNumberOffsetX(int x) {}
        public void setNumberOffsetY(int y) {}
        public void setLoginBtnBg(int resId) {}
        public void setLoginBtnText(String s) {}
        public void setLoginBtnTextSize(int size) {}
        public void setLoginBtnTextBold(boolean b) {}
        public void setLoginBtnWidth(int w) {}
        public void setLoginBtnHight(int h) {}
        public void setLoginBtnTextColor(int c) {}
        public void setLogBtnOffsetY(int y) {}
        public void setLogBtnMarginLeft(int m) {}
        public void setLogBtnMarginRight(int m) {}
        public void setProtocolSelected(boolean b) {}
        public void setCheckBoxLocation(int resId) {}
        public void setPrivacyColor(int c1, int c2) {}
        public void setUnCheckWay(int way) {}
        public void setCheckTipText(String s) {}
        public void setProtocol(String name, String url) {}
        public void setSecondProtocol(String name, String url) {}
        public void setPrivacyContentText(String s) {}
        public void setPrivacyBookSymbol(boolean b) {}
        public void setPrivacyOffsetY(int y) {}
        public void setPrivacyOffsetY_B(int y) {}
        public void setPrivacyMarginLeft(int m) {}
        public void setPrivacyMarginRight(int m) {}
        public void setPrivacyTextSize(int size) {}
        public void setClauseBaseColor(int c) {}
        public void setClauseColor(int c) {}
        public void setIsGravityCenter(boolean b) {}
        public void setCheckBoxImageWidth(int w) {}
        public void setCheckBoxImageheight(int h) {}
        public void setPrivacyNavBgColor(int c) {}
        public void setPrivacyNavTextColor(int c) {}
        public void setPrivacyNavTextSize(int size) {}
        public void setPrivacyNavReturnBackClauseLayoutResID(int resId) {}
        public void setAuthPageActIn(String in, String out) {}
        public void setAuthPageActOut(String in, String out) {}
        public void setAutoClosAuthPage(boolean b) {}
        public void setAppLanguageType(int type) {}
        public void setAuthLoginClickListener(AuthLoginClickListener l) {}
        public void setAuthLoginPageInListener(AuthPageInListener l) {}
        public void setOnCheckboxCheckedChange(CheckboxCheckedChangeListener l) {}
        public void setCheckboxUnCheckedClickListener(CheckboxUnCheckedClickListener l) {}
        public void setUncheckDialogAuthLoginListener(UncheckDialogAuthLoginListener l) {}
        public void setOnPressBackListener(PressBackListener l) {}
        /**
         * Each build gives a new, empty config whatever was set, and RichAuth.login in these stubs
         * fails before using it, so none of the settings reach a page.
         */
        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
