// Stand-in for com.mopub.mobileads.MoPubErrorCode (MoPub).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
