/* Stand-in for vivo's ad SDK, which can't be had here: only what this project calls. No network. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Keeps only the position id; unlike vivo's SDK, these Builder setters drop their values.
 */
public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setRefreshIntervalSeconds(int seconds) {
        }

        public void setVideoPolicy(int videoPolicy) {
        }

        public void setNativeExpressWidth(int width) {
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
