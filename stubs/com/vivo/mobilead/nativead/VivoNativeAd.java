// Stand-in for the vivo ad SDK's native ad, only a field type here; the real SDK replaces it.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
