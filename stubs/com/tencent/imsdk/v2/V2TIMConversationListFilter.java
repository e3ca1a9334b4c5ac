// Stand-in for Tencent IM's V2TIMConversationListFilter (only named by listener signatures here).
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
}
