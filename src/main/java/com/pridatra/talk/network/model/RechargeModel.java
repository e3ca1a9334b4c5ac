package com.pridatra.talk.network.model;

/**
 * A recharge option. Java so callers may use the flag both as .select and as .isSelect.
 */
public class RechargeModel {
    public String id;
    public String code;
    public String value;
    public String fee;
    /**
     * Stays false when absent; value and fee arrive as strings.
     */
    public boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
