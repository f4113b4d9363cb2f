package app.ads.listener;

/**
 * The listener an app.ads4.AdController is given; nothing in the app calls into it.
 */
public interface AdListener {
}
