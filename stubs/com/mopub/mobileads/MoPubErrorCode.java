// Stands in for com.mopub.mobileads.MoPubErrorCode: why a banner shows no ad.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
