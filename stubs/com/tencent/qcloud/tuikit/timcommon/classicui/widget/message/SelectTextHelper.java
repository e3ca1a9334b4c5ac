// Stand-in for TUIKit's SelectTextHelper: only its dp to px helper is used.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class SelectTextHelper {
    public static int dp2px(float dpValue) { return ScreenUtil.dip2px(dpValue); }
}
