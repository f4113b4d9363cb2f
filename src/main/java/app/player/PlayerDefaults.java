/*
 * Empty class with no fields or methods, holding no state.
 */
package app.player;

public class PlayerDefaults {
}
