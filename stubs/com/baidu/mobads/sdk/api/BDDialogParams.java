/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): download dialog parameters. */
package com.baidu.mobads.sdk.api;

public class BDDialogParams {

    private final int dialogType;
    private final int animStyle;

    private BDDialogParams(int dialogType, int animStyle) {
        this.dialogType = dialogType;
        this.animStyle = animStyle;
    }

    public static class Builder {
        private int dialogType;
        private int animStyle;

        public Builder setDlDialogType(int type) {
            this.dialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            this.animStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(dialogType, animStyle);
        }
    }
}
