/*
 * Deprecated subtype of VideoShowCallback that declares no methods of its own.
 */
package ad.reward;

@Deprecated
public interface LegacyVideoShowCallback extends VideoShowCallback { }
