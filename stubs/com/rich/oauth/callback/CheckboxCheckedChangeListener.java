// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.CheckboxCheckedChangeListener).
package com.rich.oauth.callback;

public interface CheckboxCheckedChangeListener {
    void onCheckboxCheckedChange(boolean isChecked);
}
