// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.CheckboxUnCheckedClickListener).
package com.rich.oauth.callback;

import android.content.Context;
import org.json.JSONObject;

public interface CheckboxUnCheckedClickListener {
    void onCheckboxUnCheckedClick(Context context, JSONObject jsonObj);
}
