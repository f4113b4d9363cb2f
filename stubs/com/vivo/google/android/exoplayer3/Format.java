/* Stand-in for vivo ads (not served; ad services are not rebuilt): the media format type of the player copy bundled with the vivo SDK; the app only passes
 * it through a listener, so it carries nothing. */
package com.vivo.google.android.exoplayer3;

public final class Format {
}
