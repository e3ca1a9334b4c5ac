// Stand-in for the Douyin open SDK's share-to-contacts message (com.bytedance.sdk.open.douyin.ShareToContact).
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class ShareToContact {
    public static class Request extends BaseReq {
        public ContactHtmlObject htmlObject;
    }
}
