package splashinfo;

/**
 * The splash ad handed to splashad.SplashAdCallback.setAdListener. The callbacks only pass it on;
 * none reads a member of it.
 */
public class SplashAdInfo {
}
