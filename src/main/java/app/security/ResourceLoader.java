/*
 * Declares a lookup that returns raw bytes for a named resource.
 */
package app.security;

public interface ResourceLoader {
   byte[] load(String name);
}
